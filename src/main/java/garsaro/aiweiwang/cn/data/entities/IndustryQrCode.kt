/*
 * Describes one barcode by its text, ZXing format, size, rotation, offset and text source. Its
 * defaults are zero angle and offsets, MANUAL_INPUT origin, null Excel fields, column zero, and a
 * self-increasing start and step of 1.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.zxing.BarcodeFormat

data class IndustryQrCode(
  var text: String,
  var encodingFormat: BarcodeFormat,
  override var key: Long,
  var width: Float,
  var height: Float,
  var angle: Float = 0f,
  var translationX: Float = 0f,
  var translationY: Float = 0f,
  var dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT,
  var excelFileName: String? = null,
  var columnName: String? = null,
  var column: Int = 0,
  var selfIncreasingStep: Int = 1,
  var initSelfIncreasing: Long = 1,
) : IndustryBaseEntity
