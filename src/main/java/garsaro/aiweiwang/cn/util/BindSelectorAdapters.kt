/*
 * Data-binding adapters that build rounded, filled and stroked GradientDrawable backgrounds from
 * layout attributes and set them on the view. selectorAdapter builds two such shapes and wraps
 * them in a StateListDrawable keyed on the selected state.
 */
package garsaro.aiweiwang.cn.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.util.DisplayUtil.Companion.dip2px

/**
 * @desc   : 选择器样式
 */
object BindSelectorAdapters {

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["radius", "colors"])
    fun shapeAdapter(
        view: View,
        radius: FloatArray,
        colors: IntArray
    ): Drawable = GradientDrawable().apply {
        // A zero first color returns an empty drawable and leaves the view's background unchanged.
        if (colors[0] == 0) return this
        cornerRadius = dip2px(radius[0])
        cornerRadius = dip2px(radius[0])
        // radius holds the base radius at index 0, the corners at 1 to 4 (top-left, top-right,
        // bottom-right, bottom-left) and the stroke width at 5. A corner of -1 falls back to the
        // converted base; any other corner value is used without dip2px.
        val topLeftRadius: Float = if (-1F != radius[1]) radius[1] else dip2px(radius[0])
        val topRightRadius: Float = if (-1F != radius[2]) radius[2] else dip2px(radius[0])
        val bottomRightRadius: Float = if (-1F != (radius[3])) radius[3] else dip2px(radius[0])
        val bottomLeftRadius: Float = if (-1F != (radius[4])) radius[4] else dip2px(radius[0])
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // colors holds the fill at index 0 and the stroke at index 1 as color resource ids.
        setColor(view.resources.getColor(colors[0], null))
        setStroke(dip2px(radius[5]).toInt(), view.resources.getColor(colors[1], null))
        view.background = this
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["radius_normal", "colors_normal", "radius_selected", "colors_selected"])
    fun selectorAdapter(
        view: View,
        radius_normal: FloatArray,
        colors_normal: IntArray,
        radius_selected: FloatArray,
        colors_selected: IntArray
    ): Drawable =
        (shapeAdapter(view, radius_normal, colors_normal) to shapeAdapter(view, radius_selected, colors_selected)).run {
            StateListDrawable().apply {
                // StateListDrawable uses the first matching entry, and the negated attribute
                // matches any unselected state.
                addState(intArrayOf(android.R.attr.state_selected), second)
                addState(intArrayOf(-android.R.attr.state_selected), first)
                // Each shapeAdapter call above already set its own background; this assignment
                // runs last and wins.
                view.background = this
            }
        }

    @JvmStatic
        @BindingAdapter(
            value = ["cornerRadius", "backgroundColorRes", "strokeWidth", "strokeColorRes"],
            requireAll = false
        )
        fun setBackgroundDecoration(view: View, cornerRadius: Float, backgroundColorRes: Int, strokeWidth: Int, strokeColorRes: Int) {
            val drawable = GradientDrawable().apply {
                this.cornerRadius = dip2px(cornerRadius, App.CONTEXT)
                // The Int arguments go straight to setColor and setStroke as color values and are
                // not resolved as resource ids. Only the radius and the stroke width pass through
                // dip2px.
                this.setColor(backgroundColorRes)
                this.setStroke(dip2px(strokeWidth.toFloat(), App.CONTEXT).toInt(), strokeColorRes)
            }
            view.background = drawable
        }

}
