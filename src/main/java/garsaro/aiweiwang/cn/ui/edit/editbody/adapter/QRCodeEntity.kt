package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat

//二维码
data class QRCodeEntity(
    var content: String,
    var encodingFormat: BarcodeFormat,
    var interval: Float = 0f,
    var angle: Int = 0,
    var bitmap: Bitmap?=null
)
