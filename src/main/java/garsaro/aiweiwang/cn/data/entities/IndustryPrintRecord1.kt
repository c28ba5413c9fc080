/*
 * Pairs a page number with a litmit count; both must be given.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryPrintRecord1(
  var page: Int,
  var litmit: Int
)
