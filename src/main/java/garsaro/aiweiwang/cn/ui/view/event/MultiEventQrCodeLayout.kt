/*
 * Wraps a QR code image held as child 0 (a TipImageView) and turns touch gestures into size,
 * position and undo events. onEventDown takes a snapshot of the element with generateParameter and
 * pins this layout's own size while the child fills it. onEventUp reverses that: it pins the
 * child's size and lets this layout wrap its content again. It then compares a fresh snapshot with
 * the one from the down event to pick which undo event to post. Scaling follows horizontal finger
 * travel and keeps the aspect through proportion.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import com.google.zxing.BarcodeFormat
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.ui.view.TipImageView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * 用来创建二维码的event
 */
class MultiEventQrCodeLayout(
    context: Context,
    enableScaleRatio: Boolean = true
) : MultiEventLayout(
    context, enableScaleRatio = enableScaleRatio,
    minWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        10F,
        context.resources.displayMetrics
    ), minHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        10F,
        context.resources.displayMetrics
    ), bitmapWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        3F,
        context.resources.displayMetrics
    ),
    expandPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        1F,
        context.resources.displayMetrics
    )
) {

    /**
     * Assigned in onEventDown and read in onEventUp, so a down event must come first or the read
     * throws.
     */
    lateinit var mIndustryQrCode: IndustryElement
    /**
     * Defaults to GROWING, so a new layout counts toward getGrowingModelCount until it is
     * reassigned.
     */
    var mDataOrigin: DataOrigin = DataOrigin.GROWING
    var mExcelFileName: String? = null
    var mColumnName: String? = null
    var mColumn = 0
    /**
     * These fields and the Excel fields above are copied unchanged into every IndustryElement that
     * generateParameter builds.
     */
    var mSelfIncreasingStep = 1
    var mInitSelfIncreasing: Long = 1

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        // The snapshot is taken before any size change, so the comparison in onEventUp covers the
        // whole gesture.
        mIndustryQrCode = generateParameter()
        // The tag must hold a Long; any other type makes this cast throw.
        postObject("EVENT_UNDO_DOWN", tag as Long)

        //让第一个子View填满自己
        val childView = getChildAt(0)
        val iParams = childView.layoutParams as FrameLayout.LayoutParams
        //固定自己的大小
        val params = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        // The measured size replaces the wrap-content values here, giving onEventScaleRatio
        // concrete pixel numbers to add offsets to.
        params.width = width
        params.height = height
        Logger.i("layoutParams.width = ${width},layoutParams.height = ${height}")
        layoutParams = params
        // With the child set to match parent, each size change to this layout during the gesture
        // also stretches the image.
        iParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        iParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        //固定第一个子View的大小
        val childView = getChildAt(0)
        val iParams = childView.layoutParams as FrameLayout.LayoutParams
        // The child keeps its stretched pixel size, so the size stays when this layout goes back
        // to wrap content below.
        iParams.width = getChildAt(0).width
        iParams.height = getChildAt(0).height
        //恢复自己为自适应大小
        val params = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
        //是否发生了变化,如果没有变化的话就是选择项目,否则就是在移动和旋转等操作
        val newIndustryElement = generateParameter()
        // Floats are compared exactly, so even a sub-pixel drift counts as a move.
        val translationX = newIndustryElement.translationX == mIndustryQrCode.translationX
        val translationY = newIndustryElement.translationY == mIndustryQrCode.translationY
        val angle = newIndustryElement.angle == mIndustryQrCode.angle
        // If position and angle are unchanged but the key, width or height differs, a single undo
        // is posted. For example, width 20.0 to 25.0 mm at the same spot triggers it. A move or
        // rotation posts a group undo. A plain tap posts nothing.
        if (translationX && translationY && angle) {
            //位置和角度没有变化
            if (newIndustryElement.key != mIndustryQrCode.key
                || newIndustryElement.width != mIndustryQrCode.width
                || newIndustryElement.height != mIndustryQrCode.height
            ) {
                //key或大小发生了变化
                postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))
            }
        } else {
            //发生了移动或旋转
            postObject("EVENT_UNDO_UP_GROUP", Any())
        }
        return true
    }

    override fun onEventScaleRatio(event: MotionEvent): Boolean {
        //缩放
        val currentPointX = event.rawX
        // mRawX is reset on every call, so each offset is only the travel since the previous move
        // event.
        var offsetDistance = (currentPointX - mRawX).toInt()
        mRawX = currentPointX
        val parentLayoutParams = layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        // Only the exact angles 0, 90, 180 and 270 change anything; any other rotation leaves the
        // size alone, but the event is still consumed.
        when (rotation) {
            0F -> {
                // For example, width 300 px with an offset of +20 gives 320. The height is 320 /
                // proportion, cut down to an Int.
                var width = parentLayoutParams.width + offsetDistance
                width = if (width <= mMinWidth) mMinWidth else width
                var height: Float = width / proportion
                // After the clamp, a width that reaches mMinWidth returns before any update, so
                // shrinking stops just above the minimum.
                if (width <= mMinWidth) return true
                if (height <= mMinHeight) return true
                parentLayoutParams.width = width
                parentLayoutParams.height = height.toInt()
                layoutParams = parentLayoutParams
            }
            90F -> {
                // At 90 degrees, the measured width shrinks as the finger moves right. The left
                // margin moves by the same offset.
                var width = width - offsetDistance
                width = if (width <= mMinWidth) mMinWidth else width
                var height: Float = width / proportion
                if (width <= mMinWidth) return true
                if (height <= mMinHeight) return true
                parentLayoutParams.width = width
                parentLayoutParams.height = height.toInt()
                parentLayoutParams.setMargins(
                    parentLayoutParams.leftMargin + offsetDistance,
                    parentLayoutParams.topMargin,
                    parentLayoutParams.rightMargin,
                    parentLayoutParams.bottomMargin
                )
                layoutParams = parentLayoutParams
            }
            180F -> {
                // At 180 degrees, both the left and top margins shift by the offset as the width
                // changes the opposite way.
                var width = width - offsetDistance
                width = if (width <= mMinWidth) mMinWidth else width
                var height: Float = width / proportion
                if (width <= mMinWidth) return true
                if (height <= mMinHeight) return true
                parentLayoutParams.width = width
                parentLayoutParams.height = height.toInt()
                parentLayoutParams.setMargins(
                    parentLayoutParams.leftMargin + offsetDistance,
                    parentLayoutParams.topMargin + offsetDistance,
                    parentLayoutParams.rightMargin,
                    parentLayoutParams.bottomMargin
                )
                layoutParams = parentLayoutParams
            }
            270F -> {
                // At 270 degrees, width grows with the offset, while the top margin moves up by
                // the same amount.
                var width = width + offsetDistance
                width = if (width <= mMinWidth) mMinWidth else width
                var height: Float = width / proportion
                if (width <= mMinWidth) return true
                if (height <= mMinHeight) return true
                parentLayoutParams.width = width
                parentLayoutParams.height = height.toInt()
                parentLayoutParams.setMargins(
                    parentLayoutParams.leftMargin,
                    parentLayoutParams.topMargin - offsetDistance,
                    parentLayoutParams.rightMargin,
                    parentLayoutParams.bottomMargin
                )
                layoutParams = parentLayoutParams
            }
        }
        return true
    }

    override fun eventDoubleClick() {
        // The element is sent only in single selection mode; in any other mode a double tap does
        // nothing.
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE) {
            postObject("ACCEPT_INDUSTRY_QR_CODE", generateParameter())
        }
    }

    fun setText(text: String) {
        // These accessors assume child 0 is a TipImageView; any other child makes the cast throw.
        val childView = getChildAt(0) as TipImageView
        childView.setText(text)
    }

    fun getText(): String {
        val childView = getChildAt(0) as TipImageView
        return childView.getText()
    }

    fun setBarcodeFormat(barcodeFormat: BarcodeFormat) {
        val childView = getChildAt(0) as TipImageView
        childView.setBarcodeFormat(barcodeFormat)
    }

    fun getBarcodeFormat(): BarcodeFormat {
        val childView = getChildAt(0) as TipImageView
        return childView.getBarcodeFormat()
    }

    fun getExcelModelCount(): Int {
        // Returns 1 only when the data comes from Excel and 0 otherwise, so summing over layouts
        // counts the Excel-backed ones.
        return if (mDataOrigin == DataOrigin.EXCEL) 1 else 0
    }

    fun getGrowingModelCount(): Int {
        return if (mDataOrigin == DataOrigin.GROWING) 1 else 0
    }

    /**
     * width and height are the child's pixel size turned into millimetres and rounded.
     * translationX and translationY come from the first two entries of getChildRectanglePoints.
     * parentWidth, parentHeight and the margins stay in raw pixels, and angle is the view's
     * rotation.
     */
    override fun generateParameter(): IndustryElement {
        val qrCodeImageView = getChildAt(0) as TipImageView
        val realRectanglePoints = getChildRectanglePoints()
        val text = qrCodeImageView.getText()
        val encodeType = EncodingFormatType.parseEncodingName(qrCodeImageView.getBarcodeFormat())
        return IndustryElement(
            key = tag as Long,
            type = PrintElementType.QR_CODE.type,
            text = text,
            width = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(qrCodeImageView.width.toFloat())),
            height = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(qrCodeImageView.height.toFloat())),
            parentTranslationX = translationX,
            parentTranslationY = translationY,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = marginTop,
            parentMarginStart = marginStart,
            angle = rotation,
            translationX = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(realRectanglePoints[0])),
            translationY = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(realRectanglePoints[1])),
            dataOrigin = mDataOrigin.remoteType,
            excelFileName = mExcelFileName,
            columnName = mColumnName,
            column = mColumn,
            selfIncreasingStep = mSelfIncreasingStep,
            initSelfIncreasing = mInitSelfIncreasing,
            encodingFormat = encodeType
        )
    }
}
