/*
 * Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage), whose served AAR needs
 * native libraries. It applies no filter: the filter given is ignored and the picture comes back
 * as it was set.
 */
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap

class GPUImage(context: Context) {
    private var image: Bitmap? = null

    /** The picture as set, unchanged. */
    val bitmapWithFilterApplied: Bitmap?
        get() = image

    fun setImage(bitmap: Bitmap?) {
        image = bitmap
    }

    /** Takes whatever GPUImageFilterTools.createFilterForType returns, and ignores it. */
    fun setFilter(filter: Any?) {}
}
