/*
 * Builds a horizontal bar whose children must be TextView tabs. The constructor sets the
 * orientation, installs a rounded divider drawable, paints a white bordered pill background and
 * then checks any existing children. setTapViewItem appends a tab and returns the bar for
 * chaining.
 */
package garsaro.aiweiwang.cn.ui.view.bottomtab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.view.DotView

class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val mTabParams: LinearLayout.LayoutParams by lazy { LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).also {
        it.weight = 1F
    } }


    init {
        orientation = HORIZONTAL

        // 初始化分割线drawable
        setDefaultDividerDrawable()

        setDefaultShape()

        if (childCount != 0) {
            for (index in 0 until childCount) {
                if (getChildAt(index) !is TextView) {
                    // Any child that is not a TextView aborts construction with a plain Exception.
                    throw Exception("子view必须是TextView")
                }
                val textView = getChildAt(index) as TextView
            }
        }
    }

    fun setTapViewItem(item: DotView): BottomBar {
        // Each call adds another empty TextView, so calling it twice adds two tabs.
        addView(TextView(context))
        return this
    }

    private fun setDefaultDividerDrawable() {
        val dividerDrawable = GradientDrawable().apply {
            // Only the corner radius is set here, with no colour or size.
            cornerRadius = 5F
        }
        this.dividerDrawable = dividerDrawable
    }

    private fun setDefaultShape() {
        val dividerDrawable = GradientDrawable().apply {
            cornerRadius = 50F
            // Draws a 2 px colorE8E8E8 border around a colorFFFFFF fill; a radius of 50 turns the
            // ends into a pill for heights up to 100 px.
            setStroke(2, ContextCompat.getColor(context, R.color.colorE8E8E8))
            setColor(ContextCompat.getColor(context, R.color.colorFFFFFF))
        }
        background = dividerDrawable
    }
}
