/*
 * Even gaps for a StaggeredGridLayoutManager list: every item gets the same space around it, with
 * the space between two columns equal to the space at the outer edges. The gap is given in dp.
 */
package garsaro.aiweiwang.cn.util

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.roundToInt

class StaggeredDividerItemDecoration(private val spaceDp: Float, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Each column gives up an equal share of the spacing, e.g. 2 columns with a 30 px gap give
     * the left column 30 px left and 15 px right, and the right column 15 px left and 30 px right.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, view.resources.displayMetrics)
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        outRect.left = (space * (spanCount - column) / spanCount).roundToInt()
        outRect.right = (space * (column + 1) / spanCount).roundToInt()
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = space.roundToInt()
        }
        outRect.bottom = space.roundToInt()
    }
}
