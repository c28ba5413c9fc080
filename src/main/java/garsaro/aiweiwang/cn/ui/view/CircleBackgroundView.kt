/*
 * Fills a circle whose radius is the view width times a ratio, centred horizontally and lifted so
 * its lowest point rests on the view's bottom edge. Only the bottom arc shows, as a curved
 * background. The ratio and fill colour come from XML attributes, defaulting to 2 and a colour
 * resource.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R

class CircleBackgroundView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private var ratio: Float

    private val paint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.CircleBackgroundView,
            0, 0
        )
        try {
            ratio = typedArray.getFloat(R.styleable.CircleBackgroundView_ratio, 2F)
            val colorRes = typedArray
                .getColor(
                    R.styleable.CircleBackgroundView_backgroundColor,
                    ContextCompat.getColor(context, R.color.colorFFA1A1)
                )
            paint.color = colorRes
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centre y is height minus radius, so the bottom of the circle sits at y = height; for
        // example width 100, height 50 and ratio 2 give radius 200 and centre (50, -150).
        canvas.drawCircle((width / 2).toFloat(), -(width * ratio - height), width * ratio, paint)
    }
}
