/*
 * Forwards every edit in the bar's input field to listeners as a QR code entity, and uses a
 * default string resource in place of the text when the field is blank.
 */
package garsaro.aiweiwang.cn.ui.view

import com.google.zxing.BarcodeFormat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.helper.loading.TextWatcherHelper
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity

class InsertQRCodeViewTextWatcher(private val view: InsertQRCodeView) : TextWatcherHelper() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val content = view.etInputText.text.toString()
        if (content != view.etInputText.text.toString()) {
            val content1 = content
            view.etInputText.setText(content1)
            view.etInputText.setSelection(view.etInputText.text.toString().length)
        }
        // Blank input, including input of only spaces, is replaced by the R.string._123456
        // resource, and the format is always QR_CODE.
        val qrCodeEntity =
            QRCodeEntity(
                if (content.isBlank()) getString(R.string._123456) else content,
                BarcodeFormat.QR_CODE
            )
        postObject("QR_CODE_EDITTEXT_CHANGE_KEY", qrCodeEntity)
    }
}
