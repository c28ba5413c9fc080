/*
 * A line element on the edit zone that can be dragged, rotated and resized. On press it saves a
 * snapshot of its parameters and posts an undo-start event. It also fixes its own pixel size in
 * the edit-zone layout params and stretches its line child to fill that size. On release it
 * compares a new snapshot with the saved one and posts a group undo for a move or rotation, a
 * single undo for a key or size change, or nothing. A double-click in single selection mode posts
 * the current parameters.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.ui.view.IndustryLineView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * The minimum sizes, handle size and padding are given in millimetres and turned into pixels with
 * the device xdpi, so at 320 xdpi the 10 mm minimum is about 126 px.
 */
class MultiEventLineLayout(
    context: Context,
    enableScaleHorizontal: Boolean = true,
) : MultiEventLayout(
    context,
    enableScaleHorizontal = enableScaleHorizontal,
    minWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        10f,
        context.resources.displayMetrics
    ),
    minHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        10f,
        context.resources.displayMetrics
    ),
    bitmapWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        3f,
        context.resources.displayMetrics
    ),
    expandPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        1f,
        context.resources.displayMetrics
    )
) {

    /**
     * This is assigned only in onEventDown, so an up event with no earlier down event would throw
     * when it is read.
     */
    lateinit var mIndustryLine: IndustryElement
    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        mIndustryLine = generateParameter()
        // The tag must hold a Long key, or the cast throws here and in generateParameter.
        postObject("EVENT_UNDO_DOWN", tag as Long)
        (layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams).also {
            it.width = width
            it.height = height
            layoutParams = it
        }
        // The line child fills the fixed size set above.
        getChildAt(0).updateLayoutParams<FrameLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        (layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams).also {
            it.width = width
            it.height = height
            layoutParams = it
        }
        val newLineElement = generateParameter()
        // Moved or rotated: group undo; otherwise a key or size change is a single undo
        if (newLineElement.translationX != mIndustryLine.translationX ||
            newLineElement.translationY != mIndustryLine.translationY ||
            newLineElement.angle != mIndustryLine.angle
        ) {
            postObject("EVENT_UNDO_UP_GROUP", Any())
        } else {
            // If nothing changed, no undo event is posted, so a plain tap leaves the undo history
            // as it was.
            if (newLineElement.key != mIndustryLine.key ||
                newLineElement.width != mIndustryLine.width ||
                newLineElement.height != mIndustryLine.height
            ) {
                postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))
            }
        }
        return true
    }

    override fun eventDoubleClick() {
        // Double-clicks are ignored in every mode except single selection.
        mSelectMode.let {
            if (it == SelectMode.SINGLE_SELECTION_MODE) {
                postObject("ACCEPT_INDUSTRY_LINE", generateParameter())
            }
        }
    }

    override fun generateParameter(): IndustryElement {
        // The first child must be an IndustryLineView.
        val line = getChildAt(0) as IndustryLineView
        // Width is rounded in millimetres and height in points. Top margin falls back to 0 when
        // the params carry no margins. Entries 0 and 1 of the rectangle points become the x and y
        // values in millimetres.
        return IndustryElement(
            key = tag as Long,
            type = PrintElementType.LINE.type,
            width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(line.width)),
            height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(line.height)),
            parentTranslationX = translationX,
            parentTranslationY = translationY,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            parentMarginStart = marginStart,
            angle = rotation,
            translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
            translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1])),
            dashPathWidth = DisplayUtil.px2pt(line.dashPathWidth).roundToInt(),
            dashPathWidthPx = line.dashPathWidth,
        )
    }
}
