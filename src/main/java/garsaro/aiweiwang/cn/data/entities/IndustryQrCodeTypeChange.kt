/*
 * Pairs an entity key with a ZXing barcode format that defaults to QR_CODE.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.zxing.BarcodeFormat

data class IndustryQrCodeTypeChange(
  override var key: Long,
  var dateFormat: BarcodeFormat = BarcodeFormat.QR_CODE,
) : IndustryBaseEntity
