/*
 * Wraps a required list of bitmaps, which has no default value.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

data class IndustryPrintPage2(
  var bitmap: List<Bitmap>
)
