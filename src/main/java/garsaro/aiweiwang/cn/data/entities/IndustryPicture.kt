/*
 * Holds one picture's size, source file and bitmaps, along with its edit settings: clarity,
 * rotation angle, X and Y offset, filter type and filter percentage. Because this is a data class,
 * equals and copy cover every field, including the bitmap references.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap
import java.io.File
import garsaro.aiweiwang.cn.util.GPUImageFilterTools

data class IndustryPicture(
        override var key: Long,
        var width: Float,
        var height: Float,
        var imgFile: File? = null,
        var bitmap: Bitmap? = null,
        var originalBitmap: Bitmap? = null,//保存图片最原始
        var definition: Float = 0.5f,  //图片清晰度
        var angle: Float = 0f,
        var translationX: Float = 0f,
        var translationY: Float = 0f,
        var filter: GPUImageFilterTools.FilterType = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD,
        var percentage: Float = 0.5f
) : IndustryBaseEntity
