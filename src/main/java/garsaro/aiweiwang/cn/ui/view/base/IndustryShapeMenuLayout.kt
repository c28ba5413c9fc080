/*
 * Pop-up menu that edits one IndustryElement's shape, stroke width and dash width in place, and
 * announces every edit. Views are looked up in initialize(), then the init block copies the
 * element's current values into the labels and the radio group. The radio group and the four +/-
 * buttons each change the element and post an IndustryShapeChange under "SHAPE_CHANGE". Each event
 * carries the shape, key and both px widths, so listeners always get the full current state rather
 * than a delta. The OK button only hides the menu.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import android.content.Context
import android.view.View
import android.widget.TextView
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryShapeChange
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ConstraintLayoutAnimationLayout
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * mIndustryShape is held by reference and changed through its setters, so every edit here also
 * changes the caller's element.
 */
class IndustryShapeMenuLayout(context: Context,private val mIndustryShape : IndustryElement, attrs: AttributeSet? = null) :
    ConstraintLayoutAnimationLayout(context, attrs), View.OnClickListener {
    // Inflated from industry_activity_edit: starts on the default element a new shape gets from the menu.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(key = System.currentTimeMillis(),
        shape = Shape.CIRCLE.ordinal, width = 30F, height = 30F, strokeWidth = 2, dashPathWidth = 0), attrs)

    private lateinit var mTvOK: TextView
    private lateinit var mShapeRadioGroup: CustomRadioGroup
    private lateinit var mIvRightPlusStroke: View
    private lateinit var mIvRightMinusLineStroke: View
    private lateinit var mIvRightPlusDottedLine: View
    private lateinit var mIvRightMinusDottedLine: View
    private lateinit var mTvNumberWidth: TextView
    private lateinit var mTvNumberDottedLine: TextView

    /**
     * initIndustryText reads lateinit views, so initialize() must have assigned them before this
     * block runs; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    init {
        initIndustryText()
    }

    private fun initIndustryText() {
        // The labels show the stored pt-named fields, not the px fields that the buttons start
        // from.
        mTvNumberWidth.text = "${mIndustryShape.strokeWidth}pt"
        mTvNumberDottedLine.text = "${mIndustryShape.dashPathWidth}pt"
        // Preselects the radio option at the stored shape index.
        mShapeRadioGroup.setSwitch(
            mIndustryShape.shape
        )
    }

    override fun initialize() {
        mTvOK = findViewById(R.id.tvShapeOk)
        mShapeRadioGroup = findViewById(R.id.shapeRadioGroup)
        // The order of these drawables is the order of the radio options whose index reaches
        // shapeChange.
        mShapeRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.rectangle,
                R.drawable.rounded,
                R.drawable.oval,
            )
        )
        // Picking an option calls shapeChange with that option's index.
        mShapeRadioGroup.setMOnClickListener(::shapeChange)

        mIvRightPlusStroke = findViewById(R.id.ivRightPlusStroke)
        mIvRightMinusLineStroke = findViewById(R.id.ivRightMinusLineStroke)
        mIvRightPlusDottedLine = findViewById(R.id.ivRightPlusDottedLine)
        mIvRightMinusDottedLine = findViewById(R.id.ivRightMinusDottedLine)
        mTvNumberWidth = findViewById(R.id.tvNumberWidth)
        mTvNumberDottedLine = findViewById(R.id.tvNumberDottedLine)

        // Routes clicks from OK, the four +/- buttons and the layout itself to onClick.
        setOnClickListenerAgency(this, mTvOK,mIvRightPlusStroke,mIvRightMinusLineStroke,
            mIvRightPlusDottedLine,mIvRightMinusDottedLine,this)
    }

    /**
     * Stores the index as the shape, then posts the full state; strokeWidthPx and dashPathWidthPx
     * must be non-null, or !! throws.
     */
    internal fun shapeChange(index : Int,isSelect : Boolean){
        mIndustryShape.shape = index
        val event = IndustryShapeChange(
            Shape.parseEnum(index),
            mIndustryShape.key,
            mIndustryShape.strokeWidthPx!!,
            mIndustryShape.dashPathWidthPx!!)
        mIndustryShape.postObject("SHAPE_CHANGE",event)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvShapeOk -> {
                // INVISIBLE hides the menu but keeps its layout space; nothing is posted.
                visibility = View.INVISIBLE
            }
            R.id.ivRightPlusStroke -> {//外框加
                // Converts the current px width to the pt scale shown in the label, adds 1, rounds
                // with pattern "#" and caps the result at 10. For example, 10 plus 1 gives 11,
                // which is capped back to 10, so pressing + at the top only reposts the same
                // width.
                val strokeWidthPt = DisplayUtil.applyDimension(mIndustryShape.strokeWidthPx!!,0,3).plus(1F)
                val strokeWidth = NumberFormatUtil.roundingOffNumbers(strokeWidthPt, "#")
                    .coerceAtMost(10F).toInt()
                mTvNumberWidth.text = "${strokeWidth}pt"
                // The whole-number value is stored, then converted back so that strokeWidthPx
                // matches the label; the next step starts from this px value.
                mIndustryShape.strokeWidth = strokeWidth
                mIndustryShape.strokeWidthPx = DisplayUtil.applyDimension(mIndustryShape.strokeWidth!!,3,0)
                val event = IndustryShapeChange(
                    Shape.parseEnum(mIndustryShape.shape),
                    mIndustryShape.key,
                    mIndustryShape.strokeWidthPx!!,
                    mIndustryShape.dashPathWidthPx!!)
                mIndustryShape.postObject("SHAPE_CHANGE",event)
            }

            R.id.ivRightMinusLineStroke -> {//外框减
                // Works like the plus button, but the floor is 1: 1 minus 1 gives 0, which is
                // raised back to 1, so the stroke never reaches zero.
                val strokeWidthPt = DisplayUtil.applyDimension(mIndustryShape.strokeWidthPx!!,0,3).minus(1F)
                val strokeWidth = NumberFormatUtil.roundingOffNumbers(strokeWidthPt, "#")
                    .coerceAtLeast(1F).toInt()
                mTvNumberWidth.text = "${strokeWidth}pt"
                mIndustryShape.strokeWidth = strokeWidth
                mIndustryShape.strokeWidthPx = DisplayUtil.applyDimension(mIndustryShape.strokeWidth!!,3,0)
                val event = IndustryShapeChange(
                    Shape.parseEnum(mIndustryShape.shape),
                    mIndustryShape.key,
                    mIndustryShape.strokeWidthPx!!,
                    mIndustryShape.dashPathWidthPx!!)
                mIndustryShape.postObject("SHAPE_CHANGE",event)
            }
            R.id.ivRightPlusDottedLine -> {//虚线加
                // The dash width steps the same way, but its cap is 6 instead of 10.
                val dashPathWidthPt = DisplayUtil.applyDimension(mIndustryShape.dashPathWidthPx!!,0,3).plus(1F)
                val dashPathWidth = NumberFormatUtil.roundingOffNumbers(dashPathWidthPt, "#")
                    .coerceAtMost(6F).toInt()
                mTvNumberDottedLine.text = "${dashPathWidth}pt"
                mIndustryShape.dashPathWidth = dashPathWidth
                mIndustryShape.dashPathWidthPx = DisplayUtil.applyDimension(mIndustryShape.dashPathWidth!!,3,0)
                val event = IndustryShapeChange(
                    Shape.parseEnum(mIndustryShape.shape),
                    mIndustryShape.key,
                    mIndustryShape.strokeWidthPx!!,
                    mIndustryShape.dashPathWidthPx!!)
                mIndustryShape.postObject("SHAPE_CHANGE",event)
            }
            R.id.ivRightMinusDottedLine -> {//虚线减
                val dashPathWidthPt = DisplayUtil.applyDimension(mIndustryShape.dashPathWidthPx!!,0,3).minus(1F)
                // The dash floor is 0, unlike the stroke's floor of 1, so the dash width can reach
                // zero.
                val dashPathWidth = NumberFormatUtil.roundingOffNumbers(dashPathWidthPt, "#")
                    .coerceAtLeast(0F).toInt()
                mTvNumberDottedLine.text = "${dashPathWidth}pt"
                mIndustryShape.dashPathWidth = dashPathWidth
                mIndustryShape.dashPathWidthPx = DisplayUtil.applyDimension(mIndustryShape.dashPathWidth!!,3,0)
                val event = IndustryShapeChange(
                    Shape.parseEnum(mIndustryShape.shape),
                    mIndustryShape.key,
                    mIndustryShape.strokeWidthPx!!,
                    mIndustryShape.dashPathWidthPx!!)
                mIndustryShape.postObject("SHAPE_CHANGE",event)
            }
        }
    }

    /**
     * The layout resource that holds the ids initialize() looks up.
     */
    override fun getLayoutId(): Int
        = R.layout.industry_shape_menu
}
