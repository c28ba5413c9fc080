/*
 * Receives a bitmap that Glide has loaded for an IndustryElement and turns it into a picture
 * layout on the given IndustryEditZoneLayout. On success it keeps the bitmap and reads the
 * element's position, size, angle and filter. It converts the stored parent margins and parent
 * size through layout.fixToFloat, then passes everything, along with importMode and mulIsSelect,
 * to createMultiEventPictureLayout.
 */
package garsaro.aiweiwang.cn.ui.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.util.GPUImageFilterTools

class ElementBitmapTarget (
    private val element: IndustryElement,
    private val layout: IndustryEditZoneLayout,
    private val importMode: ImportMode,
    private val mulIsSelect: Boolean

) : CustomTarget<Bitmap>() {

    /**
     * The last bitmap delivered. It stays null until onResourceReady runs.
     */
    private var resource: Bitmap? = null


    fun getResource(): Bitmap? {
        return resource
    }

    fun setResource(resource: Bitmap?) {
        this.resource = resource
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setResource(resource)

        val key = element.key
        val translationX = element.translationX
        val translationY = element.translationY
        // width, height and filter must be non-null when the load succeeds. A null value throws
        // NullPointerException here, before any layout is created.
        val width = element.width!!
        val height = element.height!!
        val angle = element.angle
        // The stored filter value is parsed into a FilterType, which is handed to the layout along
        // with the bitmap.
        val fitterTypeParse =
            GPUImageFilterTools.FilterType.parseFilterType(element.filter!!)
        val parentMarginStart: Float = with(layout) { element.parentMarginStart.fixToFloat() }
        val parentMarginTop: Float = with(layout) { element.parentMarginTop.fixToFloat() }
        val parentWidth: Float = with(layout) { element.parentWidth.fixToFloat() }
        val parentHeight: Float = with(layout) { element.parentHeight.fixToFloat() }

        //图片转为Layout
        layout.createMultiEventPictureLayout(
            resource,
            key,
            translationX,
            translationY,
            parentMarginStart,
            parentMarginTop,
            parentWidth,
            parentHeight,
            width,
            height,
            angle,
            filterType = fitterTypeParse,
            importMode = importMode, mulIsSelect = mulIsSelect,
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * A failed load only runs the CustomTarget default behaviour; no picture layout is created.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

}

/**
 * The template loader's name for this target, with the import mode passed as mode.
 */
fun ElementPictureTarget(element: IndustryElement, layout: IndustryEditZoneLayout, mode: ImportMode, mulIsSelect: Boolean) =
    ElementBitmapTarget(element, layout, mode, mulIsSelect)
