/*
 * QR-code element view built on MultiEventLL with a 5 mm size adjustment and 5 mm padding; only
 * ratio scaling is configurable. Its fields record the data source (default GROWING), the Excel
 * file, column name and index, and the self-increasing start and step, which both begin at 1.
 * mIndustryQrCode is lateinit and must be set before use.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryElement

/**
 * QrCodeLL元素规格
 */
class QrCodeLLL(context: Context, enableScaleRatio: Boolean = true) : MultiEventLL(context,
        enableScaleRatio = enableScaleRatio,
        sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics),
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics)) {

    //Excel表文件名(Name)
    var mExcelFileName: String?= null

    //Excel表列名(Name)
    var mColumnName: String?= null

    //Excel表列索引(Index)
    var mColumn: Int = 0

    //数据来源
    var mDataOrigin = DataOrigin.GROWING

    //自增值 - 步长
    var mSelfIncreasingStep: Int= 1

    //自增值 - 初始值
    var mInitSelfIncreasing: Long = 1L

    //工业二维码 信息
    lateinit var mIndustryQrCode: IndustryElement

    /**
     * XML inflation reuses the primary constructor with ratio scaling forced on.
     */
    constructor(context: Context, attributeSet: AttributeSet): this(context, enableScaleRatio = true)

    /**
     * Calls the parent's handling, then always reports true.
     */
    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        return true
    }
}
