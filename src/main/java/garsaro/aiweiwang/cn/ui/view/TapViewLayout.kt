/*
 * Horizontal LinearLayout styled as a white bar with rounded ends, a light grey outline and a
 * matching divider drawable. The constructor sets the orientation and both drawables. It then
 * throws unless every child present at that point is a TextView.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R

class TapViewLayout : LinearLayout {

    /**
     * Zero width with weight 1 lets every child that uses these params take an equal share of the
     * bar's width.
     */
    private val mTabParams: LayoutParams by lazy {
        LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1.0f
        }
    }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        setDefaultDividerDrawable()
        setDefaultShape()
        if (childCount != 0) {
            for (i in 0 until childCount) {
                if(getChildAt(i) !is TextView) {
                    // The message says that the child view must be a TextView.
                    throw Exception("子view必须是TextView")
                }
                val view = getChildAt(i) as TextView

            }
        }
    }

    private fun setDefaultDividerDrawable() {
        val drawable = GradientDrawable().apply {
            cornerRadius = 5f
            // GradientDrawable.setPadding exists only from API 29, so on older versions the
            // divider has no padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setPadding(0, 5, 0, 5)
            }
            setStroke(2, ContextCompat.getColor(context, R.color.colorE8E8E8))
        }
        // LinearLayout draws this divider only when showDividers is set to something other than
        // none.
        dividerDrawable = drawable
    }

    private fun setDefaultShape() {
        val drawable = GradientDrawable().apply {
            // A 50 px radius fully rounds the ends of bars up to 100 px tall.
            cornerRadius = 50f
            setStroke(2, ContextCompat.getColor(context, R.color.colorE8E8E8))
            setColor(ContextCompat.getColor(context, R.color.colorFFFFFF))
        }
        background = drawable
    }

    fun setTapViewItem(item: DotView): TapViewLayout {
        TextView(context)
        return this
    }
}
