/*
 * One imported spreadsheet: file name, size, cell rows as strings, and its header row.
 */
package garsaro.aiweiwang.cn.data.entities

data class ImportExcelEntity constructor(
    var key: Long,
    var excelFileName: String,
    var rows: Int,
    var columns: Int,
    var index: Int = -1,
    var readExcelEntity: List<List<String>>,
    var head: List<String>
)
