/*
 * Graffiti element view on MultiEventLL with a 5 mm size adjustment and 5 mm padding, converted
 * from millimetres to pixels. The caller may turn ratio scaling off. It carries the same Excel,
 * data-source and self-increasing fields as the QR-code element, with the data origin defaulting
 * to GROWING. mIndustryQrCode is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryElement

/**
 * 涂鸦
 */
class GraffitiLLL : MultiEventLL {

    constructor(context: Context, enableScaleRatio: Boolean = true) : super(context,
            enableScaleRatio = enableScaleRatio,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))

    constructor(context: Context, attributeSet: AttributeSet): super(context,
            enableScaleRatio = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))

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
     * Both event hooks call the parent and then return true unconditionally.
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
