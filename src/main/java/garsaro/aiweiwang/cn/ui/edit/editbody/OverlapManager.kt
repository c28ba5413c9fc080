/*
 * Lays out the edit canvas's elements on top of each other: every item is measured and placed at
 * the canvas's top-left corner, in adapter order, so child index equals adapter position. Each
 * element view then moves itself by its own translation (MultiEventLL.setXY).
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OverlapManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop,
                paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + getDecoratedMeasuredHeight(view)
            )
        }
    }
}
