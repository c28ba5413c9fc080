/*
 * Draws a single black diagonal stroke from the bottom-left to the top-right corner. The stroke's
 * thickness comes from a dimension attribute and can be changed later through setPaintWidth.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import garsaro.aiweiwang.cn.R

class PaintSizeView : View {
    private var paintSize: Int = 0
    private lateinit var paint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleRes
    ) {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PaintSizeView, 0, 0)
        // Reads the first attribute of the styleable as pixels, falling back to 14 when it is
        // absent.
        paintSize = typedArray.getDimensionPixelSize(0, 14)
        typedArray.recycle()
        paint = Paint()
        paint.isAntiAlias = true // 抗锯齿
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK // 设置成黑色
        paint.strokeWidth = paintSize.toFloat()

    }

    fun setPaintWidth(width: Float) {
        paint.strokeWidth = width
        // Redraws so the new width shows at once.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // Ends are inset by half the stroke so the round caps stay inside the view; for a
            // 100x50 view with stroke 10 the line runs from (5, 45) to (95, 5).
            drawLine(
                0 + paint.strokeWidth / 2,
                height - paint.strokeWidth / 2,
                width - paint.strokeWidth / 2,
                0 + paint.strokeWidth / 2,
                paint
            );
        }
    }
}
