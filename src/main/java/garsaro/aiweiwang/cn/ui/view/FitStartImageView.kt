/*
 * Draws a bitmap scaled to fill the view's height and anchored at the top-left corner. Its width
 * follows the same ratio, and any overflow is clipped by the view's bounds.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class FitStartImageView : View {

    private var mPaint: Paint = Paint()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : this(context, null)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view always takes the full size its parent offers, whatever the spec mode.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun setBitmap(bitmap: Bitmap) {
        mBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.run { repeatBitmap(this, canvas)
        }
    }

    private var mBitmap: Bitmap? = null
    private val matrixR = Matrix()
    private fun repeatBitmap(bitmap: Bitmap, canvas: Canvas) {
        matrixR.reset()
        // The scale keeps the aspect ratio: a 300-tall bitmap in a 600-tall view is doubled, so a
        // 400-wide bitmap draws 800 wide.
        var scale = height.toFloat() / bitmap.height.toFloat()
        matrixR.postScale(scale, scale)
        mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrixR, true)
        canvas.drawBitmap(
            bitmap,
            matrixR,
            mPaint
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
