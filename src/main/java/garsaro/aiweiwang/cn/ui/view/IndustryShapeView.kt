/*
 * Draws a black stroked outline that fills the view, as a rectangle, a rounded rectangle or an
 * ellipse, and can be dashed. Either constructor stores the corner radii and dash length and
 * builds the DashPathEffect, then calls initialize to create the single Paint that onDraw uses.
 * The setters change that Paint or the shape and call invalidate so the next onDraw uses the new
 * values. Every shape is inset by half the stroke width on each side so that the stroke stays
 * inside the view's bounds.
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
import garsaro.aiweiwang.cn.data.entities.Shape

class IndustryShapeView : View {
    lateinit var mPaint: Paint
    private val attrIndustry = intArrayOf(4, 0, 1, 2, 3)
    var mShape: Shape = Shape.RECTANGLE
    /**
     * Delegates.notNull throws if this is read before it is set, so both constructors must assign
     * it before initialize reads it.
     */
    private var mDashPath: DashPathEffect by Delegates.notNull()
    private var mCornersRx: Float by Delegates.notNull()
    private var mCornersRy: Float by Delegates.notNull()
    private var mDashPathWidth = 0f

    /**
     * The same dashPathWidth is used for both the dash and the gap, so 6 gives a 6 px dash
     * followed by a 6 px gap.
     */
    constructor(
        context: Context,
        strokeWidth: Float, shape: Shape, cornersRx: Float, cornersRy: Float,
        dashPathWidth: Float = 0f
    ) : super(context) {
        this.mShape = shape
        this.mCornersRx = cornersRx
        this.mCornersRy = cornersRy
        this.mDashPathWidth = dashPathWidth
        this.mDashPath = DashPathEffect(floatArrayOf(dashPathWidth, dashPathWidth), 0f)
        initialize(strokeWidth)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.IndustryShapeView, 0, 0)
        val strokeWidth = typeArray.getDimension(attrIndustry[0], 0f)
        mCornersRx = typeArray.getDimension(attrIndustry[2], 0f)
        mCornersRy = typeArray.getDimension(attrIndustry[3], 0f)
        mDashPathWidth = typeArray.getDimension(attrIndustry[4], 0f)
        mDashPath = DashPathEffect(floatArrayOf(mDashPathWidth, mDashPathWidth), 0f)
        // Shape codes 0, 1 and 2 map to rectangle, rounded rectangle and circle; any other value
        // keeps the RECTANGLE default from the field initializer.
        val shape = typeArray.getInt(attrIndustry[1], 0)
        typeArray.recycle()
        when (shape) {
            0 -> this.mShape =
                Shape.RECTANGLE
            1 -> this.mShape =
                Shape.ROUNDED_RECTANGLE
            2 -> this.mShape =
                Shape.CIRCLE
        }
        // This must run after mDashPath is assigned, because the new paint takes it as its path
        // effect.
        initialize(strokeWidth)
    }

    fun initialize(strokeWidth: Float) {
        mPaint = Paint().also {
            it.color = Color.BLACK
            it.strokeWidth = strokeWidth
            it.style = Paint.Style.STROKE
            it.pathEffect = mDashPath
        }
    }

    /**
     * Each change builds a new DashPathEffect with equal dash and gap and sets it on the paint
     * again, because the paint holds the effect object, not the width.
     */
    var dashPathWidth: Float
        get() = mDashPathWidth
        set(v) {
            mDashPathWidth = v
            mDashPath = DashPathEffect(floatArrayOf(v, v), 0f)
            mPaint.pathEffect = mDashPath
            invalidate()
        }

    var strokeWidth: Float
        get() = mPaint.strokeWidth
        set(v) {
            mPaint.strokeWidth = v
            invalidate()
        }

    fun setShape(shape: Shape) {
        mShape = shape
        invalidate()
    }

    /**
     * Shape, stroke and dash are updated together with a single invalidate, and the corner radii
     * are left as they are.
     */
    fun setAllShapeParameter(
        strokeWidth: Float, dashPathWidth: Float, shape: Shape
    ) {
        mShape = shape
        mPaint.strokeWidth = strokeWidth
        mDashPathWidth = dashPathWidth
        mDashPath = DashPathEffect(floatArrayOf(dashPathWidth, dashPathWidth), 0f)
        mPaint.pathEffect = mDashPath

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (mShape) {
            Shape.RECTANGLE -> {
                // With the half-stroke inset, a view 100 wide with stroke 4 gives a rectangle from
                // 2 to 98, so the outer edge of the stroke lands on 0 and 100.
                canvas.drawRect(
                    mPaint.strokeWidth / 2, mPaint.strokeWidth / 2,
                    width - mPaint.strokeWidth / 2, height - mPaint.strokeWidth / 2, mPaint
                )
            }
            Shape.ROUNDED_RECTANGLE -> {
                canvas.drawRoundRect(
                    mPaint.strokeWidth / 2, mPaint.strokeWidth / 2, width - mPaint.strokeWidth / 2,
                    height - mPaint.strokeWidth / 2, mCornersRx, mCornersRy, mPaint
                )
            }
            // The radii are half the inset width and height, which turns the round rect into an
            // ellipse. A 100 by 60 view with stroke 4 gives rx 48 and ry 28, and the result is a
            // true circle only when the view is square.
            Shape.CIRCLE -> {
                canvas.drawRoundRect(
                    mPaint.strokeWidth / 2, mPaint.strokeWidth / 2, width - mPaint.strokeWidth / 2,
                    height - mPaint.strokeWidth / 2, (width - mPaint.strokeWidth) / 2,
                    (height - mPaint.strokeWidth) / 2, mPaint
                )
            }
        }
    }
}
