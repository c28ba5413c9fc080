/*
 * A picture element on the consumer label canvas: its id, the decoded bitmap, rotation angle,
 * scale ratio and the source address it was loaded from.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.graphics.Bitmap

data class ImageEntity(
    var id: Int,
    var bitmap: Bitmap,
    var angle: Float,
    var ratio: Float,
    var src: String?
)
