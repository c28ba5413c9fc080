/*
 * An HVScrollView whose content can also be zoomed with a two-finger pinch. The child is scaled
 * from its top-left corner, the point between the fingers stays under them, and each new scale is
 * reported to the OnScanListener so views inside can divide finger moves by it. resetView goes
 * back to scale 1 and the origin.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.roundToInt

class HVScrollView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HVScrollView(context, attrs) {

    interface OnScanListener {
        fun onChange(v: HVScrollView3, scanX: Float, scanY: Float)
    }

    companion object {
        private const val MIN_SCAN = 0.5f
        private const val MAX_SCAN = 3f
    }

    private var mOnScanListener: OnScanListener? = null
    private var mScan = 1f

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val child = getChildAt(0) ?: return false
            val newScan = (mScan * detector.scaleFactor).coerceIn(MIN_SCAN, MAX_SCAN)
            // The content point under the fingers, in unscaled child pixels, is kept under them.
            val contentX = (scrollX + detector.focusX - child.left) / mScan
            val contentY = (scrollY + detector.focusY - child.top) / mScan
            applyScan(newScan)
            scrollTo(
                (contentX * newScan + child.left - detector.focusX).roundToInt(),
                (contentY * newScan + child.top - detector.focusY).roundToInt()
            )
            return true
        }
    })

    fun setOnScanListener(listener: OnScanListener?) {
        mOnScanListener = listener
    }

    override fun resetView() {
        applyScan(1f)
        super.resetView()
    }

    private fun applyScan(scan: Float) {
        val child = getChildAt(0) ?: return
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = scan
        child.scaleY = scan
        if (scan != mScan) {
            mScan = scan
            mOnScanListener?.onChange(this, scan, scan)
        }
    }

    /**
     * A second finger on the screen starts a pinch, which is taken from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            mScaleDetector.onTouchEvent(ev)
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        mScaleDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }
}
