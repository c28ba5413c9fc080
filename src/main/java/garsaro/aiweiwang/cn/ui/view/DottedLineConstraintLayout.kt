/*
 * A ConstraintLayout that prepares a dashed stroke paint from the stroke_color and
 * dash_path_effect attributes, with colorFFC902 and 0.5 as defaults. Every constructor ends in
 * initView, which enables drawing for the layout and configures mPaint.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.util.DisplayUtil

class DottedLineConstraintLayout : ConstraintLayout {
    private val mPaint = Paint()
    private var mStrokeColor: Int = ContextCompat.getColor(context, R.color.colorFFC902)
    private var mDashPathEffect: Float = 0.5f

    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only this two-argument constructor reads styled attributes; the other constructors keep
        // the field defaults.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DottedLineConstraintLayout, 0, 0).apply {
            mStrokeColor = getColor(R.styleable.DottedLineConstraintLayout_stroke_color, this@DottedLineConstraintLayout.getColorAgency(R.color.colorFFC902))
            mDashPathEffect = getFloat(R.styleable.DottedLineConstraintLayout_dash_path_effect, 0.5f)
            initView()
            recycle()
        }

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }


    private fun initView() = mPaint.apply {
        // setWillNotDraw resolves to the layout, because Paint has no such method, and lets this
        // ViewGroup's draw callbacks run.
        setWillNotDraw(false)
        strokeWidth = DisplayUtil.mm2px(0.2f)
        style = Paint.Style.STROKE
        color = mStrokeColor
        // Dash and gap both equal mDashPathEffect converted by DisplayUtil.mm2px, so the default
        // 0.5 gives equal 0.5 mm dashes and gaps.
        pathEffect = DashPathEffect(floatArrayOf(DisplayUtil.mm2px(mDashPathEffect), DisplayUtil.mm2px(mDashPathEffect)), 0f)
    }


    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }
}
