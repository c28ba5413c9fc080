/*
 * A row of dots for a horizontally paged RecyclerView: one dot per page of pageColumn columns,
 * with the current page's dot filled dark and the others light. A column is one item, or one
 * span group in a GridLayoutManager. The page count is read from the adapter on every draw, and
 * the current page follows the list's scroll position.
 */
package garsaro.aiweiwang.cn.ui.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class CircleRecyclerPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var mRecyclerView: RecyclerView? = null
    private var mPageColumn = 1
    private val mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    private val mSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView?.removeOnScrollListener(mScrollListener)
        mRecyclerView = recyclerView
        recyclerView.addOnScrollListener(mScrollListener)
        invalidate()
    }

    fun setPageColumn(pageColumn: Int) {
        mPageColumn = pageColumn.coerceAtLeast(1)
        invalidate()
    }

    /**
     * Pages of mPageColumn columns, e.g. 30 items in 2 rows are 15 columns, which at 8 per page
     * gives 2 pages.
     */
    private fun pageCount(recyclerView: RecyclerView): Int {
        val items = recyclerView.adapter?.itemCount ?: 0
        val spans = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val columns = (items + spans - 1) / spans
        return (columns + mPageColumn - 1) / mPageColumn
    }

    /**
     * The scrolled share of the scroll range picks the page, so the last page is reached when the
     * list is scrolled to its end.
     */
    private fun currentPage(recyclerView: RecyclerView, pages: Int): Int {
        val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
        if (range <= 0 || pages <= 1) return 0
        val fraction = recyclerView.computeHorizontalScrollOffset().toFloat() / range
        return (fraction * (pages - 1)).roundToInt().coerceIn(0, pages - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * mRadius).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val recyclerView = mRecyclerView ?: return
        val pages = pageCount(recyclerView)
        if (pages <= 1) return
        val current = currentPage(recyclerView, pages)
        val rowWidth = pages * 2 * mRadius + (pages - 1) * mSpace
        var cx = (width - rowWidth) / 2 + mRadius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until pages) {
            mPaint.color = if (page == current) 0xFF666666.toInt() else 0xFFCCCCCC.toInt()
            canvas.drawCircle(cx, cy, mRadius, mPaint)
            cx += 2 * mRadius + mSpace
        }
    }
}
