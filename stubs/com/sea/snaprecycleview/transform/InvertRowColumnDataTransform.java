/*
 * Stand-in for snaprecycleview's InvertRowColumnDataTransform: reorders items within each page so
 * that a grid laid out line by line (a horizontal GridLayoutManager fills each screen column
 * top to bottom) shows them row by row. row = lines per page (screen columns), column = items per
 * line (the span count); (6, 2) gives pages of 2 screen rows by 6 screen columns.
 */
package com.sea.snaprecycleview.transform;

public class InvertRowColumnDataTransform<T> {
    private final int row;
    private final int column;

    public InvertRowColumnDataTransform(int row, int column) {
        this.row = Math.max(1, row);
        this.column = Math.max(1, column);
    }

    public int getPageSize() {
        return row * column;
    }

    /**
     * The index, within its page, of the source item shown at layout position indexInPage.
     */
    public int sourceIndex(int indexInPage) {
        return (indexInPage % column) * row + indexInPage / column;
    }
}
