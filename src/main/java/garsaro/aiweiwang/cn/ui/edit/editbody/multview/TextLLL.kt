/*
 * Text element view on MultiEventLL with ratio scaling. Like the
 * barcode element, it carries Excel, data-source (default MANUAL_INPUT) and self-increasing
 * settings, but it has no industry record.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.data.entities.DataOrigin

class TextLLL : MultiEventLL {

    /**
     * Created in code with a 3 mm size adjustment and 3 mm padding, converted to pixels through
     * the display metrics.
     */
    constructor(context: Context) : super(context,
            enableScaleRatio = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3f, context.resources.displayMetrics))

    /**
     * The XML path disables moving and omits sizeAdj and padding, so those come from the parent's
     * defaults and differ from the code-created constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context,
            enableMove = false,
            enableScaleRatio = true)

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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        // Logs the view's translation and identity hash on each down event, so log entries from
        // several text elements can be told apart.
        Logger.i("translationX = $translationX,translationY = $translationY,HashCode = ${hashCode()}")

        return true
    }

    /**
     * The parent's up handling runs, and then true is returned regardless.
     */
    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        return true
    }
}
