/*
 * Represents one bottom-bar tab driven by an ItemData that setTab stores before requesting a
 * redraw. During each draw, ORDINARY tabs pick the selected or unselected icon resource according
 * to itemStatus, and FEATURED tabs do nothing.
 */
package garsaro.aiweiwang.cn.ui.view.bottomtab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class BottomBarTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mDrawable: Drawable? = null
    private var mBitmap: Bitmap? = null
    private var mItem: ItemData? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // setTab must run before the first draw, because a null mItem makes !! throw here.
        when (mItem!!.itemType) {
            ItemType.ORDINARY -> {
                // The drawable is looked up again on every onDraw and kept in mDrawable.
                mDrawable = ContextCompat.getDrawable(
                    context,
                    if (mItem?.itemStatus == true) mItem!!.selectedIcon else mItem!!.unselectedIcon
                )
            }

            ItemType.FEATURED -> {

            }
        }
    }

    /**
     * 设置tab数据对象
     */
    fun setTab(item: ItemData){
        mItem = item
        // invalidate schedules onDraw, which reads the new item's type and status.
        invalidate()
    }
}
