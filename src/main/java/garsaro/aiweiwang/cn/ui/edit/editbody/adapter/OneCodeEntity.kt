package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat

//一维码
data class OneCodeEntity(
    var content: String,
    // 编码格式
    var encodingFormat: BarcodeFormat,
    // 间距
    var interval: Float = 0f,
    var contextInterval: Float = 0f,
    // 倾斜度   (角度)
    var angle: Int = 0,
    var bitmap: Bitmap? = null
)
