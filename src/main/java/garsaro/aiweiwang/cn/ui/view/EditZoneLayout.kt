/*
 * Lays out children at absolute positions given by their left and top margins, inside a container
 * that always takes the full size its parent offers. Measuring runs each child with UNSPECIFIED
 * specs. It then writes the measured size back into the child's EditZoneLayoutParams, so later
 * passes see concrete sizes instead of wrap-content. Children flagged isConstraint are stretched
 * to the container's width. Every draw also sends the current width and height under
 * CANVAS_SIZE_CHANGE_KEY.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.postObject

class EditZoneLayout : ViewGroup {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        Log.i("EditZoneLayout", "onMeasure: width = $width , height = $height")
        for (i in 0 until childCount) {
            Log.i("EditZoneLayout", "onMeasure: ${(getChildAt(i).layoutParams as EditZoneLayoutParams).width}")
            // -2 is WRAP_CONTENT, so this branch is taken only until the write-back at the end of
            // the loop replaces it with a measured width.
            if ((getChildAt(i).layoutParams as EditZoneLayoutParams).width == -2) {
                // Constrained children get the container's size as a hint under UNSPECIFIED, so
                // they can grow to their natural size.
                if ((getChildAt(i).layoutParams as EditZoneLayoutParams).isConstraint) {
                    getChildAt(i).measure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
                    )
                } else {
                    getChildAt(i).measure(
                        MeasureSpec.makeMeasureSpec(
                            (getChildAt(i).layoutParams as EditZoneLayoutParams).width,
                            MeasureSpec.UNSPECIFIED
                        ),
                        MeasureSpec.makeMeasureSpec(
                            (getChildAt(i).layoutParams as EditZoneLayoutParams).height,
                            MeasureSpec.UNSPECIFIED
                        )
                    )
                }
            } else {
                // When the params hold a concrete size, measureChild turns it into an exact spec,
                // so a child keeps the size written back on an earlier pass.
                measureChild(
                    getChildAt(i), MeasureSpec.makeMeasureSpec(
                        (getChildAt(i).layoutParams as EditZoneLayoutParams).width,
                        MeasureSpec.UNSPECIFIED
                    ),
                    MeasureSpec.makeMeasureSpec(
                        (getChildAt(i).layoutParams as EditZoneLayoutParams).height,
                        MeasureSpec.UNSPECIFIED
                    )
                )
            }
            (getChildAt(i).layoutParams as EditZoneLayoutParams).width =
                if ((getChildAt(i).layoutParams as EditZoneLayoutParams).isConstraint) width else getChildAt(i).measuredWidth
            (getChildAt(i).layoutParams as EditZoneLayoutParams).height = getChildAt(i).measuredHeight
        }
        // The container ignores how far its children extend and reports the size from the specs,
        // whatever their mode.
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        Logger.i("发送消息CANVAS_SIZE_CHANGE_KEY")
        // This runs on every draw, not only when the size changes; the size goes out as floats,
        // e.g. a 1080x1920 view sends [1080.0, 1920.0].
        postObject(
            "CANVAS_SIZE_CHANGE_KEY",
            listOf(width * 1.0f, height * 1.0f)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val layoutParams = child.layoutParams as EditZoneLayoutParams
                // Margins act as x/y coordinates from the container's top-left corner; padding and
                // the right and bottom margins are not applied.
                child.layout(
                    layoutParams.leftMargin, layoutParams.topMargin,
                    child.measuredWidth + layoutParams.leftMargin, child.measuredHeight + layoutParams.topMargin
                )
            }
        }
    }

    override fun generateDefaultLayoutParams(): EditZoneLayoutParams {
        // Children added without params fill the container in both directions, since -1 is
        // MATCH_PARENT.
        return EditZoneLayoutParams(-1, -1)
    }

    override fun generateLayoutParams(p: android.view.ViewGroup.LayoutParams?): android.view.ViewGroup.LayoutParams {
        return if (p is MarginLayoutParams) EditZoneLayoutParams(p) else EditZoneLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): android.view.ViewGroup.LayoutParams {
        return EditZoneLayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: android.view.ViewGroup.LayoutParams?): Boolean {
        // This keeps the casts in onMeasure and onLayout valid: params of another type fail this
        // check and are converted through generateLayoutParams.
        return p is EditZoneLayoutParams
    }

    class EditZoneLayoutParams : MarginLayoutParams {
        /**
         * This is set only from XML and stretches the child to the container's width during
         * measuring.
         */
        var isConstraint = false

        constructor(source: MarginLayoutParams?) : super(source)

        constructor(source: android.view.ViewGroup.LayoutParams?) : super(source)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val obtainStyledAttributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.EditZoneLayout, 0, 0)
            // Index 0 is the first attribute of the EditZoneLayout styleable, and the flag is
            // false when the attribute is absent.
            isConstraint = obtainStyledAttributes.getBoolean(0, false)
            obtainStyledAttributes.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
    }

    companion object {
        const val TAG = "EditZoneLayout"
    }
}
