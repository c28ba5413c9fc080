/*
 * An image view that swaps its drawable by pressed, selected or enabled state and paints a single
 * line of text over the image. The constructor reads every XML attribute once, builds a
 * StateListDrawable from whichever effect flags are set, and keeps the text settings and colours
 * in fields. onDraw then measures the text on each pass, centres it with the optional vertical
 * shift, picks a colour from the current view state and draws it after the image. setText is the
 * only runtime change and triggers a redraw.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import garsaro.aiweiwang.cn.R

class ImageTextView : AppCompatImageView {
    /**
     * Created on first use and reused on every draw, with size, bold and colour reset each time.
     */
    private val textPaint: TextPaint by lazy { TextPaint() }
    /**
     * Receives the text bounds from getTextBounds in onDraw, and only its width is used.
     */
    private val rect:Rect by lazy { Rect() }
    /**
     * Fraction of the view height added to the text baseline; the constructor limits it to the
     * range -1 to 1.
     */
    private var mTextLocationAmend = 0f
    private var enablePressedEffects = false
    private var enableSelectedEffects = false
    private var enabledEffects = false
    /**
     * 0 draws normal text and 1 draws fake bold text.
     */
    private var mTextStyle = 0
    private var mTextSize = 0
    private var mText: String? = null
    private var mTextUnSelectColor = 0
    private var mTextSelectedColor = 0
    private var mTextUnPressColor = 0
    private var mTextPressedColor = 0
    private var mTextUnEnabledColor = 0
    private var mTextEnabledColor = 0

    constructor(context: Context) : this(context, null)

    /**
     * The one-argument constructor passes null attrs, so every attribute below falls back to its
     * default.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ImageTextView, 0, 0
        )
        // Each icon falls back to one of two drawables: unpressed, unselected and enabled use
        // btn_big_action, and their counterparts use btn_big_action_opposite.
        val unPressResId = typedArray.getResourceId(
            R.styleable.ImageTextView_unPressIcon,
            R.drawable.btn_big_action
        )
        val pressedResId = typedArray.getResourceId(
            R.styleable.ImageTextView_pressedIcon,
            R.drawable.btn_big_action_opposite
        )
        val unSelectResId = typedArray.getResourceId(
            R.styleable.ImageTextView_unSelectIcon,
            R.drawable.btn_big_action
        )
        val selectedResId = typedArray.getResourceId(
            R.styleable.ImageTextView_selectedIcon,
            R.drawable.btn_big_action_opposite
        )
        val unEnabledResId = typedArray.getResourceId(
            R.styleable.ImageTextView_unEnabledIcon,
            R.drawable.btn_big_action_opposite
        )
        val enabledResId = typedArray.getResourceId(
            R.styleable.ImageTextView_enabledIcon,
            R.drawable.btn_big_action
        )
        mTextLocationAmend =
            typedArray.getFloat(R.styleable.ImageTextView_textLocationAmend, 0F)
        // Values outside -1 to 1 throw during inflation; the message says the value is measured
        // against the view height, with negative values moving the text up and positive values
        // moving it down.
        if (mTextLocationAmend > 1 || mTextLocationAmend < -1) {
            throw Exception("这个数值是以父高度为基准，负数text位置上移，正数text位置下移")
        }
        enablePressedEffects = typedArray.getBoolean(
            R.styleable.ImageTextView_enablePressedEffects,
            false
        )
        enableSelectedEffects = typedArray.getBoolean(
            R.styleable.ImageTextView_enableSelectedEffects,
            false
        )
        enabledEffects = typedArray.getBoolean(
            R.styleable.ImageTextView_enabledEffects,
            false
        )
        mTextStyle = typedArray.getInt(R.styleable.ImageTextView_textStyle, 0)
        // Without the attribute, the size is 14 raw pixels and is not scaled by density.
        mTextSize =
            typedArray.getDimensionPixelSize(R.styleable.ImageTextView_textSize, 14)
        mText = typedArray.getString(R.styleable.ImageTextView_text)
        mTextUnSelectColor = typedArray.getColor(
            R.styleable.ImageTextView_textUnSelectColor,
            ContextCompat.getColor(context, R.color.color080322)
        )
        mTextSelectedColor = typedArray.getColor(
            R.styleable.ImageTextView_textSelectedColor,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )
        mTextUnPressColor = typedArray.getColor(
            R.styleable.ImageTextView_textUnPressColor,
            ContextCompat.getColor(context, R.color.color080322)
        )
        mTextPressedColor = typedArray.getColor(
            R.styleable.ImageTextView_textPressedColor,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )
        mTextUnEnabledColor = typedArray.getColor(
            R.styleable.ImageTextView_textUnEnabledColor,
            ContextCompat.getColor(context, R.color.color080322)
        )
        mTextEnabledColor = typedArray.getColor(
            R.styleable.ImageTextView_textEnabledColor,
            ContextCompat.getColor(context, R.color.colorFFFFFF)
        )
        // StateListDrawable returns the first entry whose state set matches, and an empty set
        // matches any state, so each pair adds its specific state first and only the last
        // enabled pair adds its fallback.
        val listDrawable = StateListDrawable()
        if (enablePressedEffects) {
            val unPress = ResourcesCompat.getDrawable(
                context.resources, unPressResId,
                context.theme
            )
            val pressed = ResourcesCompat.getDrawable(
                context.resources, pressedResId,
                context.theme
            )
            listDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                pressed
            )
            if (!enableSelectedEffects && !enabledEffects) {
                listDrawable.addState(intArrayOf(), unPress)
            }
        }
        if (enableSelectedEffects) {
            val unSelect = ResourcesCompat.getDrawable(
                context.resources, unSelectResId,
                context.theme
            )
            val selected = ResourcesCompat.getDrawable(
                context.resources, selectedResId,
                context.theme
            )
            listDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                selected
            )
            if (!enabledEffects) {
                listDrawable.addState(intArrayOf(), unSelect)
            }
        }
        if (enabledEffects) {
            val unEnable = ResourcesCompat.getDrawable(
                context.resources, unEnabledResId,
                context.theme
            )
            val enabled = ResourcesCompat.getDrawable(
                context.resources, enabledResId,
                context.theme
            )
            listDrawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                enabled
            )
            listDrawable.addState(intArrayOf(), unEnable)
        }
        // With no flag set, the drawable given through the superclass's own attributes is kept.
        if (enablePressedEffects || enableSelectedEffects || enabledEffects) {
            setImageDrawable(listDrawable)
        }
        // All reads happen before the TypedArray is recycled.
        typedArray.recycle()
    }


    /**
     * invalidate schedules onDraw so the new text gets painted; this setter cannot clear the text
     * back to null.
     */
    fun setText(text: String) {
        mText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first, so the text lands on top of it.
        super.onDraw(canvas)
        if (mText != null) {
            textPaint.textSize = mTextSize.toFloat()
            // Any other style value keeps whatever bold setting the paint had last.
            if (mTextStyle == 0) {
                textPaint.isFakeBoldText = false
            } else if (mTextStyle == 1) {
                textPaint.isFakeBoldText = true
            }
            textPaint.getTextBounds(mText!!, 0, mText!!.length, rect)
            val fontMetrics = textPaint.fontMetrics
            // Centres the text horizontally using its measured width; for example, width 200 and
            // text 61 wide give 139 / 2 = 69 by integer division.
            val startX = ((width - rect.width()) / 2).toFloat()
            // Centres the baseline vertically: with height 100, top -20 and bottom 5 this gives 50
            // - 2.5 + 10 = 57.5, and an amend of 0.1 adds 10 for 67.5.
            val startY =
                height / 2 - fontMetrics.bottom / 2 - fontMetrics.top / 2 + (mTextLocationAmend * height)
            if (isPressed && enablePressedEffects) {
                textPaint.color = mTextPressedColor
            } else if (isSelected && enableSelectedEffects) {
                textPaint.color = mTextSelectedColor
            } else if (isEnabled && enabledEffects) {
                textPaint.color = mTextEnabledColor
            } else if (enabledEffects) {
                textPaint.color = mTextUnEnabledColor
            } else if (enableSelectedEffects) {
                textPaint.color = mTextUnSelectColor
            } else {
                textPaint.color = mTextUnPressColor
            }
            canvas.drawText(mText!!, startX, startY, textPaint)
        }
    }


}
