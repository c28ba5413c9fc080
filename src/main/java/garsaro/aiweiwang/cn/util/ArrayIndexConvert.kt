/*
 * Converts between a flat index and the row and column of a row-major grid with a given column
 * count.
 */
package garsaro.aiweiwang.cn.util

object ArrayIndexConvert{

    /**
     * 二维数组已知一维中的index，求列数
     */
    fun twoDimensionalColumnIndex(index: Int, columns: Int): Int {
        return index % columns
    }

    /**
     * 二维数组已知一维中的index，求行数
     */
    fun twoDimensionalRowIndex(index: Int, columns: Int): Int {
        return index / columns
    }

    /**
     * 二维数组已知列数和行数，求index
     */
    fun twoDimensionalIndexToOne(colIndex: Int, rowIndex: Int, columns: Int): Int {
        // Example: column 1, row 2 and 3 columns give 1 + 2*3 = 7.
        return colIndex + rowIndex * columns
    }
}
