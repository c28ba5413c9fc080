/*
 * Shows a panel for editing one line element's stroke height and dash width in pt. Each plus or
 * minus click reads the shared IndustryElement, steps the value by one and clamps it. It then
 * writes the whole number back to the element and its label, and posts a change event carrying the
 * element's key and the pixel value. initialize() looks up the child views, and it must have run
 * before the init block reads them. The element is held by reference, so these edits are visible
 * to every other holder of the same object.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import android.content.Context
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryLineDottedChange
import garsaro.aiweiwang.cn.data.entities.IndustryLineHeightChange
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ConstraintLayoutAnimationLayout
import garsaro.aiweiwang.cn.util.DisplayUtil

class IndustryLineMenuLayout(context: Context, industryElement: IndustryElement, attrs: AttributeSet? = null) :
    ConstraintLayoutAnimationLayout(context, attrs), View.OnClickListener {
    // Inflated from industry_activity_edit: starts on the default element a new line gets from the menu.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(key = System.currentTimeMillis(),
        width = 20F, height = 2F, dashPathWidth = 0), attrs)

    private lateinit var mTvNumberWidth: TextView
    private lateinit var mIvRightMinusLineStroke: View
    private lateinit var mIvRightPlusStroke: View
    private lateinit var mIvRightPlusDottedLine: View
    private lateinit var mIvRightMinusDottedLine: View
    private lateinit var mTvNumberDottedLine: TextView
    private lateinit var mTvOK: TextView

    /**
     * Declared above the init block so it is already assigned when initIndustryText reads it,
     * because Kotlin runs initializers and init blocks in textual order.
     */
    private var mIndustryLine = industryElement

    init {
        initIndustryText()
    }

    private fun initIndustryText() {
        // roundToInt rounds to the nearest integer, so a stored 2.5 shows as 3pt, while the click
        // handlers truncate instead. A null height throws here.
        mTvNumberWidth.text = "${mIndustryLine.height!!.roundToInt()}pt"
        mTvNumberDottedLine.text = "${mIndustryLine.dashPathWidth}pt"
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_line_menu
    }

    override fun initialize() {
        mTvOK = findViewById(R.id.tvOK)
        mIvRightPlusStroke = findViewById(R.id.ivRightPlusStroke)
        mIvRightMinusLineStroke = findViewById(R.id.ivRightMinusLineStroke)
        mIvRightPlusDottedLine = findViewById(R.id.ivRightPlusDottedLine)
        mIvRightMinusDottedLine = findViewById(R.id.ivRightMinusDottedLine)
        mTvNumberWidth = findViewById(R.id.tvNumberWidth)
        mTvNumberDottedLine = findViewById(R.id.tvNumberDottedLine)
        setOnClickListenerAgency(
            this,
            mTvOK, mIvRightPlusStroke, mIvRightMinusLineStroke,
            mIvRightPlusDottedLine, mIvRightMinusDottedLine, this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOK -> {
                // INVISIBLE hides the panel but keeps the space it takes in the parent layout.
                visibility = View.INVISIBLE
            }
            R.id.ivRightPlusStroke -> {
                var height = mIndustryLine.height!!
                height += 1.0f
                // Capped at 30. toInt then drops any fraction: 29.6 + 1 = 30.6 gives 30, and 3.7 +
                // 1 = 4.7 gives 4. After a click the stored height is always a whole number.
                height = height.coerceAtMost(30.0f)
                val intHeight = height.toInt()
                mTvNumberWidth.text = "${intHeight}pt"
                mIndustryLine.height = intHeight.toFloat()
                // The event carries the height converted to pixels by DisplayUtil.pt2px, while the
                // element itself keeps the pt value.
                mIndustryLine.postObject("LINE_HEIGHT_CHANGE", IndustryLineHeightChange(mIndustryLine.key,DisplayUtil.pt2px(mIndustryLine.height!!)))
            }
            R.id.ivRightMinusLineStroke -> {
                var height = mIndustryLine.height!!
                height -= 1.0f
                // Floor of 1. For example, 1.4 − 1 = 0.4 is raised to 1, so the stroke can never
                // reach zero.
                height = height.coerceAtLeast(1.0f)
                val intHeight = height.toInt()
                mTvNumberWidth.text = "${intHeight}pt"
                mIndustryLine.height = intHeight.toFloat()
                mIndustryLine.postObject("LINE_HEIGHT_CHANGE", IndustryLineHeightChange(mIndustryLine.key,DisplayUtil.pt2px(mIndustryLine.height!!)))
            }
            R.id.ivRightPlusDottedLine -> {
                var dashPathWidth = mIndustryLine.dashPathWidth!!.toFloat()
                dashPathWidth += 1.0f
                // Capped at 6. Clicking at 6 leaves the value unchanged but still rewrites the
                // label and posts an event.
                dashPathWidth = dashPathWidth.coerceAtMost(6.0f)
                val intDashPathWidth = dashPathWidth.toInt()
                mTvNumberDottedLine.text = "${intDashPathWidth}pt"
                mIndustryLine.dashPathWidth = intDashPathWidth
                // The px field is recomputed from the new pt value before posting, so the two stay
                // in step and the event reads the fresh pixel width.
                mIndustryLine.dashPathWidthPx = DisplayUtil.pt2px(mIndustryLine.dashPathWidth!!)
                mIndustryLine.postObject("LINE_DOTTED_CHANGE", IndustryLineDottedChange(mIndustryLine.key, mIndustryLine.dashPathWidthPx!!.toFloat()))
            }
            R.id.ivRightMinusDottedLine -> {
                var dashPathWidth = mIndustryLine.dashPathWidth!!.toFloat()
                dashPathWidth -= 1.0f
                // Zero is allowed here, unlike the stroke's floor of 1.
                dashPathWidth = dashPathWidth.coerceAtLeast(0.0f)
                val intDashPathWidth = dashPathWidth.toInt()
                mTvNumberDottedLine.text = "${intDashPathWidth}pt"
                mIndustryLine.dashPathWidth = intDashPathWidth
                mIndustryLine.dashPathWidthPx = DisplayUtil.pt2px(mIndustryLine.dashPathWidth!!)
                mIndustryLine.postObject("LINE_DOTTED_CHANGE", IndustryLineDottedChange(mIndustryLine.key, mIndustryLine.dashPathWidthPx!!.toFloat()))
            }
        }
    }
}
