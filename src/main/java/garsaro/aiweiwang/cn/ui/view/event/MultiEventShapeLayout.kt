/*
 * Wraps one shape view as its first child in a touch-editable container and reports its edits as
 * undo events and parameter snapshots. On touch down it stores a snapshot of the current
 * parameters in mIndustryShape and fixes the container to its current pixel size. On touch up it
 * builds a new snapshot, compares it with the stored one and posts a group or single undo event.
 * generateParameter builds every snapshot, converting the child's pixel geometry to millimetres
 * and points. The view's tag must hold a Long key.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.IndustryShapeChange
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.ui.view.IndustryShapeView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * The base layout gets fixed physical sizes, converted from millimetres to pixels with the display
 * metrics, so they stay the same physical size at any screen density: 5 mm for both minimum sizes,
 * 3 mm handle size and 1 mm padding.
 */
class MultiEventShapeLayout(context: Context, enableScaleHorizontal : Boolean = true, enableScaleVertical : Boolean = true, enableScaleRatio: Boolean = true) :
    MultiEventLayout(
        context,
        enableScaleHorizontal = enableScaleHorizontal,
        enableScaleVertical = enableScaleVertical,
        enableScaleRatio = enableScaleRatio,
        minWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            5.0f,
            context.resources.displayMetrics,
        ),
        minHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            5.0f,
            context.resources.displayMetrics,
        ),
        bitmapWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            3.0f,
            context.resources.displayMetrics,
        ),
        expandPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            1.0f,
            context.resources.displayMetrics,
        )
    ) {
    /**
     * Snapshot taken in onEventDown; onEventUp reads it, so an up event without an earlier down
     * event throws because the property is still uninitialized.
     */
    lateinit var mIndustryShape: IndustryElement

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The snapshot and the undo-down event come first, before any layout parameters change, so
     * both record the state from before the gesture.
     */
    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        mIndustryShape = generateParameter()
        // The tag is cast to Long, so a view whose tag is not a Long throws ClassCastException
        // here.
        postObject("EVENT_UNDO_DOWN", tag as Long)

        val parentLayoutParams =
            layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        // Both names point to the same params object; assigning it back below makes the view apply
        // the fixed pixel size and request a new layout.
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = parentLayoutParams

        // The first child must use FrameLayout.LayoutParams; setting MATCH_PARENT makes it follow
        // the container as the container is resized.
        val targetTextLayoutParams = (getChildAt(0).layoutParams as FrameLayout.LayoutParams)
        targetTextLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        targetTextLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        getChildAt(0).layoutParams = targetTextLayoutParams
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)

        // The container's final size is written into its own params so the new size stays after
        // the gesture ends.
        val currentParentLayoutParams =
            layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        currentParentLayoutParams.width = width
        currentParentLayoutParams.height = height
        layoutParams = currentParentLayoutParams

        // A change in translation or angle takes priority and posts a group event, even if the
        // size also changed. Without such a change, only a change in key, width or height posts a
        // single event. An unchanged gesture posts nothing.
        val newShape: IndustryElement = generateParameter()
        // 判断group还是single
        if (newShape.translationX != mIndustryShape.translationX
            || newShape.translationY != mIndustryShape.translationY
            || newShape.angle != mIndustryShape.angle
        ) {
            // Group
            postObject("EVENT_UNDO_UP_GROUP", Any())
        } else {
            // Single
            if (newShape.key != mIndustryShape.key
                || newShape.width != mIndustryShape.width
                || newShape.height != mIndustryShape.height
            ) {
                postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))
            }
        }
        return true
    }

    override fun eventDoubleClick() {
        // A double click posts the current parameters only in single selection mode and is ignored
        // otherwise.
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE)
            postObject("ACCEPT_INDUSTRY_SHAPE", generateParameter())
    }

    /**
     * The first child must be an IndustryShapeView. Width, height and start point are in rounded
     * millimetres, while the parent translation and the container size stay in pixels. Margins
     * fall back to 0 when the params carry no margins, and the left margin uses the start margin.
     * The stroke and dash widths become whole points through roundToInt, which rounds 2.5 up to 3.
     * The Px fields keep the exact pixel floats.
     */
    override fun generateParameter(): IndustryElement {
        val childView = getChildAt(0) as IndustryShapeView
        return IndustryElement(
            key = tag as Long,
            type = PrintElementType.SHAPE.type,

            // Rect
            width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(childView.width)),
            height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(childView.height)),
            parentTranslationX = translationX,
            parentTranslationY = translationY,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).topMargin else 0,
            parentMarginStart = if (layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as ViewGroup.MarginLayoutParams) else 0,

            // Angle
            angle = rotation,

            // Line
            translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
            translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1])),

            // Shape
            strokeWidth = DisplayUtil.px2pt(childView.strokeWidth).roundToInt(),
            dashPathWidth = DisplayUtil.px2pt(childView.dashPathWidth).roundToInt(),

            // Expand

            strokeWidthPx = childView.strokeWidth,
            dashPathWidthPx = childView.dashPathWidth,
            shape = childView.mShape.ordinal,
        )
    }

     /**
      * Hands the stroke width, dash width and shape from the change straight to the first child,
      * which must be an IndustryShapeView.
      */
     fun setAllShapeParameter(industryShapeParameterChange: IndustryShapeChange) {
        (getChildAt(0) as IndustryShapeView).setAllShapeParameter(
            industryShapeParameterChange.strokeWidth,
            industryShapeParameterChange.dashPathWidth,
            industryShapeParameterChange.shape
        )
    }


}
