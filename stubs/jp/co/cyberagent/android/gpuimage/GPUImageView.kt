/*
 * Stand-in for GPUImage's view (jp.co.cyberagent.android.gpuimage.GPUImageView): a plain ImageView
 * that can be inflated from a layout; it applies no filter.
 */
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class GPUImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
