/*
 * A draggable, rotatable icon element on the edit zone that shows an image loaded from a URL and
 * reports its state as an IndustryElement. onEventDown takes a snapshot of the element and posts
 * an undo-down event. onEventUp takes a fresh snapshot and compares it with the first one to
 * decide which undo event to post. A double click in single-selection mode posts the current
 * element for acceptance. setIcon must run before any snapshot is taken, because generateParameter
 * reads mUrl with a non-null assertion.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy

import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class MultiEventIconLayout(context: Context, enableScaleRatio: Boolean = true) : MultiEventLayout(context, enableScaleRatio = enableScaleRatio) {

    /**
     * Snapshot taken on touch down and read by onEventUp, so an up event that arrives without a
     * prior down throws because the property is still uninitialized.
     */
    lateinit var mIndustryIcon: IndustryElement
    var mUrl: String? = null

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        mIndustryIcon = generateParameter()

        // The view's tag must hold a Long element key, or this cast throws.
        postObject("EVENT_UNDO_DOWN", tag as Long)

        // The current pixel size is written into the layout params and the same object is assigned
        // back, which requests a new layout with that fixed size.
        val params = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = params

        // The first child must be the icon ImageView; stretching it to match the parent lets it
        // follow the container while the container is scaled.
        val childParam = getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParam.width = FrameLayout.LayoutParams.FILL_PARENT
        childParam.height = FrameLayout.LayoutParams.FILL_PARENT
        getChildAt(0).layoutParams = childParam

        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)

        val params = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = params

        // A move or rotation is reported as a group change and ends the method, so a size change
        // made in the same gesture is not posted separately. Sizes are compared after conversion
        // to rounded millimetres, so pixel changes that round to the same value post nothing.
        val industryIcon = generateParameter()
        if (industryIcon.translationX != mIndustryIcon.translationX
                || industryIcon.translationY != mIndustryIcon.translationY
                || industryIcon.angle != mIndustryIcon.angle) {
            postObject("EVENT_UNDO_UP_GROUP", Any())

            return true
        }

        if (industryIcon.key != mIndustryIcon.key
                || industryIcon.width != mIndustryIcon.width
                || industryIcon.height != mIndustryIcon.height)
            postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))

        return true
    }

    override fun eventDoubleClick() {
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE)
            postObject("ACCEPT_INDUSTRY_ICON", generateParameter())
    }

    fun setIcon(iconUrl: String) {
        this.mUrl = iconUrl
        // The URL is stored first so generateParameter can report it. DATA caches the fetched
        // source data on disk rather than the transformed result.
        val imageView = getChildAt(0) as ImageView
        // Int.MIN_VALUE keeps the original image size
        GlideApp.with(App.CONTEXT).load(this@MultiEventIconLayout.mUrl).override(Int.MIN_VALUE, Int.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
    }

    /**
     * Width and height are the child ImageView's size converted from px to mm and rounded, while
     * parentWidth and parentHeight are this container's raw pixel size. Margins fall back to 0 when
     * the params are not MarginLayoutParams, and translationX and translationY are the first point
     * of the child rectangle in mm.
     */
    override fun generateParameter(): IndustryElement {
        val iconView = getChildAt(0) as ImageView

        return IndustryElement(
                key = tag as Long,
                type = PrintElementType.ICON.type,
                img = mUrl!!,
                width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(iconView.width)),
                height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(iconView.height)),
                parentTranslationX = translationX,
                parentTranslationY = translationY,
                parentWidth = width,
                parentHeight = height,
                parentMarginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                parentMarginStart = (layoutParams as? ViewGroup.MarginLayoutParams)?.run { MarginLayoutParamsCompat.getMarginStart(this) } ?: 0,
                angle = rotation,
                translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
                translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1]))
        )
    }
}
