/*
 * A scalable, rotatable picture element on the edit zone that keeps an unprocessed source bitmap
 * and displays processed versions of it. setDefinition and setFilterChange each build the shown
 * image afresh from mPictureBitmap, so a new threshold or filter replaces the previous effect
 * rather than stacking on it. generateParameter reports both the displayed bitmap and the source
 * bitmap for printing. Touch down takes a snapshot of the element, and touch up compares against
 * that snapshot to choose between a group undo event and a single undo event.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.MarginLayoutParamsCompat

import jp.co.cyberagent.android.gpuimage.GPUImage

import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.IndustryPictureFilterChange
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.GPUImageFilterTools
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * The minimum sizes, handle size and padding are given in millimetres and converted to
 * pixels using the screen's xdpi; at an xdpi of 160, 10 mm becomes 10 × 160 / 25.4 ≈ 63 px and 1
 * mm about 6.3 px.
 */
class MultiEventImageLayout(context: Context, enableScaleHorizontal: Boolean = true, enableScaleVertical: Boolean = true, enableScaleRatio: Boolean = true) : MultiEventLayout(
        context, enableScaleRatio = enableScaleRatio, enableScaleHorizontal = enableScaleHorizontal, enableScaleVertical = enableScaleVertical,
        minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        bitmapWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3f, context.resources.displayMetrics),
        expandPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, context.resources.displayMetrics)) {

    /**
     * Snapshot taken in onEventDown and compared in onEventUp, so a down event must come before
     * every up event, or the uninitialized property throws.
     */
    lateinit var mIndustryPicture: IndustryElement
    /**
     * 图片颜色深度
     */
    var mPercentage: Float = 0F
    /**
     * 当前要设置的Bitmap
     */
    var mPictureBitmap: Bitmap? = null
    /**
     * 图片清晰度 0.00-1.00
     */
    var mDefinition: Float = 0.5F
    /**
     * 当前Bitmap的滤镜
     */
    var mFilter: GPUImageFilterTools.FilterType = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        mIndustryPicture = generateParameter()

        // The view's tag must hold a Long element key, or this cast throws.
        postObject("EVENT_UNDO_DOWN", tag as Long)

        // The current pixel size is copied into the layout params and the same object is assigned
        // back, which requests a layout at that fixed size.
        val params = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = params

        // The first child must be the picture ImageView; matching the parent lets it follow the
        // container while the container is scaled.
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

        // A change in position or rotation posts a group undo event and returns at once, so a size
        // change made in the same gesture is not posted as well. Sizes are compared as rounded
        // millimetre values, so a resize that rounds to the same value posts nothing.
        val industryText = generateParameter()
        if (industryText.translationX != mIndustryPicture.translationX
                || industryText.translationY != mIndustryPicture.translationY
                || industryText.angle != mIndustryPicture.angle) {
            postObject("EVENT_UNDO_UP_GROUP", Any())

            return true
        }

        if (industryText.key != mIndustryPicture.key
                || industryText.width != mIndustryPicture.width
                || industryText.height != mIndustryPicture.height)
            postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))

        return true
    }

    override fun eventDoubleClick() {
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE)
            postObject("ACCEPT_INDUSTRY_PICTURE", generateParameter())
    }

    /**
     * The child's drawable must be a BitmapDrawable, or the cast throws. bitmap is the image
     * shown right now, possibly thresholded or filtered, while originalBitmap is the
     * unprocessed mPictureBitmap, which may be null. The filter is recorded through
     * mFilter.remoteType.
     */
    override fun generateParameter(): IndustryElement {
        val imageView = getChildAt(0) as ImageView
        val imageBitmap = imageView.drawable as BitmapDrawable

        return IndustryElement(
                key = tag as Long,
                bitmap = imageBitmap.bitmap,
                originalBitmap = mPictureBitmap,
                definition = mDefinition,
                percentage = mPercentage,
                width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(imageView.width)),
                height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(imageView.height)),
                parentTranslationX = translationX,
                parentTranslationY = translationY,
                parentWidth = width,
                parentHeight = height,
                angle = rotation,
                translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
                translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1])),
                parentMarginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                parentMarginStart = (layoutParams as? ViewGroup.MarginLayoutParams)?.run { MarginLayoutParamsCompat.getMarginStart(this) } ?: 0,
                filter = mFilter.remoteType,
                type = PrintElementType.PICTURE.type
        )
    }

    /**
     * 设置当前的清晰度
     */
    fun setDefinition(definition: Float) {
        // The 0.00–1.00 definition is scaled to a 0–255 threshold for convertToBMW and truncated:
        // 0.5 gives 127 and 1.0 gives 255. mPictureBitmap must already be set or the assertion
        // throws. Only the shown image is replaced; the source bitmap is left unchanged.
        val imageView = getChildAt(0) as ImageView
        imageView.setImageBitmap(BitmapUtil.convertToBMW(mPictureBitmap!!, mPictureBitmap!!.width, mPictureBitmap!!.height,
                (definition * 255).toInt()))
        mDefinition = definition
    }

    /**
     * 设置滤镜
     */
    fun setFilterChange(industryPictureFilterChange: IndustryPictureFilterChange) {
        // The filter is built from the requested type and applied to the source bitmap in a new
        // GPUImage, so the result carries no earlier threshold or filter.
        val filter = GPUImageFilterTools.createFilterForType(context, industryPictureFilterChange.filter)
        val gpuImage = GPUImage(context)
        //设置要处理的图片
        gpuImage.setImage(mPictureBitmap)
        gpuImage.setFilter(filter)
        //获得处理效果图
        (getChildAt(0) as ImageView).setImageBitmap(gpuImage.bitmapWithFilterApplied)
        // The percentage and filter type are stored only after the new image is shown, and
        // generateParameter reports them in the next snapshot.
        mPercentage = industryPictureFilterChange.percentage
        mFilter = industryPictureFilterChange.filter
    }
}
