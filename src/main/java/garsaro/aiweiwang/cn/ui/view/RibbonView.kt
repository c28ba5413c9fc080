/*
 * Outlines the view's full bounds with a 1 dp grey stroke and draws nothing inside.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import garsaro.aiweiwang.cn.util.DisplayUtil

class RibbonView : View {
    private val paint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        paint.color = Color.parseColor("#979797")
        paint.style = Paint.Style.STROKE;
        paint.strokeWidth =DisplayUtil.dip2px( 1f)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With a stroke style the line is centred on the edges, so half of it lies outside the
        // bounds and is clipped.
        canvas.drawRect(0f,0f,width.toFloat(),height.toFloat(),paint)


    }

}
