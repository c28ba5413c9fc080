/*
 * Pairs a page number with an optional bitmap that defaults to null.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

data class IndustryPrintPage1(
  var page: Int,
  var bitmap: Bitmap? = null
)
