/*
 * A FrameLayout that scrolls its single child both horizontally and vertically. The child keeps
 * its size in pixels or, without one, is measured without limits in either direction; a drag
 * pans it and a quick release flings it.
 * Scroll offsets stay within the child's (scaled) bounds and every change is reported to the
 * OnScrollChangeListener. resetView scrolls back to the origin.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class HVScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrollChange(v: HVScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var mOnScrollChangeListener: OnScrollChangeListener? = null
    private val mScroller = OverScroller(context)
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mMinFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val mMaxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var mVelocityTracker: VelocityTracker? = null
    private var mLastX = 0f
    private var mLastY = 0f
    private var mIsDragging = false

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        mOnScrollChangeListener = listener
    }

    /**
     * Stops any fling and goes back to the top-left corner of the content.
     */
    open fun resetView() {
        mScroller.abortAnimation()
        scrollTo(0, 0)
    }

    /**
     * A child with a size in pixels gets exactly that size; a MATCH_PARENT or WRAP_CONTENT child is
     * measured without a limit, so it may be larger than this view both ways.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val lp = child.layoutParams
        child.measure(
            childSpec(parentWidthMeasureSpec, paddingLeft + paddingRight, lp.width),
            childSpec(parentHeightMeasureSpec, paddingTop + paddingBottom, lp.height)
        )
    }

    override fun measureChildWithMargins(
        child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int
    ) {
        val lp = marginOf(child)
        child.measure(
            childSpec(parentWidthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
            childSpec(parentHeightMeasureSpec, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed, lp.height)
        )
    }

    private fun childSpec(parentSpec: Int, used: Int, childDimension: Int) =
        if (childDimension >= 0) MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY)
        else MeasureSpec.makeMeasureSpec(max(0, MeasureSpec.getSize(parentSpec) - used), MeasureSpec.UNSPECIFIED)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The content may have changed size, so the offset is clamped again.
        scrollTo(scrollX, scrollY)
    }

    /**
     * Scroll limits from the child's drawn bounds, its margins and this view's padding. The child
     * is scaled from its top-left corner, so only its right and bottom edges move with the scale.
     */
    private fun minScrollX(): Int = getChildAt(0)?.let { min(0, it.left - marginOf(it).leftMargin - paddingLeft) } ?: 0
    private fun minScrollY(): Int = getChildAt(0)?.let { min(0, it.top - marginOf(it).topMargin - paddingTop) } ?: 0
    private fun maxScrollX(): Int = getChildAt(0)?.let {
        max(minScrollX(), (it.left + it.width * it.scaleX).roundToInt() + marginOf(it).rightMargin + paddingRight - width)
    } ?: 0
    private fun maxScrollY(): Int = getChildAt(0)?.let {
        max(minScrollY(), (it.top + it.height * it.scaleY).roundToInt() + marginOf(it).bottomMargin + paddingBottom - height)
    } ?: 0

    private fun marginOf(child: View) = child.layoutParams as MarginLayoutParams

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x.coerceIn(minScrollX(), maxScrollX()), y.coerceIn(minScrollY(), maxScrollY()))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            postInvalidateOnAnimation()
        }
    }

    /**
     * A drag past the touch slop is taken from the children; a touch during a fling stops it and
     * is kept here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastY = ev.y
                mIsDragging = !mScroller.isFinished
                mScroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (!mIsDragging && isPastSlop(ev)) startDrag(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsDragging = false
        }
        return mIsDragging
    }

    private fun isPastSlop(ev: MotionEvent) =
        abs(focusX(ev) - mLastX) > mTouchSlop || abs(focusY(ev) - mLastY) > mTouchSlop

    private fun startDrag(ev: MotionEvent) {
        mIsDragging = true
        mLastX = focusX(ev)
        mLastY = focusY(ev)
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = mVelocityTracker ?: VelocityTracker.obtain().also { mVelocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mScroller.abortAnimation()
                mLastX = ev.x
                mLastY = ev.y
            }
            // With several fingers the pan follows their mid point, which is re-read whenever a
            // finger is added or lifted so the content does not jump.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                mLastX = focusX(ev)
                mLastY = focusY(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!mIsDragging && isPastSlop(ev)) startDrag(ev)
                if (mIsDragging) {
                    val x = focusX(ev)
                    val y = focusY(ev)
                    scrollBy((mLastX - x).roundToInt(), (mLastY - y).roundToInt())
                    mLastX = x
                    mLastY = y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mIsDragging && ev.actionMasked == MotionEvent.ACTION_UP) {
                    tracker.computeCurrentVelocity(1000, mMaxFling.toFloat())
                    val vx = tracker.xVelocity.toInt()
                    val vy = tracker.yVelocity.toInt()
                    if (abs(vx) > mMinFling || abs(vy) > mMinFling) {
                        mScroller.fling(
                            scrollX, scrollY, -vx, -vy,
                            minScrollX(), maxScrollX(), minScrollY(), maxScrollY()
                        )
                        postInvalidateOnAnimation()
                    }
                }
                mIsDragging = false
                tracker.recycle()
                mVelocityTracker = null
            }
        }
        return true
    }

    /**
     * Mid point of the fingers still down; a finger that is being lifted is left out.
     */
    private fun focusX(ev: MotionEvent) = focus(ev) { ev.getX(it) }
    private fun focusY(ev: MotionEvent) = focus(ev) { ev.getY(it) }

    private inline fun focus(ev: MotionEvent, coordinate: (Int) -> Float): Float {
        val skip = if (ev.actionMasked == MotionEvent.ACTION_POINTER_UP) ev.actionIndex else -1
        var sum = 0f
        var count = 0
        for (i in 0 until ev.pointerCount) {
            if (i == skip) continue
            sum += coordinate(i)
            count++
        }
        return if (count == 0) coordinate(0) else sum / count
    }
}
