/*
 * Draws one black dashed horizontal line that fills the view: the stroke is as thick as the view
 * is tall and runs along the vertical centre. The value given to the constructor or to setDashPath
 * sets both the dash length and the gap length.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View

import kotlin.properties.Delegates

class IndustryLineView constructor(context: Context, dashPathWidth: Float) : View(context) {

    var dashPathWidth: Float = 0f
        private set

    /**
     * The notNull delegate throws if the property is read before it is assigned. init assigns it,
     * so onDraw always has a value.
     */
    private var mDashPath by Delegates.notNull<DashPathEffect>()
    var mPaint: Paint = Paint()

    init {
        initialize(dashPathWidth)
    }
    private fun initialize(dashPathWidth: Float = 0f) {
        this.dashPathWidth = dashPathWidth
        // Dash and gap are equal: a width of 10 draws 10 pixels, then leaves 10 pixels blank.
        this.mDashPath = DashPathEffect(floatArrayOf(dashPathWidth, dashPathWidth), 0f)
    }

    public  fun setDashPath(dashPathWidth: Float = 0f) {
        this.dashPathWidth = dashPathWidth
        this.mDashPath = DashPathEffect(floatArrayOf(dashPathWidth, dashPathWidth), 0f)
        // Asks for a redraw so the new dash pattern shows without waiting for another layout pass.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Takes the spec sizes as they are, whatever the mode, so with wrap_content the view fills
        // the size its parent offers.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // These paint fields are reset on every draw, so changes made elsewhere to mPaint's color,
        // style, stroke width or path effect do not last.
        mPaint.run {
            color = Color.BLACK
            style = Paint.Style.STROKE
            // A stroke as thick as the view's height, centred at height / 2, covers the view from
            // top to bottom.
            strokeWidth = height.toFloat()
            pathEffect = mDashPath
        }

        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f,mPaint)

    }
}
