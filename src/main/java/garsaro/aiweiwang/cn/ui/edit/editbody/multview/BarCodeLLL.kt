/*
 * Defines the barcode element view for the editing canvas: a MultiEventLL subclass with moving
 * disabled and ratio scaling on. It uses a 10 mm size adjustment and 5 mm padding, converted to
 * pixels from the display metrics. Its public fields hold the text to encode, the ZXing format
 * (CODE_128 by default) and the data-source settings: Excel file and column, and self-increasing
 * start and step. Other code reads and sets these fields. mIndustryBarCode is lateinit and must be
 * assigned before it is read.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import com.google.zxing.BarcodeFormat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.extension.getString

/**
 * BarCode元素规格
 */
class BarCodeLLL : MultiEventLL {

    /**
     * The XML-inflation constructor builds exactly the same parent configuration as the code
     * constructor below, so both routes behave the same.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context,
            enableMove = false,
            enableScaleRatio = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))

    //水平/垂直缩放参数未传给父类, 固定按比例缩放
    constructor(context: Context, enableScaleHorizontal: Boolean = true, enableScaleVertical: Boolean = true) : super(context,
            enableMove = false,
            enableScaleRatio = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))

    //Excel表文件名(Name)
    var mExcelFileName: String?= null

    //Excel表列名(Name)
    var mColumnName: String?= null

    //Excel表列索引(Index)
    var mColumn: Int = 0

    //数据来源
    var mDataOrigin = DataOrigin.MANUAL_INPUT

    //自增值 - 步长
    var mSelfIncreasingStep: Int= 1

    //自增值 - 初始值
    var mInitSelfIncreasing: Long = 1L

    //需要转换成图片的字符串
    var mContent: String = getString(R.string._123456)

    //条形码 - 编码格式类型
    var mBarcodeFormat = BarcodeFormat.CODE_128

    //工业条形码 信息
    lateinit var mIndustryBarCode: IndustryElement

    /**
     * Draws only what the parent draws; no barcode image is produced in this method.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Runs the parent's down handling, then returns true whatever the parent returned.
     */
    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        return true
    }

    /**
     * Same pattern as the down hook: the parent's result is discarded and true is returned.
     */
    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        return true
    }
}
