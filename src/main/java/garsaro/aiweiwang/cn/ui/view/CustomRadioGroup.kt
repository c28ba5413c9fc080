/*
 * Builds a segmented row of equal-width selectable cells inside a horizontal LinearLayout, either
 * text cells from a string array or image cells from drawable ids. Each cell's text and background
 * colors come from ColorStateLists keyed on the selected state, so selection is shown only by
 * toggling isSelected. One of the two setters must run first to create the children and set
 * mIndex. After that, onClick and setSwitch move the single selection or toggle cells in
 * multiple-choice mode, consult mIsIntercept and notify the proxy listener and the lambda.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * The group is the click listener of every child it creates, so all taps arrive in onClick.
 */
@SuppressLint("CustomViewStyleable")
class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * 是否多项选择
     */
    private var mIsMultipleChoice: Boolean = false

    /**
     * 上次点击的View的下标
     */
    private var mIndex = -1

    /**
     * 保存数据
     */
    private var mStringResource: Array<String>? = null

    /**
     * 保存数据
     */
    private var mIntResource: IntArray? = null

    /**
     * 设置类型
     *
     * @param arrayResId     数组的id
     * @param startIndex     开始时定位选择的下标
     * @param textColorArray 文字在定位时使用的颜色
     * @param bgColorArray   背景在定位时使用的颜色
     */
    fun setStringResource(@ArrayRes arrayResId: Int,
                          startIndex: Int = 0,
                          textColorArray: IntArray = intArrayOf(Color.WHITE, Color.BLACK),
                          bgColorArray: IntArray = intArrayOf(getColorAgency(R.color.color0091FF), getColorAgency(R.color.colorF4F4F4)),
                          size: Float = 14f) {

        val strings: Array<String> = resources.getStringArray(arrayResId)
        // mIndex and mStringResource are assigned before the size check, so an array with fewer
        // than two entries throws IllegalArgumentException after they have already changed.
        mIndex = startIndex
        mStringResource = strings
        if (strings.size <= 1) {
            throw IllegalArgumentException("数组必须要大于1")
        }
        var viewIndex = 0
        for (resource in strings) {
            // Width 0 with weight 1 gives every cell an equal share of the row; with three strings
            // each cell gets one third.
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.weight = 1f
            val textView = TextView(context)
            textView.setOnClickListener(this)
            textView.gravity = Gravity.CENTER
            textView.text = resource
            textView.textSize = size
            val drawable = GradientDrawable()
            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so with three strings cells 0, 1 and 2 are rounded-left, square and
            // rounded-right.
            when (viewIndex) {
                0 -> {
                    textView.setPadding(0, DisplayUtil.dip2px(6f).toInt(), 0, DisplayUtil.dip2px(6f).toInt())
                    drawable.cornerRadii = floatArrayOf(DisplayUtil.dip2px(5f), DisplayUtil.dip2px(5f),
                            0f, 0f,
                            0f, 0f,
                            DisplayUtil.dip2px(5f), DisplayUtil.dip2px(5f))
                }
                strings.size - 1 -> {
                    textView.setPadding(0, DisplayUtil.dip2px(6f).toInt(), 0, DisplayUtil.dip2px(6f).toInt())
                    drawable.cornerRadii = floatArrayOf(
                            0f, 0f,
                            DisplayUtil.dip2px(5f), DisplayUtil.dip2px(5f),
                            DisplayUtil.dip2px(5f), DisplayUtil.dip2px(5f),
                            0f, 0f)
                }
                else -> {
                    textView.setPadding(0, DisplayUtil.dip2px(6f).toInt(), 0, DisplayUtil.dip2px(6f).toInt())
                    drawable.cornerRadii = floatArrayOf(
                            0f, 0f,
                            0f, 0f,
                            0f, 0f,
                            0f, 0f)
                }
            }
            // The first color of each array applies when the cell is selected and the second when
            // it is not; by default selected text is white and unselected text is black.
            textView.setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_selected)),
                    textColorArray)
            )
            drawable.color = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_selected)),
                    bgColorArray)

            textView.background = drawable
            // Only the cell at startIndex starts selected, and mIndex holds that same value for
            // onClick.
            textView.isSelected = viewIndex == mIndex
            addView(textView, lp)
            viewIndex++
        }
    }

    /**
     * 设置类型
     *
     * @param arrayResIds 数组的id
     * @param startIndex  开始时定位选择的下标
     */
    fun setDrawableResource(@ArrayRes arrayResIds: IntArray,
                            startIndex: Int = 0,
                            cornerRadii: Float = 5f,
                            isMultipleChoice: Boolean = false) {

        // Unlike setStringResource, this setter also chooses the mode; with isMultipleChoice true,
        // clicks toggle cells and mIndex stays at startIndex.
        mIsMultipleChoice = isMultipleChoice
        mIndex = startIndex
        mIntResource = arrayResIds
        if (arrayResIds.size <= 1) {
            throw IllegalArgumentException("数组必须要大于1")
        }
        var i = 0
        for (arrayResId in arrayResIds) {
            // Image cells fill the group's height and split its width equally, and CENTER_INSIDE
            // keeps each image inside its cell without enlarging it.
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.weight = 1f
            val textView = ImageView(context)
            textView.setOnClickListener(this)
            val drawable = GradientDrawable()
            when (i) {
                0 -> {
                    drawable.cornerRadii = floatArrayOf(DisplayUtil.dip2px(cornerRadii), DisplayUtil.dip2px(cornerRadii),
                            0f, 0f,
                            0f, 0f,
                            DisplayUtil.dip2px(cornerRadii), DisplayUtil.dip2px(cornerRadii))
                }
                arrayResIds.size - 1 -> {
                    drawable.cornerRadii = floatArrayOf(
                            0f, 0f,
                            DisplayUtil.dip2px(cornerRadii), DisplayUtil.dip2px(cornerRadii),
                            DisplayUtil.dip2px(cornerRadii), DisplayUtil.dip2px(cornerRadii),
                            0f, 0f)
                }
                else -> {
                    drawable.cornerRadii = floatArrayOf(
                            0f, 0f,
                            0f, 0f,
                            0f, 0f,
                            0f, 0f)
                }
            }
            textView.setPadding(0, DisplayUtil.dip2px(6f).toInt(), 0, DisplayUtil.dip2px(6f).toInt())
            textView.setImageResource(arrayResId)
            textView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // The background colors are fixed to the same two color resources that the text
            // variant uses by default, with the selected color first.
            drawable.color = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_selected)),
                    intArrayOf(textView.getColorAgency(R.color.color0091FF),
                            textView.getColorAgency(R.color.colorF4F4F4)))
            textView.background = drawable
            textView.isSelected = i == startIndex
            addView(textView, lp)
            i++
        }
    }

    /**
     * 获取当前下标
     *
     * @return 下标
     */
    val index: Int get() {
        // In multiple-choice mode this stays at startIndex, because only single-choice clicks and
        // setSwitch update it.
        return mIndex
    }

    override fun onClick(v: View) {
        // Multiple choice flips the tapped cell and reports its position with its new state,
        // leaving the other cells and mIndex alone.
        if (mIsMultipleChoice) {
            v.isSelected = !v.isSelected
            mOnClickProxyListener?.onClick(indexOfChild(v), v.isSelected)
            mOnClickListener?.invoke(indexOfChild(v), v.isSelected)
        } else {
            val viewIndex = indexOfChild(v)
            if (viewIndex == mIndex) {
                return
            }
            // An interceptor that returns true cancels the switch before any state changes, so the
            // old cell stays selected.
            mIsIntercept?.let {
                if (it(viewIndex)) {
                    return
                }
            }
            mOnClickInterceptListener?.let {
                if (it.onIntercept(viewIndex)) {
                    return
                }
            }
            // With mIndex 0, a tap on cell 2 selects cell 2, clears cell 0, sets mIndex to 2 and
            // sends (2, true) to both listeners.
            getChildAt(viewIndex).isSelected = true
            getChildAt(mIndex).isSelected = false
            mIndex = viewIndex
            mOnClickProxyListener?.onClick(viewIndex, v.isSelected)
            mOnClickListener?.invoke(indexOfChild(v), v.isSelected)
        }
    }

    /**
     * 自动切换选项
     */
    fun setSwitch(index: Int, isTrigger: Boolean = false) {
        // Valid positions run from 0 to childCount - 1, so with three cells either 3 or -1 throws
        // ArrayIndexOutOfBoundsException.
        if (index < 0 || index > childCount - 1) {
            throw ArrayIndexOutOfBoundsException("index不在范围内")
        }
        if (index == mIndex) {
            return
        }
        // With isTrigger the change goes through onClick, so the interceptor and both listeners
        // apply; otherwise the selection moves with no callbacks.
        if (isTrigger) {
            onClick(getChildAt(index))
        } else {
            getChildAt(index).isSelected = true
            getChildAt(mIndex).isSelected = false
            mIndex = index
        }
    }

    /**
     * 多项选择使用
     */
    fun setIsSelect(index: Int, isSelect: Boolean) {
        // This works only in multiple-choice mode and notifies no listener.
        if (!mIsMultipleChoice) {
            return
        }
        getChildAt(index).isSelected = isSelect
    }


    /**
     * 点击监听， 非隐藏的监听
     */
    private var mOnClickListener: ((Int, Boolean) -> Unit)? = null

    fun setMOnClickListener(listener: (Int, Boolean) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * 点击监听，隐藏的监听，一般给用户使用
     */
    private var mOnClickProxyListener: OnClickProxyListener? = null

    /**
     * 设置代理监听
     *
     * @param listener 监听
     */
    fun setOnClickProxyListener(listener: OnClickProxyListener) {
        this.mOnClickProxyListener = listener
    }

    /**
     * Receives the clicked position and whether that cell is now selected; it is called before
     * mOnClickListener.
     */
    interface OnClickProxyListener {
        fun onClick(index: Int, isSelect: Boolean)
    }

    /**
     * 拦截点击事件
     */
    private var mOnClickInterceptListener: OnClickInterceptListener? = null

    fun setOnClickInterceptListener(listener: OnClickInterceptListener) {
        mOnClickInterceptListener = listener
    }

    interface OnClickInterceptListener {
        fun onIntercept(index: Int): Boolean
    }

    /**
     * 是否拦截，需要拦截返回true
     */
    var mIsIntercept: ((Int) -> Boolean)? = null

    /**
     * Sets the check that single-choice clicks run; returning true for a position blocks switching
     * to it.
     */
    fun setIsIntercept(intercept: (Int) -> Boolean) {
        this.mIsIntercept = intercept
    }

}
