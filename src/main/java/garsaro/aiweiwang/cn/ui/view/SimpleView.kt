/*
 * Draws one row with a label at the left edge and a detail text right-aligned against the end
 * padding, both centred vertically, over a dashed grey line along the bottom edge. The constructor
 * reads the strings, sizes, colours and boldness once from XML attributes, and initialize then
 * builds the shared TextPaint, Rect, Path and dash effect. onMeasure and onDraw both reuse that
 * one paint and rect, so each pass sets the paint up again before it measures or draws.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.util.DisplayUtil

class SimpleView : View {

    /**
     * Label drawn at x 0. When it is null, it is neither measured nor drawn.
     */
    private var item_name: String? = null
    private var item_name_size = 0
    private var item_name_color = 0
    private var item_name_bold = false

    /**
     * Detail text drawn against the end padding. When it is null, it is neither measured nor
     * drawn.
     */
    private var item_details: String? = null
    private var item_details_size = 0
    private var item_details_color = 0

    private lateinit var paint: TextPaint
    private lateinit var rect: Rect
    private lateinit var path: Path
    /**
     * Dashes are 20 px drawn, then a 10 px gap, starting at phase 0.
     */
    private lateinit var dashPath: DashPathEffect

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        var array: TypedArray? = null
        try {
            array = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleViewView, 0, 0)
            item_name = array.getString(R.styleable.SimpleViewView_item_name)
            // The fallback of 12 is raw pixels and is not scaled by screen density.
            item_name_size = array.getDimensionPixelSize(R.styleable.SimpleViewView_item_name_size, 12)
            item_name_color = array.getColor(R.styleable.SimpleViewView_item_name_color, ContextCompat.getColor(App.CONTEXT, R.color.color080322))
            item_name_bold = array.getBoolean(R.styleable.SimpleViewView_item_name_bold, true)

            item_details = array.getString(R.styleable.SimpleViewView_item_details)
            item_details_size = array.getDimensionPixelSize(R.styleable.SimpleViewView_item_details_size, 12)
            item_details_color = array.getColor(R.styleable.SimpleViewView_item_details_color, ContextCompat.getColor(App.CONTEXT, R.color.color666666))
        } finally {
            // A TypedArray must be recycled after reading. The finally block does this even when
            // one of the reads throws.
            array!!.recycle()
        }
        // This must run after the attribute reads, because the paint takes its colour, size and
        // boldness from these fields.
        initialize()
    }

    private fun initialize() {
        paint = TextPaint().apply {
            color = item_name_color
            style = Paint.Style.FILL
            textSize = item_name_size.toFloat()
            isAntiAlias = true
            isDither = true
            isFakeBoldText = item_name_bold
        }
        rect = Rect()
        path = Path()
        dashPath = DashPathEffect(floatArrayOf(20f, 10f), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth  = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val measureHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Both strings are measured with the label's size and boldness, set up here.
        paint.reset()
        paint.textSize = item_name_size.toFloat()
        paint.isFakeBoldText = item_name_bold
        item_name?.let {
            paint.getTextBounds(item_name, 0, it.length, rect)
        }
        val item_name_height = rect.height()
        item_details?.let {
            paint.getTextBounds(item_details, 0, item_details!!.length, rect)
        }
        val item_details_height = rect.height()
        // An EXACTLY height spec is used as given. Otherwise the height is the vertical padding
        // plus the taller text bound, so paddings of 8 and 8 with text heights of 14 and 12 give
        // 30. The width always takes the spec size.
        setMeasuredDimension(measureWidth, if(heightMode == MeasureSpec.EXACTLY) measureHeight else paddingBottom + paddingTop + Math.max(item_name_height, item_details_height))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        item_name?.let {item_name ->
            paint.reset()
            paint.isFakeBoldText = item_name_bold
            paint.color = item_name_color
            paint.textSize = item_name_size.toFloat()
            paint.getTextBounds(item_name, 0, item_name.length, rect)
            val fontMetrics = paint.fontMetrics
            // Centres the text box vertically with baseline = height/2 - (bottom + top)/2. For
            // height 40, top -10 and bottom 3 this gives 20 - 1.5 + 5 = 23.5. Note that height / 2
            // is integer division.
            val baseline = height / 2 - fontMetrics.bottom / 2f - fontMetrics.top / 2f
            canvas.drawText(item_name, 0f, baseline, paint)
        }
        item_details?.let { item_details ->
            paint.reset()
            paint.isFakeBoldText = false
            paint.color = item_details_color
            paint.textSize = item_details_size.toFloat()
            paint.getTextBounds(item_details, 0, item_details.length, rect)
            val fontMetrics = paint.fontMetrics
            val baseline = height / 2 - fontMetrics.bottom / 2f - fontMetrics.top / 2f
            // x puts the right end of the text at the end padding. For width 300, paddingEnd 16
            // and a text 60 px wide, x = 224.
            canvas.drawText(item_details, width - paddingEnd - rect.width().toFloat(), baseline, paint)
        }
        paint.reset()
        paint.color = ContextCompat.getColor(context, R.color.colorCCCCCC)
        paint.style = Paint.Style.STROKE
        paint.pathEffect = dashPath
        // The line is 1 dp thick, converted to pixels.
        paint.strokeWidth = DisplayUtil.dip2px(1f)
        paint.isAntiAlias = true
        paint.isDither = true
        // The dashed line runs along y = height, the bottom edge of the view.
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        canvas.drawPath(path, paint)

    }
}
