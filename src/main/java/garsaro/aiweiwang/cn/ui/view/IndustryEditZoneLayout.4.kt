package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.LifecycleOwner
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout

/**
 * Custom ViewGroup that lines up selected MultiEventLayout children against the layout's right or
 * left edge, or against each other, by rewriting their marginStart and translationX.
 */
class IndustryEditZoneLayout @JvmOverloads constructor(context: Context)
    : ViewGroup(context), View.OnClickListener {

    // 多选视图的 tag 列表
    private var mMultipleKeys = mutableListOf<Long>()

    // 计算多选对齐右边的坐标
    private fun alignRight(owner: LifecycleOwner) {
        // The handler given to observeObject for "ALIGN_RIGHT" does all the work, so each run
        // reads the current selection and sizes rather than values captured when alignRight was
        // called.
        observeObject("ALIGN_RIGHT", owner, Any::class.java) {

            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }

            // 单选直接对齐，多选找到最右边的坐标做坐标对齐
            if (mMultipleKeys.size == 1) {
                val view = findViewWithTag<MultiEventLayout>(mMultipleKeys[0])

                // 跟随父布局做布局对齐
                when (view.rotation) {
                    // For the unrotated and half-turn group the visible width is view.width, while
                    // the quarter-turn group shows view.height across, centred, so its visible
                    // left edge sits (width - height) / 2 inside the layout box.
                    Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // marginStart is zeroed so translationX alone places the view. Example:
                        // parent width 1000, view width 200, mExpandPadding 10, mBitmapWidth 40
                        // gives 1000 - 200 + 10 + 20 = 830, so the right edge ends 30 past the
                        // parent's right edge.
                        view.translationX = (width - view.width + view.mExpandPadding + view.mBitmapWidth / 2).toFloat()
                    }
                    Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // Same as above, using the visible width (height) and the centring shift.
                        // Example: parent 1000, view 300x100, padding 10, bitmap 40: 1000 - 100 +
                        // 10 + 20 - 100 = 830.
                        view.translationX = (width - view.height + view.mExpandPadding + view.mBitmapWidth / 2 - (view.width - view.height) / 2).toFloat()
                    }
                }

            } else {
                // 获取最右边的X坐标
                var rightX = -10000f
                // Starts from -10000 so the first real edge replaces it; a rotation outside both
                // groups adds nothing to the maximum.
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        // Right edge is translation plus margin plus the visible width. Example: A
                        // unrotated, translationX 50, marginStart 20, width 200 gives 270; B
                        // quarter-turn, translationX 100, width 300, height 100 gives 100 + 0 +
                        // 100 + 100 = 300, so rightX is 300.
                        Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> rightX = rightX.coerceAtLeast(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + view.width)
                        Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> rightX = rightX.coerceAtLeast(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + (view.width - view.height) / 2 + view.height)
                    }
                }

                // 修改视图的坐标
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        // Any rotation outside the unrotated and half-turn group takes the else
                        // branch here, with the quarter-turn offset.
                        Angle.ANGLE_0.angle, Angle.ANGLE_180.angle -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            // Continuing the example, A gets translationX 300 - 200 = 100 and B
                            // gets 300 - 100 - 100 = 100, so both visible right edges land at 300.
                            view.translationX = (rightX - view.width).toFloat()
                        }
                        else -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            view.translationX = (rightX - (view.width - view.height) / 2 - view.height).toFloat()
                        }
                    }
                }
            }
        }
    }

    // 计算多选对齐左边的坐标
    private fun alignLeft(owner: LifecycleOwner) {
        observeObject("ALIGN_LEFT", owner, Any::class.java) {

            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }

            // 单选直接对齐，多选找到最左边的坐标做坐标对齐
            if (mMultipleKeys.size == 1) {
                val view = findViewWithTag<MultiEventLayout>(mMultipleKeys[0])

                // 跟随父布局做布局对齐
                when (view.rotation) {
                    Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // Mirror of the right case: the view starts mExpandPadding plus half of
                        // mBitmapWidth left of the parent's left edge.
                        view.translationX = -view.mExpandPadding.toFloat() - view.mBitmapWidth / 2
                    }
                    Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        view.translationX = -view.mExpandPadding.toFloat() - view.mBitmapWidth / 2 - (view.width - view.height) / 2
                    }
                }

            } else {
                // 获取最左边的X坐标
                var leftX = 100000f
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> leftX = leftX.coerceAtMost(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart)
                        Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> leftX = leftX.coerceAtMost(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + (view.width - view.height) / 2)
                    }
                }

                // 修改视图的坐标
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        Angle.ANGLE_0.angle, Angle.ANGLE_180.angle -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            // With marginStart zeroed, translationX equals the shared left edge
                            // directly.
                            view.translationX = leftX
                        }
                        else -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            view.translationX = leftX - (view.width - view.height) / 2
                        }
                    }
                }
            }
        }
    }

    // 通过一个点和角度计算各个角的四个坐标
    private fun View.reverseAngle(): FloatArray {
        // Works out to L + width / 2, where L is translationX plus marginStart (0 if the params
        // carry no margins); centerY is the same with topMargin and height.
        val centerX: Float = (translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat()) / 2f
        val centerY: Float = (translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat()) / 2f

        // Corners in parent coordinates, in order top-left, top-right, bottom-right, bottom-left,
        // as x,y pairs.
        val point = floatArrayOf(
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat(),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat(),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat(),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat()
        )

        val matrix = Matrix()
        // Because both calls pre-concatenate, mapPoints rotates about (centerX, centerY) first and
        // then adds (L, T) again. Example: L 10, T 20, size 100x50, rotation 0 maps the top-left
        // corner (10, 20) to (20, 40).
        matrix.preTranslate(translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0), translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0))
        matrix.preRotate(this.rotation, centerX, centerY)
        // mapPoints overwrites the array in place, so the returned array holds the mapped corners.
        matrix.mapPoints(point)

        return point
    }

    // 根据旋转角度和 remoteX 调整视图的 X 平移
    private fun ddsf(view: View, remoteX: Float, remoteY: Float) {

        // Half the diagonal, taken from the layout params' width and height with integer division
        // before the square root, not from the measured size.
        val diagonalHalf = Math.sqrt(((view.layoutParams.width * view.layoutParams.width / 4) + (view.layoutParams.height * view.layoutParams.height / 4)).toDouble())
        // The angle in degrees from the centre to the bottom-right corner. Example: a 100x100 view
        // gives 45, with diagonalHalf about 70.7.
        val initAngle = Math.atan(view.height.toDouble() / view.width) * 180 / Math.PI
        // Offset of that corner from the centre after adding view.rotation. For the 100x100 view
        // at rotation 0 both offsets are 50.
        val xRemote = diagonalHalf * Math.cos(Math.toRadians(initAngle + view.rotation))
        val yRemote = diagonalHalf * Math.sin(Math.toRadians(initAngle + view.rotation))

        val viewXTarget = xRemote + remoteX - view.width / 2
        val viewYTarget = yRemote + remoteY - view.height / 2

        // The cast throws ClassCastException unless the view is a MultiEventLayout.
        val multiView = (view as MultiEventLayout)
        // The result is 2 * (translationX + marginStart) - viewXTarget. Example: translationX 30,
        // marginStart 10 and viewXTarget 100 give 80 - 100 = -20.
        val translate = multiView.translationX + (multiView.layoutParams as MarginLayoutParams).marginStart - viewXTarget + (multiView.translationX + (multiView.layoutParams as MarginLayoutParams).marginStart)
        multiView.translationX = translate.toFloat()
    }
}
