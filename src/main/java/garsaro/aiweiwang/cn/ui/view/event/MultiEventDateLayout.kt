/*
 * A draggable date element on an edit zone whose only child, at index 0, is a TypesettingTextView
 * holding the formatted date. A touch-down saves a snapshot of the element's properties and posts
 * an undo-down event. Horizontal-scale drags then widen or narrow the box, and a touch-up compares
 * the new state with the snapshot to choose between a single-element undo and a group undo. The
 * view's tag must be a Long key, which is used in every posted event and snapshot.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.finddreams.languagelib.MultiLanguageUtil
import com.orhanobut.logger.Logger
import java.util.Locale
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toInt
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.ui.view.TypesettingTextView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class MultiEventDateLayout(context: Context, enableScaleHorizontal: Boolean = true) : MultiEventLayout(context, enableScaleHorizontal = enableScaleHorizontal) {

    /**
     * Snapshot taken on touch-down; onEventUp reads it, so down must come before up.
     */
    lateinit var mIndustryDate: IndustryElement

    /**
     * Defaults to DateFormat.YYYY_MM_DD for every language other than Chinese, which gets
     * DateFormat.YYYY_Y_MM_Y_DD_R; it is converted back to a string for dateFormat in
     * generateParameter.
     */
    var mDateFormat =
        if (MultiLanguageUtil.getLanguageLocale(App.CONTEXT).language != Locale.CHINA.language) DateFormat.YYYY_MM_DD else DateFormat.YYYY_Y_MM_Y_DD_R

    override fun onDraw(canvas: Canvas) {
        val view = getChildAt(0) as TypesettingTextView
        // Refreshes the narrowest allowed width on every draw: the text's minimum width, padding
        // on both sides and the width of the handle bitmap. onEventScaleHorizontal refuses to
        // shrink to this value or below.
        mMinWidth = (view.getMinWidth() + mExpandPadding * 2 + mBitmapWidth).toInt()
        layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        Logger.i("layoutParams.width = ${layoutParams.width},layoutParams.height = ${layoutParams.height}")
        super.onDraw(canvas)
    }

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        mIndustryDate = generateParameter()
        // Posts the key before any layout change, so the undo-down record holds the state from
        // before the gesture.
        postObject("EVENT_UNDO_DOWN", tag as Long)
        val layoutParams = (layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams).apply {
            this@MultiEventDateLayout.layoutParams.width = width
            this@MultiEventDateLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this@MultiEventDateLayout.layoutParams = this
        }
        (getChildAt(0).layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
        }.also { getChildAt(0).layoutParams = it }
        return true
    }

    /**
     * Turns a drag into a width change along the element's own axis, using the raw-screen delta
     * since the last event. With rotation 90 or 270 the screen Y delta drives it, with 0 or 180
     * the X delta. Any other angle changes nothing before the params are reapplied.
     */
    override fun onEventScaleHorizontal(event: MotionEvent): Boolean {
        val tempY = event.rawY
        val tempX = event.rawX
        val dx = tempX - mRawX
        val dy = tempY - mRawY
        mRawY = tempY
        mRawX = tempX
        val layoutParams = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        val rotation = rotation

        if (rotation == 0f) {
            // A step that would leave the width at mMinWidth or below is dropped, and the gesture
            // keeps going.
            if (layoutParams.width + dx <= mMinWidth) return true
            layoutParams.width = (layoutParams.width + dx).toInt()
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (rotation == 90f) {
            // Halving, truncating and doubling makes the delta even, so mWidth / 2 is exact when
            // it moves the margins. For example, dy = 7.6 gives 3.8, then 3, then 6, so the width
            // grows by 6 and the margins move by 3.
            val mWidth = (dy / 2f).toInt() * 2

            if (layoutParams.width + mWidth <= mMinWidth) return true

            layoutParams.width += mWidth
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Shifting left by half and down by half keeps the rotated box in line while its
            // unrotated width changes.
            layoutParams.setMargins(layoutParams.leftMargin - mWidth / 2, layoutParams.topMargin + mWidth / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else if (rotation == 180f) {
            val mWidth = (dx / 2f).toInt() * 2

            if (layoutParams.width - mWidth <= mMinWidth) return true

            layoutParams.width -= mWidth
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With the box turned half a turn, the start margin moves by the full delta, so the
            // far edge stays fixed while the near edge follows the finger.
            layoutParams.setMargins(layoutParams.marginStart + mWidth, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else if (rotation == 270f) {
            val mWidth = (dy / 2f).toInt() * 2
            if (layoutParams.width - mWidth <= mMinWidth) return true
            layoutParams.width -= mWidth
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(layoutParams.leftMargin + mWidth / 2, layoutParams.topMargin + mWidth / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
        }
        this.layoutParams = layoutParams
        proportion = layoutParams.width.toFloat() / height
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        val layoutParams = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        // Turns the height back to WRAP_CONTENT once the gesture ends, so the height follows the
        // reflowed text.
        this.layoutParams.width = layoutParams.width
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams
        val current = generateParameter()
        // Position and angle unchanged: record a single-element undo only if another property changed
        if (current.translationX == mIndustryDate.translationX &&
            current.translationY == mIndustryDate.translationY &&
            current.angle == mIndustryDate.angle
        ) {
            // Compares every editable attribute with the snapshot. If nothing changed, for example
            // on a plain tap, no undo record is posted.
            if (current.key != mIndustryDate.key ||
                current.text != mIndustryDate.text ||
                current.width != mIndustryDate.width ||
                current.height != mIndustryDate.height ||
                current.textAlignment != mIndustryDate.textAlignment ||
                current.fontSize != mIndustryDate.fontSize ||
                current.font != mIndustryDate.font ||
                current.deleteLine != mIndustryDate.deleteLine ||
                current.fontStyle != mIndustryDate.fontStyle ||
                current.underline != mIndustryDate.underline ||
                current.fontWeight != mIndustryDate.fontWeight
            ) postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))
        } else {
            // A move or rotation posts a group undo with an empty payload, whether or not other
            // attributes also changed.
            postObject("EVENT_UNDO_UP_GROUP", Any())
        }
        return true
    }

    /**
     * The hit area is a full-height strip along the right edge, mBitmapWidth + mExpandPadding +
     * addTouchZoneInHorizontal wide. The bitmap parameter is not used.
     */
    override fun makeScaleHorizontalZone(canvas: Canvas, bitmap: Bitmap) {
        mScaleHorizontalZone.apply {
            l = width - mBitmapWidth - mExpandPadding - addTouchZoneInHorizontal
            t = 0f
            r = width.toFloat()
            b = height.toFloat()
        }
    }

    override fun eventDoubleClick() {
        // The date can only be accepted for editing from single-selection mode; a double-click in
        // other modes does nothing.
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE) postObject("ACCEPT_INDUSTRY_DATE", generateParameter())
    }

    /**
     * Builds a full description of the element: its size is converted from px to mm and its font
     * size to points, each rounded by NumberFormatUtil. Margins fall back to 0 if the params are
     * not margin params. The position comes from the first two child rectangle points, and
     * timestamp is the time of the call.
     */
    override fun generateParameter(): IndustryElement {
        val mChild = getChildAt(0) as TypesettingTextView
        val timestamp = System.currentTimeMillis()

        return IndustryElement(
            key = tag as Long,
            type = PrintElementType.DATE.type,
            text = mChild.getText(),
            width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(mChild.width.toFloat())),
            height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(mChild.height.toFloat())),
            parentTranslationX = translationX,
            parentTranslationY = translationY,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            parentMarginStart = (layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
            textAlignment = AlignmentType.parseAlignmentInt(mChild.getAlignment()),
            fontSize = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(mChild.getTextSize())),
            font = mChild.getFont(),
            angle = rotation,
            deleteLine = (mChild.isDeleteLine().toInt()),
            fontStyle = (mChild.isTextSkewX().toInt()),
            underline = (mChild.isUnderlineText().toInt()),
            fontWeight = (mChild.isFakeBoldText().toInt()),
            translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
            translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1])),
            timestamp = timestamp,
            dateFormat = DateFormat.parseDateFormatStr(mDateFormat)
        )
    }

    /**
     * Only the text child's font changes; the container's size is not recalculated here.
     */
    override fun setFont(fontSrc: String) {
        (getChildAt(0) as TypesettingTextView).setFont(fontSrc)
    }
}
