/*
 * Draws a filled rounded rectangle behind each child that asks for one, offset from the child's
 * position so that it reads as a drop shadow. Each child's shadow settings live in its
 * ShadowConstraintLayoutParams, which are filled from layout attributes when the child is
 * inflated. Both generateLayoutParams overrides make sure children get that params type. The
 * shadows are painted in onDraw. The framework draws children afterwards in dispatchDraw, so every
 * shadow ends up underneath its child.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import garsaro.aiweiwang.cn.R

class ShadowConstraintLayout : ConstraintLayout {
    /**
     * One Paint and one RectF are reused for every child on every frame, so drawing allocates
     * nothing.
     */
    private val mPaint = Paint()
    private var mRectF = RectF()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // ViewGroups skip onDraw by default, and without this call no shadow would ever be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.apply {
                // Children without ShadowConstraintLayoutParams carry no shadow settings and are skipped.
                val params = layoutParams as? ShadowConstraintLayoutParams ?: return@apply
                if (params.isShowShadow) {
                    val paint = mPaint
                    // Reset clears whatever the previous child's shadow left on the shared paint.
                    paint.reset()
                    paint.color = params.shadowColor
                    paint.style = Paint.Style.FILL
                    // The rectangle is the child's bounds moved by the offsets; x and y include
                    // any translation. For example, a child at x=10, y=20, sized 100x50, with the
                    // default 14 px offsets gives (24, 34, 124, 84).
                    mRectF.set(
                        this.x + params.xOffset,
                        this.y + params.yOffset,
                        this.x + params.xOffset + this.width,
                        this.y + params.yOffset + this.height
                    )
                    // The same radius is used for both corner axes, so the corners are circular.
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

    /**
     * Inflation path: the XML attributes on each child become its shadow settings.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return ShadowConstraintLayoutParams(context, attrs)
    }

    /**
     * Only width and height are copied, so the source's margins and constraints are dropped, and
     * the shadow stays off because isShowShadow starts false.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return ShadowConstraintLayoutParams(p.width, p.height)
    }

    class ShadowConstraintLayoutParams : LayoutParams {
        var shadowRadius: Int = 0
        var xOffset: Int = 0
        var yOffset: Int = 0
        var shadowColor: Int = 0
        var isShowShadow: Boolean = false

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * Unset attributes fall back to 14 px for the radius and both offsets, and a shadow is
         * drawn only when isShowShadow is set to true.
         */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ShadowConstraintLayout,
                0, 0
            )
            shadowRadius = ta.getDimensionPixelSize(
                R.styleable.ShadowConstraintLayout_layout_shadowRadius,
                14
            )
            shadowColor = ta.getColor(
                R.styleable.ShadowConstraintLayout_layout_shadowColor, Color.argb(0xE8, 0xE8, 0xE8, 0x01)
            )
            isShowShadow = ta.getBoolean(
                R.styleable.ShadowConstraintLayout_layout_isShowShadow,
                false
            )
            xOffset = ta.getDimensionPixelSize(
                R.styleable.ShadowConstraintLayout_layout_xOffset,
                14
            )
            yOffset = ta.getDimensionPixelSize(
                R.styleable.ShadowConstraintLayout_layout_yOffset,
                14
            )
            // Recycling returns the TypedArray to the framework pool, so it must come after the
            // last read.
            ta.recycle()
        }
    }

    companion object {
        const val TAG = "ShadowConstraintLayout"
    }
}
