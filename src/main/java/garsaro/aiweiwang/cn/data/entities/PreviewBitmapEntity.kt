package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

/**
 * 预览参数
 */
data class PreviewBitmapEntity(

        val position: Int,

        val bitmap: Bitmap
)
