/*
 * Draws one black stroked, dashed line that is horizontal for angles 0 and 180 and vertical for
 * any other angle. mLineWidth is the line's length and mLineHeight is its stroke thickness; the
 * XML constructor reads both in pixels, defaulting to DisplayUtil.mm2px of 5 and 1. onMeasure
 * sizes the view from those fields, and onDraw centres the line in the view. setParameter and
 * setDashPath change the geometry or the dash pattern after construction and trigger a relayout or
 * a redraw.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.properties.Delegates
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 最简单封装，2种类型：水平、垂直
 */
class SimpleLineView : View {

    private var mAngle = 0
    private var mLineHeight = 0
    private var mLineWidth = 0
    /**
     * Delegates.notNull throws if read before it is assigned; both constructors run initialize,
     * which sets it before any draw.
     */
    private var mDashPath: DashPathEffect by Delegates.notNull()
    /**
     * Public, but onDraw overwrites its colour, style, stroke width and path effect on every
     * frame.
     */
    var mPaint = Paint()


    /**
     * All defaults apply: horizontal, with length and thickness from DisplayUtil.mm2px(5f) and
     * mm2px(1f).
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.SimpleLineView, 0, 0)
        // The literal 5f is passed straight through as the dash width, so dashes and gaps are 5 px
        // each. Angle keeps its default of 0, so views inflated from XML are always horizontal.
        initialize(attributeSet.getDimensionPixelSize(
            R.styleable.SimpleLineView_lineWidth,
            DisplayUtil.mm2px(5f).toInt()),
            attributeSet.getDimensionPixelSize(
                R.styleable.SimpleLineView_lineHeight,
                DisplayUtil.mm2px(1f).toInt()),
            5f)
        attributeSet.recycle()
    }


    /**
     * The argument goes through DisplayUtil.mm2px before it becomes both the dash length and the
     * gap length. invalidate repaints the view because the size is unchanged.
     */
    fun setDashPath(dashPathWidth: Float = DisplayUtil.mm2px(0f)) {
        mDashPath = DashPathEffect(
            arrayOf(DisplayUtil.mm2px(dashPathWidth), DisplayUtil.mm2px(dashPathWidth)).toFloatArray(),
            0f)
        invalidate()
    }

    private fun initialize(lineWidth: Int = DisplayUtil.mm2px(5f).toInt(),
                           lineHeight: Int = DisplayUtil.mm2px(1f).toInt(),
                           dashPathWidth: Float = DisplayUtil.mm2px(0f),
                           angle: Int = 0
    ) {
        // Intervals [w, w] with phase 0 mean a dash of w followed by a gap of w, starting with a
        // dash.
        mDashPath = DashPathEffect(
            arrayOf(dashPathWidth, dashPathWidth).toFloatArray(),
            0f
        )
        mLineWidth = lineWidth
        mLineHeight = lineHeight
        // Only multiples of 90 are kept: 45 becomes 0 (horizontal), and 270 stays 270, which
        // onDraw treats as vertical; -90 is kept too, since -90 % 90 is 0.
        mAngle = angle.run {
            when (this % 90 == 0) {
                true -> this
                false -> 0
            }
        }

    }

    /**
     * The angle is stored without the multiple-of-90 check, and any value other than 0 or 180
     * draws vertically. requestLayout is needed because the measured size depends on all three
     * values.
     */
    fun setParameter(lineWidth: Int, lineHeight: Int, angle: Int) {
        mLineWidth = lineWidth
        mLineHeight = lineHeight
        mAngle = angle
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specSizeW = MeasureSpec.getSize(widthMeasureSpec)
        val specSizeH = MeasureSpec.getSize(heightMeasureSpec)

        // Width: in EXACTLY mode it goes through resolveSize. Otherwise a horizontal line takes
        // its length, mLineWidth, and a vertical one takes its thickness, mLineHeight.
        val w = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> when (mAngle) {
                0, 180 -> resolveSize(mLineWidth, widthMeasureSpec)
                else -> resolveSize(mLineHeight, widthMeasureSpec)
            }
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> when (mAngle) {
                0, 180 -> mLineWidth
                else -> mLineHeight
            }
            else -> 0
        }
        // Height follows its own mode: in AT_MOST and UNSPECIFIED modes a horizontal line takes its
        // thickness, mLineHeight, and a vertical one takes its length, mLineWidth.
        val h = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> when (mAngle) {
                0, 180 -> resolveSize(mLineHeight, heightMeasureSpec)
                else -> resolveSize(mLineWidth, heightMeasureSpec)
            }
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> when (mAngle) {
                0, 180 -> mLineHeight
                else -> mLineWidth
            }
            else -> 0
        }
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = mLineHeight.toFloat()
            pathEffect = mDashPath
        }
        when (mAngle) {
            // The line spans the view's full width at half its height, with the stroke thickness
            // spread evenly around that centre line (inside canvas.apply, a bare width or height is
            // the canvas's, which put the line outside the view in a layout).
            0, 180 -> {
                canvas.apply {
                    drawLine(
                        0f,
                        this@SimpleLineView.height / 2f,
                        this@SimpleLineView.width.toFloat(),
                        this@SimpleLineView.height / 2f,
                        mPaint
                    )
                }
            }
            /*不考虑别的角度，够用就行*/
            else -> {
                // The vertical line has length mLineWidth, centred in the height. With height 100
                // and length 40, top is 30 and bottom is 70. With height 30, top stays 0 and the
                // line runs to 40, past the bottom edge.
                var top = 0f
                if (height > mLineWidth) {
                    top = (height - mLineWidth) / 2f
                }
                val bottom = top + mLineWidth
                canvas.apply {
                    // x is the horizontal centre, so the stroke thickness extends half to the left
                    // and half to the right of it.
                    drawLine(
                        this@SimpleLineView.width / 2f,
                        top,
                        this@SimpleLineView.width / 2f,
                        bottom,
                        mPaint
                    )
                }
            }
        }
    }
}
