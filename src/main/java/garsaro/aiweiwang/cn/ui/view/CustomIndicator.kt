/*
 * Banner page indicator that draws the selected page as a rounded bar selectedWidth wide and every
 * other page as a circle normalWidth across. Items go left to right, separated by indicatorSpace.
 * With one page or none, nothing is measured or drawn beyond the base class. onMeasure sizes the
 * view to fit exactly that row.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

class CustomIndicator : BaseIndicator {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Integer half of normalWidth; it is recomputed in onMeasure so it follows the current config.
     */
    private var mNormalRadius = config.normalWidth / 2
    private val recF = RectF() // 长条

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val itemCount = config.indicatorSize
        if (itemCount <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        // The row holds one selected bar and itemCount-1 circles, with a gap between each pair;
        // for example 4 items, space 10, selected 30 and normal 10 give 10*3 + 30 + 10*3 = 90.
        val width =
            (config.indicatorSpace * (itemCount - 1) + config.selectedWidth + config.normalWidth * (itemCount - 1)).toInt()
        val height = config.normalWidth
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemCount = config.indicatorSize
        if (itemCount <= 1) {
            return
        }
        var offsetX = 0f
        for (i in 0 until itemCount) {
            mPaint.color = if (config.currentPosition == i) config.selectedColor else config.normalColor
            val currentWidth = if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            if (config.currentPosition == i) {
                // The bar spans selectedWidth and is twice the integer radius tall, so an odd
                // normalWidth of 9 gives a bar 8 high.
                recF[offsetX, 0f, offsetX + config.selectedWidth] = mNormalRadius * 2.toFloat()
                canvas.drawRoundRect(recF, config.radius.toFloat(), config.radius.toFloat(), mPaint)
            } else {
                canvas.drawCircle(offsetX + mNormalRadius, mNormalRadius.toFloat(), mNormalRadius.toFloat(), mPaint)
            }
            // Advance by the width just drawn plus the gap, so items after the selected bar shift
            // by selectedWidth rather than normalWidth.
            offsetX += (currentWidth + config.indicatorSpace).toFloat()
        }
    }
}
