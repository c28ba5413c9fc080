/*
 * Lays out the edit canvas's elements on top of each other: every item is measured and placed at
 * the canvas's top-left corner, in adapter order, so child index equals adapter position. Each
 * element view then moves itself by its own translation (MultiEventLL.setXY). Each element is padded
 * by MultiEventLL's default frame of 1.5 mm a side, the frame the editor's save code counts: the
 * line's root, LineLLL, pads 15 mm a side, which left a line of 20 mm no room to be drawn.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garsaro.aiweiwang.cn.util.DisplayUtil

class OverlapManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val frame = DisplayUtil.mm2px(1.5f).toInt()
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.setPadding(frame, frame, frame, frame)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop,
                paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + getDecoratedMeasuredHeight(view)
            )
        }
    }
}
