/*
 * Fills its whole area with one bitmap scaled to the view's height and repeated side by side from
 * the left edge. stBackgroundAccessories sets the bitmap and triggers the redraw, and onDraw draws
 * nothing until a bitmap is set.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RepeatImageView : View {

    private var mBitmap: Bitmap? = null
    private var mColor: Int? = null
    private val matrixR = Matrix()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context) : this(context, null) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes whatever their mode, so the view has no content-based size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun stBackgroundAccessories(bitmap: Bitmap? = null, color: String? = null) {
        mBitmap = bitmap
        mColor = if (color == null) null else Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mBitmap != null) {
            repeatBitmap(mBitmap!!, canvas)
        }

    }

    // 按高度缩放后横向平铺
    private fun repeatBitmap(nBitmap: Bitmap, canvas: Canvas) {
        matrixR.reset()
        // Scale factor that makes the bitmap as tall as the view; for height 200 and a 100x50
        // bitmap it is 4, giving a 400x200 tile.
        var pos = height.toFloat() / nBitmap.height
        matrixR.postScale(pos, pos)
        val bitmap = Bitmap.createBitmap(
            nBitmap,
            0,
            0,
            nBitmap.width,
            nBitmap.height,
            matrixR,
            true
        )


        // Later draws start from this scaled copy; if the height is unchanged the factor is then
        // 1.
        mBitmap = bitmap

        // Tiles needed to reach the right edge; with width 1000 and a 400 wide tile this is 3, and
        // the inclusive loop draws 4 tiles at x = 0, 400, 800 and 1200, the last partly clipped.
        var xSize = (width / bitmap.width) + 1

        for (i in 0..xSize) {
            canvas.drawBitmap(bitmap, i * bitmap.width.toFloat(), 0f, Paint())
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycles whichever bitmap is current, which after a draw is the scaled copy, and drops
        // the reference so onDraw skips drawing.
        mBitmap?.recycle()
        mBitmap = null

    }
}
