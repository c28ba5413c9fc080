/*
 * Maps display names to ZXing barcode formats and back by checking the entries one by one in the
 * order they are declared.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.zxing.BarcodeFormat

enum class EncodingFormatType constructor(
  val type: String,
  private val format: BarcodeFormat
) {
  Code128("Code128", BarcodeFormat.CODE_128),
  UPC_A("UPC-A", BarcodeFormat.UPC_A),
  UPC_E("UPC-E", BarcodeFormat.UPC_E),
  EAN_8("EAN-8", BarcodeFormat.EAN_8),
  EAN_13("EAN-13", BarcodeFormat.EAN_13),
  CODE_93("Code93", BarcodeFormat.CODE_93),
  CODE_39("Code39", BarcodeFormat.CODE_39),
  CODEBAR("CodeBar", BarcodeFormat.CODABAR),
  ITF("ITF", BarcodeFormat.ITF),
  QRCODE("QrCode", BarcodeFormat.QR_CODE),
  AZTEC("Aztec", BarcodeFormat.AZTEC),
  DATAMATRIX("DataMatrix", BarcodeFormat.DATA_MATRIX),
  MAXICODE("MaxiCode", BarcodeFormat.MAXICODE),
  ;


  fun getFormat() = format

  companion object {
    /**
     * Returns the name of the first entry whose format matches, so a format with no entry here,
     * such as PDF_417, falls back to "Code128".
     */
    fun parseEncodingName(format: BarcodeFormat): String {
      values().forEach {
        if (it.getFormat() == format) {
          return it.type
        }
      }
      return Code128.type
    }

    /**
     * Matching is exact and case-sensitive: "UPC-A" gives UPC_A, but "qrcode" or "UPC_A" finds no
     * entry and gives CODE_128.
     */
    fun parseBarcodeFormat(type: String): BarcodeFormat {
      values().forEach {
        if (it.type == type) {
          return it.getFormat()
        }
      }
      return Code128.getFormat()
    }
  }
}
