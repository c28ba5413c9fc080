/*
 * Hosts an IndustryExpressionManageView with an OK button inside an animated constraint layout
 * used as a pop-up menu. initialize() looks up both child views from industry_expression_view and
 * wires the button. initExpressionManageView() then feeds in the groups, and tapping OK hides the
 * layout.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ConstraintLayoutAnimationLayout

class IndustryExpressionMenuLayout : ConstraintLayoutAnimationLayout, View.OnClickListener {
    /**
     * The icon element whose key is passed to initVp; inflated from XML it is a new icon's default.
     */
    private var mIndustryIcon: IndustryElement? = null

    private lateinit var mIndustryExpressionManageView: IndustryExpressionManageView
    private lateinit var mTvOK: TextView

    constructor(context: Context, mIndustryIcon: IndustryElement) : super(context) {
        this.mIndustryIcon = mIndustryIcon
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mIndustryIcon = IndustryElement(key = System.currentTimeMillis(), height = 15F, width = 15F)
        initialize()
    }

    override fun initialize() {
        mTvOK = findViewById(R.id.tvOK)
        mIndustryExpressionManageView = findViewById(R.id.expressionManageView)
        mIndustryExpressionManageView.setTabBgColor(R.color.colorE8E8E8)
        setOnClickListenerAgency(this, mTvOK, this)
    }

    fun initExpressionManageView(data: MutableList<FartherEntity>) {
        mIndustryExpressionManageView.setDiffNewData(data)
        // The cast requires this layout to be created with a FragmentActivity context, otherwise
        // it throws ClassCastException.
        mIndustryExpressionManageView.initVp(context as FragmentActivity, data, mIndustryIcon!!.key)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // INVISIBLE hides the menu but keeps its space in the parent layout, unlike GONE.
            R.id.tvOK -> visibility = INVISIBLE
        }
    }

    override fun getLayoutId() = R.layout.industry_expression_view
}
