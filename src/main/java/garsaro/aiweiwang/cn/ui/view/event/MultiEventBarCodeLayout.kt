/*
 * Wraps one IndustryBarCodeView child, always read as child 0, in a movable, resizable
 * MultiEventLayout and turns its on-screen state into an IndustryElement for printing and undo.
 * Each touch gesture is bracketed: onEventDown records a snapshot and pins the layout so the child
 * fills it, and onEventUp restores wrap sizing, takes a new snapshot and posts an undo event
 * chosen by what changed. The content, format, text size, text visibility and alignment properties
 * forward to the child. The data-origin, Excel and increment fields are only stored here and
 * copied into every snapshot. The view's tag must hold a Long, used as the element key.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.MarginLayoutParamsCompat

import com.google.zxing.BarcodeFormat
import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toInt
import garsaro.aiweiwang.cn.ui.view.IndustryBarCodeView
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * The 10 mm minimum width and height and 3 mm expand padding are converted to pixels
 * from the display metrics; with an xdpi of 320, 1 mm is 320 / 25.4 ≈ 12.6 px, so the minimum is
 * about 126 px.
 */
class MultiEventBarCodeLayout(context: Context, enableScaleHorizontal: Boolean = true, enableScaleVertical: Boolean = true) : MultiEventLayout(context, enableScaleHorizontal = enableScaleHorizontal, enableScaleVertical = enableScaleVertical,
        minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        expandPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3f, context.resources.displayMetrics)) {
    /**
     * Snapshot taken in onEventDown and compared in onEventUp; being lateinit, it throws if read
     * before the first down event.
     */
    lateinit var mIndustryBarCode: IndustryElement
    /**
     * Sent as the element's remote box type, and it decides growingModelCount and excelModelCount.
     */
    var mDataOrigin = DataOrigin.MANUAL_INPUT
    /**
     * The Excel column and name fields and the increment step and start value are not used for
     * drawing here; generateParameter copies them unchanged into the element.
     */
    var mColumn = 0
    var mSelfIncreasingStep = 1
    var mInitSelfIncreasing: Long = 1L
    var mExcelFileName: String? = null
    var mColumnName: String? = null

    /**
     * Default content comes from a string resource; the text setter compares against this value,
     * so assigning an equal string does not redraw.
     */
    var mContent: String = getString(R.string._123456)
    var mBarcodeFormat: BarcodeFormat = BarcodeFormat.CODE_128


    override fun onDraw(canvas: Canvas) {
        val industryBarCodeView = getChildAt(0) as IndustryBarCodeView
        // The minimum width tracks the barcode's own minimum plus padding on both sides and the
        // bitmap width, e.g. 200 + 2 × 37.8 + 40 = 315.6, truncated to 315 px. It is set before
        // delegating drawing.
        mMinWidth = (industryBarCodeView.getMinWidth() + mExpandPadding * 2 + mBitmapWidth).toInt()
        super.onDraw(canvas)



    }


    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        Logger.i("MultiEventBarCodeLayout translationX = ${translationX},translationY = $translationY,HashCode = ${hashCode()}")
        mIndustryBarCode = generateParameter()
        // The tag is cast to Long, so any other tag type throws here.
        postObject("EVENT_UNDO_DOWN", tag as Long)
        // Pins the layout to its current pixel size for the gesture.
        layoutParams = (this.getLayoutParams() as IndustryEditZoneLayout.EditZoneLayoutParams).apply {
            width = getWidth()
            height = getHeight()
        }
        // The child fills the pinned layout, so resizing the layout resizes the barcode.
        getChildAt(0).layoutParams = (getChildAt(0).layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }


        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        // The child is fixed at its final gesture size before the layout returns to wrap-content,
        // so the wrap keeps that size.
        getChildAt(0).layoutParams = (getChildAt(0).layoutParams as FrameLayout.LayoutParams).apply {
            width = getChildAt(0).width
            height = getChildAt(0).height
        }
        layoutParams = (this.getLayoutParams() as IndustryEditZoneLayout.EditZoneLayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val now = generateParameter()
        // Position or rotation is checked first, so a gesture that both moves and resizes posts
        // only the group event.
        if (now.translationX != mIndustryBarCode.translationX || now.translationY != mIndustryBarCode.translationY || rotation != mIndustryBarCode.angle) {
            //多个Layout移动或者旋转了位置
            postObject("EVENT_UNDO_UP_GROUP", Any())
        } else if (now.key != mIndustryBarCode.key || now.width != mIndustryBarCode.width || now.height != mIndustryBarCode.height) {
            // Only a key or size change on this element posts a single undo, identified by its
            // key; an unchanged gesture posts nothing.
            postObject("EVENT_UNDO_UP_SINGLE", IndustryKey(tag as Long))
        }
        return true
    }


    override fun generateParameter(): IndustryElement {
        val industryBarCodeView = getChildAt(0) as IndustryBarCodeView
        val points = getChildRectanglePoints()

        val content = industryBarCodeView.mContent
        val codingFormat = EncodingFormatType.parseEncodingName(industryBarCodeView.mBarcodeFormat)
        val key = tag as Long
        // The barcode view's pixel size is converted to millimetres and rounded.
        val contentWidthMm = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(industryBarCodeView.width.toFloat()))
        val contentHeightMm = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(industryBarCodeView.height.toFloat()))
        // Translation is taken as-is from the view, without the pixel-to-millimetre conversion
        // used for the sizes.
        val contentLeftMm = this.translationX
        val contentTopMm = this.translationY
        val width = this.width
        val height = this.height
        // Margins fall back to 0 when the layout params are not margin params.
        val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams?)?.topMargin ?: 0
        val marginLeft = (layoutParams as? ViewGroup.MarginLayoutParams?)?.let { MarginLayoutParamsCompat.getMarginStart(it) }
                ?: 0

        val angle = rotation
        // The first two values from getChildRectanglePoints become the box width and height in
        // millimetres.
        val boxWidthMm: Float = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(points[0]))
        val boxHeightMm: Float = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(points[1]))

        //是否显示文本
        val isShowText = industryBarCodeView.isShowText().toInt()

        //数据来源
        val boxType = mDataOrigin.remoteType


        //文字大小
        val fontSize = NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(industryBarCodeView.getTextSize()))
        // Font size is the child's text size converted from pixels to points; alignment is mapped
        // to its integer form.
        val align = AlignmentType.parseAlignmentInt(industryBarCodeView.getAlignment())

        //以下为扩展参数
        val selfIncreasingStep = mSelfIncreasingStep
        val excelFileName = mExcelFileName
        val excelColumnNumber = mColumn
        val excelColumnName = mColumnName
        val initSelfIncreasing = mInitSelfIncreasing

        val type = PrintElementType.ONE_CODE.type

        // The arguments are positional, so their order must match the IndustryElement constructor;
        // fields with no barcode value are passed as null, 0.0f or the default font name.
        return IndustryElement(key, type, content, null, contentWidthMm, null, null, contentHeightMm,
                contentLeftMm, contentTopMm, width,
                height, marginTop, marginLeft, null, null,
                null, null, 0.0f, null,
                null, null, null, align, fontSize,
                "系统默认", angle, null, null, null,
                null, boxWidthMm, boxHeightMm, null, boxType,
                excelFileName, excelColumnName, excelColumnNumber, selfIncreasingStep,
                initSelfIncreasing, null, codingFormat, isShowText)


    }

    override fun eventDoubleClick() {
        // Double-click publishes the element only in single-selection mode.
        if (mSelectMode == SelectMode.SINGLE_SELECTION_MODE) {
            postObject("ACCEPT_INDUSTRY_BAR_CODE", generateParameter())

        }
    }

    var text: String
        get() = mContent
        set(text) {
            // Equal text returns early and skips regenerating the barcode.
            if (text == mContent) return
            // mContent is assigned only after rendering succeeds; any exception from the cast or
            // setBarContent is discarded, leaving the previous value stored.
            try {
                val imv = (getChildAt(0) as IndustryBarCodeView)
                imv.setBarContent(text, barcodeFormat = mBarcodeFormat)
                mContent = text
            } catch (e: Exception) {

            }
        }

    var barcodeFormat: BarcodeFormat
        get() = mBarcodeFormat
        set(barcodeFormat) {
            // An unchanged format returns before the child is fetched.
            if (barcodeFormat == mBarcodeFormat) return
            val barCodeView = getChildAt(0) as IndustryBarCodeView
            try {
                // The current content is re-encoded in the new format; exceptions are discarded
                // and mBarcodeFormat is updated only on success.
                barCodeView.setBarContent(mContent, barcodeFormat = barcodeFormat)
                mBarcodeFormat = barcodeFormat
            } catch (e: Exception) {

            }
        }

    var textSize: Float
        get() = (getChildAt(0) as IndustryBarCodeView).getTextSize()
        set(textSize) {
            val barCodeView = getChildAt(0) as IndustryBarCodeView
            // An equal size returns without touching the child.
            if (textSize == barCodeView.getTextSize()) return
            barCodeView.setTextSize(textSize)
        }
    fun setIsShowText(isShowText:Boolean) {
        (getChildAt(0) as IndustryBarCodeView).setIsShowText(isShowText)
    }

    fun isShowText() = (getChildAt(0) as IndustryBarCodeView).isShowText()

    /**
     * Yields 1 or 0, so summing over layouts counts elements in growing mode.
     */
    val growingModelCount get() = if (mDataOrigin == DataOrigin.GROWING) 1 else 0
    var alignment: Layout.Alignment
        get() = (getChildAt(0) as IndustryBarCodeView).getAlignment()
        set(value) {
            (getChildAt(0) as IndustryBarCodeView).setAlignment(value)
        }
    /**
     * Yields 1 or 0, so summing over layouts counts Excel-backed elements.
     */
    val excelModelCount get() = if (mDataOrigin == DataOrigin.EXCEL) 1 else 0


}
