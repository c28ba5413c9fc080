/*
 * Builds a strip of filter items: setNewData inflates one item per FilterEntity and appends it as
 * a child. Tapping an item moves the selected state to it and reports its entity through
 * mFilterFunction. Because child index is used as list index, the children and mFilters must stay
 * in the same order.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.util.SmartUtil
import jp.co.cyberagent.android.gpuimage.GPUImageView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.FilterEntity

class FilterLayout : LinearLayout, View.OnClickListener {

    var mFilterFunction: ((FilterEntity) -> Unit)? = null
    private lateinit var mFilters: List<FilterEntity>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, themeAttr: Int) : super(
        context,
        attributeSet,
        themeAttr
    )

    /**
     * The children of an earlier list are removed, and the selection goes back to the first item,
     * before the new items are added.
     */
    fun setNewData(data: List<FilterEntity>) {
        mFilters = data
        removeAllViews()
        mCurrentIndex = 0
        mFilters.forEach {
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
            )
            lp.marginStart = SmartUtil.dp2px(10f)
            lp.topMargin = SmartUtil.dp2px(10f)
            val view = LayoutInflater.from(context).inflate(R.layout.industry_item_filter, null)
            val container = view.findViewById<View>(R.id.container)
            val gpuImageView = view.findViewById<GPUImageView>(R.id.gpuImageView)
            val tvFilterName = view.findViewById<TextView>(R.id.tvFilterName)
            view.setOnClickListener(this)
            addView(view, lp)
        }
    }

    override fun onClick(v: View) {
        // A tap on the index that is already selected is ignored; otherwise the old item is
        // deselected, e.g. going from 0 to 2 clears item 0 and reports mFilters[2].
        if (indexOfChild(v) != mCurrentIndex) {
            v.findViewById<View>(R.id.container).isSelected = true
            getChildAt(mCurrentIndex).findViewById<View>(R.id.container).isSelected = false
            mFilterFunction?.invoke(mFilters[indexOfChild(v)])
            mCurrentIndex = indexOfChild(v)
        }
    }

    /**
     * This starts at 0, so the first item counts as the current one before any tap.
     */
    private var mCurrentIndex = 0

    fun switchIndex() {
    }
}
