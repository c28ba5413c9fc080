/*
 * Pairs a page number with the isAddPrint flag; both must be given.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryPrintRecord(
  var page: Int,
  var isAddPrint: Boolean
)
