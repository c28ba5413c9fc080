/*
 * Holds a graffiti item's interval, whole-degree rotation angle and optional bitmap.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.graphics.Bitmap

data class GraffitiEntity(var interval: Float = 0f, var angle: Int = 0, var bitmap: Bitmap? = null)
