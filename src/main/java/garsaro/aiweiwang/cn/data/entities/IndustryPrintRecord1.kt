/*
 * Pairs a page number with a page count; both must be given.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryPrintRecord1(
  var page: Int,
  var pageCount: Int
)
