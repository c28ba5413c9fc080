/*
 * A RecyclerView for lists inside a scrolling page: it is measured tall enough for all its items
 * and does not scroll itself, so the page around it does the scrolling.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        isNestedScrollingEnabled = false
    }

    /**
     * The height limit is lifted (AT_MOST with the largest size a spec can hold), so the list
     * lays out every item.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
