/*
 * Converts a recognition result from ScanResultPopupView into a new element and posts it on the
 * key for its type: plain text, QR code or one-dimensional code. Each element takes the current
 * time in milliseconds as its id, so two results in the same millisecond get the same id.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import com.google.zxing.BarcodeFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView

/**
 *  识别处理回调
 */
class DistinguishResultCallback : ScanResultPopupView.CallBackResult {
    override fun comeBackDistinguishEntity(distinguishEntity: ScanResultPopupView.DistinguishEntity) {
        when (distinguishEntity.distinguishType) {
            ScanResultPopupView.DistinguishType.TEXT -> {
                // Text content is posted unchanged with width 20 and height -2.
                postObject(
                    "ADD_INDUSTRY_TEXT",
                    IndustryElement(
                        key = System.currentTimeMillis(),
                        text = distinguishEntity.content,
                        width = 20f,
                        height = -2f,
                    )
                )
            }
            ScanResultPopupView.DistinguishType.QR_CODE -> {
                // QR results get a fixed 15 by 15 size.
                postObject(
                    "ADD_INDUSTRY_QR_CODE",
                    IndustryElement(
                        System.currentTimeMillis(),
                        text = distinguishEntity.content,
                        encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.QR_CODE),
                        width = 15f, height = 15f
                    )
                )
            }
            ScanResultPopupView.DistinguishType.ONE_DIMENSIONAL_CODE -> {
                // The format is always CODE_128; no format from the recognition result is used.
                postObject(
                    "ADD_INDUSTRY_BAR_CODE",
                    IndustryElement(
                        System.currentTimeMillis(),
                        text = distinguishEntity.content,
                        encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.CODE_128),
                        width = -2f, height = -2f
                    )
                )
            }
        }
    }
}
