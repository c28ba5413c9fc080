/*
 * Draws a filled circle in the color from the dotColor attribute, or colorCCCCCC when the
 * attribute is absent. The paint is set up once at construction. onMeasure forces a square size,
 * so the centered circle that onDraw draws with radius half the width exactly fills the view.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.util.DisplayUtil

class DotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var dotColor :Int=0
    private lateinit var paint:Paint
    init {
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DotView,
                0, 0
        )
        // The typed array is recycled right after reading, as TypedArray requires.
        dotColor = attributes.getColor(R.styleable.DotView_dotColor,ContextCompat.getColor(App.CONTEXT,
            R.color.colorCCCCCC))
        attributes.recycle()
        initialize();
    }

    private fun initialize() {
        paint = TextPaint()
        paint.color = dotColor
        paint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // A side the parent does not fix defaults to dip2px(5f), and both sides take the larger
        // value; for example, an exact width of 20 px with a wrapped height gives 20 by 20 when
        // dip2px(5f) is smaller.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = DisplayUtil.dip2px(5f).toInt()
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = DisplayUtil.dip2px(5f).toInt()
        }
        setMeasuredDimension(Math.max(widthSize, heightSize), Math.max(widthSize, heightSize))

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        val radius = (width / 2).toFloat()
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
