/*
 * Builds a three-cell row for collect, works and history, each with an icon and a label that can
 * be set from XML attributes, and keeps one icon selected at a time. The constructor reads the
 * attributes, inflates the layout, applies icons, texts and padding, and then selects
 * views[defaultIndex]. Clicks go through onClick to the companion setSelected, which treats
 * defaultIndex as the currently selected position and moves the selection. The clicked view is
 * then forwarded to callBackClick.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString

class MergeCWHView : ConstraintLayout, View.OnClickListener {
    private lateinit var tv_history: TextView
    private lateinit var tv_works: TextView
    private lateinit var tv_connect: TextView

    private lateinit var iv_history: ImageView
    private lateinit var iv_works: ImageView
    private lateinit var iv_collect: ImageView

    private lateinit var cl_history: View
    private lateinit var cl_works: View
    private lateinit var cl_connect: View

    /**
     * Icons in a fixed order: collect at 0, works at 1, history at 2. Selection indexes refer to
     * this list.
     */
    val views = mutableListOf<View>()
    /**
     * Index of the selected icon in views; -1 is treated as no current selection. Changing it
     * directly after construction does not update the icons.
     */
    var defaultIndex: Int = 0
    var callBackClick: CallBackClick? = null
    /**
     * Kept as read from the attributes; changing them later does not re-pad the labels.
     */
    var textPaddingTop = 0
    var textPaddingBottom = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val obtainStyledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MergeCWHView, 0, 0)
        // Each attribute falls back to a built-in drawable, a string resource or zero padding when
        // it is not set in XML.
        val collectIcon = obtainStyledAttributes.getResourceId(
            0, R.drawable.ic_icon_my_likes
        )
        val worksIcon = obtainStyledAttributes.getResourceId(
            8, R.drawable.ic_icon_my_works
        )
        val historyIcon = obtainStyledAttributes.getResourceId(
            3, R.drawable.ic_icon_my_history
        )
        // When false, the whole collect cell is hidden, but its icon stays at index 0 of views.
        val showConnect = obtainStyledAttributes.getBoolean(1, true)

        val collectText = obtainStyledAttributes.getString(2) ?: getString(R.string.str_collect)
        val worksText = obtainStyledAttributes.getString(9) ?: getString(R.string.str_works)
        val historyText = obtainStyledAttributes.getString(4) ?: getString(R.string.str_history)
        textPaddingTop = obtainStyledAttributes.getDimensionPixelOffset(
            7, 0
        )
        textPaddingBottom = obtainStyledAttributes.getDimensionPixelOffset(
            6, 0
        )
        // Recycled only after every attribute has been read, since the array cannot be used
        // afterwards.
        obtainStyledAttributes.recycle()
        LayoutInflater.from(context).inflate(R.layout.item_collect_works_history, this, true)
        iv_collect = findViewById<ImageView>(R.id.iv_collect)
        iv_works = findViewById<ImageView>(R.id.iv_works)
        iv_history = findViewById<ImageView>(R.id.iv_history)
        tv_connect = findViewById<TextView>(R.id.tv_connect)
        tv_works = findViewById<TextView>(R.id.tv_works)
        tv_history = findViewById<TextView>(R.id.tv_history)
        cl_connect = findViewById(R.id.cl_connect)
        cl_works = findViewById(R.id.cl_works)
        cl_history = findViewById(R.id.cl_history)
        iv_collect.setImageResource(collectIcon)
        iv_works.setImageResource(worksIcon)
        iv_history.setImageResource(historyIcon)

        tv_connect.setPadding(0, textPaddingTop, 0, textPaddingBottom)
        tv_works.setPadding(0, textPaddingTop, 0, textPaddingBottom)
        tv_history.setPadding(0, textPaddingTop, 0, textPaddingBottom)

        cl_connect.isVisible = showConnect
        tv_connect.text = collectText
        tv_works.text = worksText
        tv_history.text = historyText

        views.add(iv_collect)
        views.add(iv_works)
        views.add(iv_history)
        setBackgroundResource(R.drawable.shape_round_con)

        cl_connect.setOnClickListener(this)
        cl_works.setOnClickListener(this)
        cl_history.setOnClickListener(this)
        views[defaultIndex].isSelected = true
    }

    override fun onClick(v: View) {
        //判断点击哪个
        setSelected(this, indexOfChild(v))
        callBackClick?.callBackOnClick(v)
    }

    companion object {
        fun setSelected(mergeCWHView: MergeCWHView, index: Int) {
            // Example: with defaultIndex 0, setSelected(view, 2) selects history, clears collect
            // and stores 2. A second call with 2 changes nothing.
            if (index != mergeCWHView.defaultIndex) {
                mergeCWHView.views[index].isSelected = true
                if (mergeCWHView.defaultIndex != -1) {
                    mergeCWHView.views[mergeCWHView.defaultIndex].isSelected = false
                }
                mergeCWHView.defaultIndex = index
            }
        }
    }

    interface CallBackClick {
        fun callBackOnClick(view: View)
    }
}
