package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryPictureFilterChange
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout

/**
 * A ViewGroup whose children are found by tag, using a Long key as the tag. Each private method
 * registers an observer with observeObject for one named event, bound to the given LifecycleOwner.
 * When that event fires, the observer moves the keyed children by changing their translation, and
 * for top and bottom alignment it also zeroes their top margin.
 */
class IndustryEditZoneLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), View.OnClickListener {

    /**
     * These are the tags of the children that the alignment events act on. The first entry seeds
     * the starting minimum in the two centering handlers.
     */
    private var mMultipleKeys = mutableListOf<Long>()
    /**
     * This starts at -1. A filter event only reaches a child after this holds that event's key.
     */
    private var mSelectKey: Long = -1
    private var mImportExcelEntity: ImportExcelEntity? = null

    /**
     * Inside the observer the received IndustryPictureFilterChange is the receiver, so key and
     * this refer to the event. The event is only passed on when its key is the selected one and
     * the tagged child is a MultiEventImageLayout.
     */
    private fun filterChange(context: LifecycleOwner) {
        observeObject("FILTER_CHANGE", context, IndustryPictureFilterChange::class.java) {
            if (key == mSelectKey) {
                findViewWithTag<MultiEventLayout>(key)?.let { view ->
                    if (view is MultiEventImageLayout) {
                        view.setFilterChange(this)
                    }
                }
            }
        }
    }

    /**
     * With several keys, the handler takes the smallest translationX as the left edge and the
     * largest translationX plus width as the right edge. Each view is then centered in that span.
     * Example: a view at x 10 with width 100 and a view at x 200 with width 50 give a span from 10
     * to 250. The first view moves to (250-10-100)/2+10 = 80 and the second to 105. With a single
     * key, the span runs from 0 to the parent width plus twice mExpandPadding plus mBitmapWidth.
     */
    private fun alignCenterHorizontal(context: LifecycleOwner) {
        observeObject("ALIGN_CENTER_HORIZONTAL", context, Any::class.java) {
            var leftMax = if (mMultipleKeys.isNotEmpty()) {
                findViewWithTag<View>(mMultipleKeys[0])?.translationX ?: 0f
            } else {
                0f
            }
            // This starts at 0, so the right edge is never taken below 0 even when every view lies
            // further left.
            var rightMin = 0f
            mMultipleKeys.forEach {
                if (mMultipleKeys.size == 1) {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        rightMin = (width + v.mExpandPadding * 2 + v.mBitmapWidth).toFloat()
                    }
                    leftMax = 0f
                } else {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        leftMax = leftMax.coerceAtMost(v.translationX)
                        rightMin = rightMin.coerceAtLeast(v.translationX + v.width)
                    }
                }
            }
            mMultipleKeys.forEach {
                findViewWithTag<MultiEventLayout>(it)?.let { v ->
                    v.translationX = (rightMin - leftMax - v.width) / 2 + leftMax
                }
            }
        }
    }

    /**
     * This mirrors alignCenterHorizontal on the Y axis, using height and translationY. The
     * single-key span also adds mBitmapWidth here.
     */
    private fun alignCenterVertical(context: LifecycleOwner) {
        observeObject("ALIGN_CENTER_VERTICAL", context, Any::class.java) {
            var topMax = if (mMultipleKeys.isNotEmpty()) {
                findViewWithTag<View>(mMultipleKeys[0])?.translationY ?: 0f
            } else {
                0f
            }
            var bottomMin = 0f
            mMultipleKeys.forEach {
                if (mMultipleKeys.size == 1) {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        bottomMin = (height + v.mExpandPadding * 2 + v.mBitmapWidth).toFloat()
                    }
                    topMax = 0f
                } else {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        topMax = topMax.coerceAtMost(v.translationY)
                        bottomMin = bottomMin.coerceAtLeast(v.translationY + v.height)
                    }
                }
            }
            mMultipleKeys.forEach {
                findViewWithTag<MultiEventLayout>(it)?.let { v ->
                    v.translationY = (bottomMin - topMax - v.height) / 2 + topMax
                }
            }
        }
    }

    /**
     * This returns the size of readExcelEntity, or -1 when the entity or its list is null.
     */
    fun getExcelTotalPages(): Int {
        return mImportExcelEntity?.readExcelEntity?.size ?: -1
    }

    /**
     * Children keep their layout position and turn about their center, so a view at 90 or 270
     * degrees shows its top (width-height)/2 above its translationY plus top margin. Example:
     * width 200, height 100 and translationY 50 give a visible top at 0.
     */
    private fun alignTop(context: LifecycleOwner) {
        observeObject("ALIGN_TOP", context, Any::class.java) {
            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }
            if (mMultipleKeys.size == 1) {
                findViewWithTag<MultiEventLayout>(mMultipleKeys[0]).translationY = 0f
            } else {
                // The large start value lets the first view's top always win the minimum. A
                // rotation other than the four listed angles leaves it unchanged.
                var top = 10000f
                mMultipleKeys.forEach { tag ->
                    findViewWithTag<MultiEventLayout>(tag).let {
                        val rotation = it.rotation
                        when {
                            rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                                top = top.coerceAtMost(it.translationY + (it.layoutParams as MarginLayoutParams).topMargin)
                            }
                            // A view turned by 90 or 270 degrees shows its top half the width-height difference higher
                            rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                                top = top.coerceAtMost(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin - (
                                        it.width - it.height
                                    ) / 2
                                )
                            }
                        }
                    }
                }
                // The margin is folded into the result, so it is zeroed before translationY alone
                // sets the visible top to the shared minimum. Any rotation that is not 0 or 180
                // degrees takes the rotated branch.
                mMultipleKeys.forEach {
                    findViewWithTag<MultiEventLayout>(it).let { v ->
                        if (v.rotation == Angle.ANGLE_0.angle || v.rotation == Angle.ANGLE_180.angle) {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = top
                        } else {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = top + (v.width - v.height) / 2
                        }
                    }
                }
            }
        }
    }

    /**
     * For a single key, the view's bottom edge is placed at the parent height plus mExpandPadding
     * plus half of mBitmapWidth. A rotated view gets the extra (width-height)/2 offset.
     */
    private fun alignBottom(context: LifecycleOwner) {
        observeObject("ALIGN_BOTTOM", context, Any::class.java) {
            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }
            if (mMultipleKeys.size == 1) {
                findViewWithTag<MultiEventLayout>(mMultipleKeys[0]).let {
                    val rotation = it.rotation
                    when {
                        rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                            (it.layoutParams as MarginLayoutParams).topMargin = 0
                            it.translationY =
                                ((height + it.mExpandPadding) + (it.mBitmapWidth / 2) - it.height).toFloat()
                        }
                        rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                            (it.layoutParams as MarginLayoutParams).topMargin = 0
                            it.translationY =
                                ((height + it.mExpandPadding) + (it.mBitmapWidth / 2) - it.width + (it.width - it.height) / 2).toFloat()
                        }
                    }
                }
            } else {
                // For views at 0 or 180 degrees the visible bottom is translationY plus top margin
                // plus height. At 90 or 270 degrees it is larger by (width-height)/2. The largest
                // of these is kept. Example: width 200, height 100 and translationY 0 at 90
                // degrees give 150.
                var bottom = -10000f
                mMultipleKeys.forEach { tag ->
                    findViewWithTag<MultiEventLayout>(tag).let {
                        val rotation = it.rotation
                        when {
                            rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                                bottom = bottom.coerceAtLeast(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin + it.height
                                )
                            }
                            rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                                bottom = bottom.coerceAtLeast(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin + (
                                        it.width - it.height
                                    ) / 2 + it.height
                                )
                            }
                        }
                    }
                }
                // Each view's top margin is zeroed and translationY is solved so that its visible
                // bottom meets the shared maximum. This inverts the formulas used in the loop
                // above. Note that width minus height is Int division before it is added to the
                // float.
                mMultipleKeys.forEach {
                    findViewWithTag<MultiEventLayout>(it).let { v ->
                        if (v.rotation == Angle.ANGLE_0.angle || v.rotation == Angle.ANGLE_180.angle) {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = bottom - v.height
                        } else {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = bottom - (v.width - v.height) / 2 - v.height
                        }
                    }
                }
            }
        }
    }
}
