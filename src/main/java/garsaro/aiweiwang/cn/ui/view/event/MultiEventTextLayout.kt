/*
 * A movable, rotatable text box on the edit zone, wrapping one TypesettingTextView child whose
 * width the user can drag through a horizontal scale handle. Each gesture is bracketed by
 * snapshots from generateParameter: touch-down stores one and posts an undo-down event, and
 * touch-up compares a fresh one against it to choose a single-element or a group undo event. A
 * double-click in single-selection mode posts a snapshot for text editing. The data-origin fields
 * ride along in every snapshot. Child 0 must be a TypesettingTextView and the tag must be a Long,
 * because several methods cast both.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.toInt
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.ui.view.TypesettingTextView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.NumberFormatUtil
import garsaro.aiweiwang.cn.util.StringUtil

class MultiEventTextLayout(context: Context, enableScaleHorizontal: Boolean = true) : MultiEventLayout(
    context,
    enableScaleHorizontal = enableScaleHorizontal
) {
    /**
     * Snapshot taken at touch-down and read at touch-up; it is only assigned in onEventDown, so an
     * up with no earlier down throws UninitializedPropertyAccessException.
     */
    lateinit var mIndustryElement: IndustryElement

    /**
     * Where the text comes from; it decides the double-click path and the return values of
     * getExcelModelCount and getGrowingModelCount.
     */
    private var mDataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT
    /**
     * This field and the four below are not used here except to be copied into the selfGrowing
     * fields of each snapshot.
     */
    private var mSelfIncreasingStep = 1
    private var mExcelFileName: String? = null
    private var mColumnName: String? = null
    private var mColumn: Int = 0
    private var mInitSelfIncreasing: Long = 1

    fun getMDataOrigin(): DataOrigin {
        return mDataOrigin
    }

    fun setMDataOrigin(value: DataOrigin) {
        mDataOrigin = value
    }

    fun getMSelfIncreasingStep(): Int {
        return mSelfIncreasingStep
    }

    fun setMSelfIncreasingStep(value: Int) {
        mSelfIncreasingStep = value
    }

    fun getMExcelFileName(): String? {
        return mExcelFileName
    }

    fun setMExcelFileName(value: String?) {
        mExcelFileName = value
    }

    fun getMColumnName(): String? {
        return mColumnName
    }

    fun setMColumnName(value: String?) {
        mColumnName = value
    }

    fun getMColumn(): Int {
        return mColumn
    }

    fun setMColumn(value: Int) {
        mColumn = value
    }

    fun getMInitSelfIncreasing(): Long {
        return mInitSelfIncreasing
    }

    fun setMInitSelfIncreasing(value: Long) {
        mInitSelfIncreasing = value
    }

    // 最小宽度 = 文字最小宽度 + 两侧扩展边距 + 图片宽度
    override fun onDraw(canvas: Canvas) {
        val child = getChildAt(0) as TypesettingTextView
        // Recomputed on every draw, so scale drags are limited by the value from the last frame;
        // e.g. a child min width of 100, padding 10 and bitmap 40 give 100 + 20 + 40 = 160.
        mMinWidth = (child.getMinWidth() + mExpandPadding * 2 + mBitmapWidth).toInt()
        super.onDraw(canvas)
    }

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        Logger.i("translationX = $translationX,translationY = $translationY,HashCode = ${hashCode()}")
        mIndustryElement = generateParameter()
        // The tag cast throws ClassCastException if the tag is not a Long.
        postObject("EVENT_UNDO_DOWN", tag as Long)
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        val industryElement = generateParameter()
        // Compares the translation in rounded millimetres and the angle; equal values mean the box
        // was not moved or rotated during the gesture.
        if (industryElement.translationX == mIndustryElement.translationX &&
            industryElement.translationY == mIndustryElement.translationY &&
            industryElement.angle == mIndustryElement.angle
        ) {
            // Width changes show up only through parentWidth and parentHeight, the child size in
            // rounded millimetres; spacingAddOrigin is the raw pixel value, so any spacing change
            // counts.
            if (industryElement.key != mIndustryElement.key ||
                industryElement.text != mIndustryElement.text ||
                industryElement.parentWidth != mIndustryElement.parentWidth ||
                industryElement.parentHeight != mIndustryElement.parentHeight ||
                industryElement.textAlignment != mIndustryElement.textAlignment ||
                industryElement.fontSize != mIndustryElement.fontSize ||
                industryElement.font != mIndustryElement.font ||
                industryElement.deleteLine != mIndustryElement.deleteLine ||
                industryElement.fontStyle != mIndustryElement.fontStyle ||
                industryElement.underline != mIndustryElement.underline ||
                industryElement.fontWeight != mIndustryElement.fontWeight ||
                industryElement.spacingAddOrigin != mIndustryElement.spacingAddOrigin
            ) {
                val tag = tag as Long
                postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag))
            }
        } else {
            // Any move or rotation posts a group undo event whose payload is a bare Any().
            postObject("EVENT_UNDO_UP_GROUP", Any())
        }
        return true
    }

    // *****************************************   生成缩放柄   **************************************************/
    override fun makeScaleHorizontalZone(canvas: Canvas, bitmap: Bitmap) {
        with(mScaleHorizontalZone) {
            // The handle zone covers the full height and reaches in from the right edge by the
            // bitmap width, the expand padding and the extra touch allowance.
            l = width - mBitmapWidth - mExpandPadding - addTouchZoneInHorizontal
            t = 0f
            r = width.toFloat()
            b = height.toFloat()
        }
    }

    override fun onEventScaleHorizontal(event: MotionEvent): Boolean {
        Log.i("DragLayout", "onTouchEvent: touchTypeDown -> SCALE_HORIZONTAL")
        val dy = (event.rawY - mRawY)
        val dx = (event.rawX - mRawX)
        // Storing the raw position makes each move event apply only its increment since the
        // previous event.
        mRawY = event.rawY; mRawX = event.rawX
        var p = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams

        when (rotation) {
            0f -> {
                // A drag that would leave the width at or below mMinWidth is dropped; e.g. width
                // 200, dx -45 and min 160 give 155, so nothing changes.
                if (p.width + dx <= mMinWidth) return true
                Log.i(
                    "DragLayout", "onTouchEvent: " +
                            "touchTypeDown -> width + dx = ${p.width + dx}," +
                            "mMinWidth = $mMinWidth}"
                )
                p.width = (p.width + dx).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            90f -> {
                // At 90° the vertical drag resizes; half of dy is truncated toward zero and then
                // doubled, so dy = 7 gives a half of 3, width +6, left margin -3 and top margin
                // +3.
                if (p.width + (dy / 2).toInt() * 2 <= mMinWidth) return true
                p.width += (dy / 2).toInt() * 2
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                p.setMargins(
                    p.leftMargin - (dy / 2).toInt(), p.topMargin + (dy / 2).toInt(),
                    p.rightMargin, p.bottomMargin
                )
            }
            180f -> {
                // At 180° the horizontal drag works in reverse; dx = -7 gives a half of -3, width
                // +6 and a start margin 6 smaller.
                if (p.width - (dx / 2).toInt() * 2 <= mMinWidth) return true
                p.width -= (dx / 2).toInt() * 2
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                p.setMargins(
                    p.marginStart + (dx / 2).toInt() * 2, p.topMargin,
                    p.rightMargin, p.bottomMargin
                )
            }
            270f -> {
                // At 270° dy = -7 gives a half of -3, width +6, and left and top margins both 3
                // smaller.
                if (p.width - (dy / 2).toInt() * 2 <= mMinWidth) return true
                p.width -= (dy / 2).toInt() * 2
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                p.setMargins(
                    p.leftMargin + (dy / 2).toInt(), p.topMargin + (dy / 2).toInt(),
                    p.rightMargin, p.bottomMargin
                )
            }
            else -> {}
        }

        // Assigning layoutParams through the View setter makes the view lay out again with the new
        // width and margins.
        layoutParams = p
        proportion = p.width.toFloat() / height

        return true
    }

    // *****************************************   双击事件   **************************************************/
    override fun eventDoubleClick() {
        // Manual text is sent for editing only while the soft keyboard is hidden, and this check
        // casts the context to Activity; other data origins are sent at once.
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE) {
            // 判断软盘是否在显示
            // 软盘不显示，发送文字编辑
            if (mDataOrigin == DataOrigin.MANUAL_INPUT) {
                if (!KeyboardUtils.isSoftInputVisible(context as Activity)) {
                    postObject("ACCEPT_INDUSTRY_TEXT", generateParameter())
                }
            } else {
                postObject("ACCEPT_INDUSTRY_TEXT", generateParameter())
            }
        }
    }

    /**
     * Builds the snapshot used for undo comparison and editing: sizes are converted to
     * millimetres, text size and spacing to points (both rounded by roundingOffNumbers), and
     * boolean styles to ints.
     */
    override fun generateParameter(): IndustryElement {
        val view = getChildAt(0) as TypesettingTextView
        val key = tag as Long
        val text = view.getText()
        val maxWidth = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(view.width))
        val maxHeight = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(view.height))
        // textPaddingStart and textPaddingTop keep this layout's raw pixel translation, while
        // translationX and translationY below come from the child rectangle in millimetres.
        val textPaddingStart = translationX
        val textPaddingTop = translationY
        // Margins fall back to 0 when the params are not MarginLayoutParams.
        val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val params = layoutParams
        val marginStart =
            if (params is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(params) else 0
        val alignment = view.getRemoteAlignment()
        val textSize = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(view.getTextSize()))
        // separateName is given a fixed default name to use for the font.
        val font = StringUtil.separateName(view.getFont(), default = "系统默认")
        val angle = rotation
        val deleteLine = view.isDeleteLine().toInt()
        val fontStyle = view.isTextSkewX().toInt()
        val isUnderlineText = view.isUnderlineText().toInt()
        val fontWeight = view.isFakeBoldText().toInt()
        // Entries 0 and 1 of getChildRectanglePoints are used as the x and y of the element
        // position.
        val translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0]))
        val translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1]))
        val spacingAdd = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(view.getSpacingAdd()))
        // The unrounded pixel spacing is kept beside the rounded point value.
        val spacingAddOrigin = view.getSpacingAdd()

        return IndustryElement(
            key = key,
            type = PrintElementType.TEXT.type,
            text = text,
            width = maxWidth,
            height = maxHeight,
            parentTranslationX = textPaddingStart,
            parentTranslationY = textPaddingTop,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = marginTop,
            parentMarginStart = marginStart,
            spacingAddOrigin = spacingAddOrigin,
            textAlignment = alignment,
            fontSize = textSize,
            font = font,
            angle = angle,
            deleteLine = deleteLine,
            fontStyle = fontStyle,
            underline = isUnderlineText,
            fontWeight = fontWeight,
            translationX = translationX,
            translationY = translationY,
            spacingAdd = spacingAdd,
            dataOrigin = mDataOrigin.remoteType,
            excelFileName = mExcelFileName,
            columnName = mColumnName,
            column = mColumn,
            selfIncreasingStep = mSelfIncreasingStep,
            initSelfIncreasing = mInitSelfIncreasing
        )
    }

    /**
     * Passes the font straight to the text child; the box size is not changed here.
     */
    override fun setFont(fontSrc: String) {
        val view = getChildAt(0) as TypesettingTextView
        view.setFont(fontSrc)
    }

    /**
     * Text goes straight to the child; the minimum width is updated only at the next onDraw.
     */
    fun setText(text: String) {
        val view = getChildAt(0) as TypesettingTextView
        view.setText(text)
    }

    fun getText(): String {
        val view = getChildAt(0) as TypesettingTextView
        return view.getText()
    }

    /**
     * Returns 1 or 0 so callers can add up the Excel-sourced elements.
     */
    fun getExcelModelCount(): Int = if (mDataOrigin == DataOrigin.EXCEL) 1 else 0

    /**
     * Returns 1 or 0 so callers can add up the self-increasing elements.
     */
    fun getGrowingModelCount(): Int = if (mDataOrigin == DataOrigin.GROWING) 1 else 0
}
