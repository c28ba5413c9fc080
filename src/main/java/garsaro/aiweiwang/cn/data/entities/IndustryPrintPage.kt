/*
 * Pairs a page number with its file and an optional bitmap, null by default.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap
import java.io.File

data class IndustryPrintPage(
  var page: Int,
  var file: File,
  var bitmap: Bitmap? = null
)
