/*
 * Gives a LinearLayout the same per-child shadow as the constraint layout version: a rounded,
 * filled, offset rectangle painted beneath each child whose params enable it.
 * ShadowLinearLayoutParams holds the radius, offsets, colour and on/off flag read from the
 * ShadowLinearLayout styleable. onDraw walks the children in index order using one shared Paint
 * and RectF. Since dispatchDraw runs after onDraw, the children cover their shadows.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import garsaro.aiweiwang.cn.R

class ShadowLinearLayout : LinearLayout {
    private val mPaint = Paint()
    private var mRectF = RectF()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Without this, LinearLayout would not call onDraw and the shadows would be skipped.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.apply {
                // Only children given ShadowLinearLayoutParams can have a shadow; any other params
                // type is skipped.
                val params = layoutParams as? ShadowLinearLayoutParams ?: return@apply
                if (params.isShowShadow) {
                    val paint = mPaint
                    // Resetting the shared paint clears the colour and style that the previous
                    // child set.
                    paint.reset()
                    paint.color = params.shadowColor
                    paint.style = Paint.Style.FILL
                    // The shadow has exactly the child's size, shifted right and down by the
                    // offsets. A 200x80 child at (0, 0) with offsets of 14 px gets (14, 14, 214,
                    // 94).
                    mRectF.set(
                        this.x + params.xOffset,
                        this.y + params.yOffset,
                        this.x + params.xOffset + this.width,
                        this.y + params.yOffset + this.height
                    )
                    // shadowRadius is in pixels and serves as both rx and ry.
                    canvas.drawRoundRect(
                        mRectF,
                        params.shadowRadius.toFloat(),
                        params.shadowRadius.toFloat(),
                        mPaint
                    )
                }
            }

        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        // Children inflated from XML read their shadow settings here.
        return ShadowLinearLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        // Only the size survives the conversion, so weight, gravity and margins are lost, and the
        // shadow is off.
        return ShadowLinearLayoutParams(p.width, p.height)
    }

    class ShadowLinearLayoutParams : LayoutParams {
        var shadowRadius: Int = 0
        var xOffset: Int = 0
        var yOffset: Int = 0
        var shadowColor: Int = 0
        var isShowShadow: Boolean = false

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * Defaults are 14 px for the radius and the x and y offsets; isShowShadow defaults to
         * false.
         */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ShadowLinearLayout,
                0, 0
            )
            shadowRadius = ta.getDimensionPixelSize(
                R.styleable.ShadowLinearLayout_layout_shadowRadius,
                14
            )
            shadowColor = ta.getColor(
                R.styleable.ShadowLinearLayout_layout_shadowColor, Color.argb(0xE8, 0xE8, 0xE8, 0x01)
            )
            isShowShadow = ta.getBoolean(
                R.styleable.ShadowLinearLayout_layout_isShowShadow,
                false
            )
            xOffset = ta.getDimensionPixelSize(
                R.styleable.ShadowLinearLayout_layout_xOffset,
                14
            )
            yOffset = ta.getDimensionPixelSize(
                R.styleable.ShadowLinearLayout_layout_yOffset,
                14
            )
            // The TypedArray is released only after all five values have been read.
            ta.recycle()
        }
    }

    companion object {
        const val TAG = "ShadowLinearLayout"
    }
}
