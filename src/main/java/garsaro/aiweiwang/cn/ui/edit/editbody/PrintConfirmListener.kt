/*
 * Handles the confirm result of a print popup and treats its Int result as a copy count. It clears
 * the selection of the element being operated on. Then, after a 400 ms delay on the root view, it
 * prints once, lowers tempPrintSize and sends a print record built from the view model state.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil
import kotlin.math.roundToInt

class PrintConfirmListener(private val fragment: EditBodyFragment) : (View, Int, BasePopupView) -> Unit {
    override fun invoke(view: View, result: Int, popupView: BasePopupView) {
        // 取消当前操作元素的选中状态
        if (((fragment.viewModel!!) as EditBodyViewModel).mOperatingPosition.value!! != -1) {
            fragment.mEditBodyAdapter.data[((fragment.viewModel!!) as EditBodyViewModel).mOperatingPosition.value!!].isSelect = false
            fragment.mEditBodyAdapter.notifyDataSetChanged()
        }

        fragment.dataBinding.rootfl.postDelayed({
            fragment.apply {
                tempPrintSize = result
                // 这里打印一次
                print()
                // For example, with a result of 3, tempPrintSize is set to 3, one print runs here,
                // and the value drops to 2 for later readers.
                tempPrintSize--
                // 添加一条打印记录
                if (((fragment.viewModel!!) as EditBodyViewModel).mTemplateEntity.value != null)
                    ((fragment.viewModel!!) as EditBodyViewModel).mTemplateEntity.value!!.printTime = System.currentTimeMillis().toString()
                ((fragment.viewModel!!) as EditBodyViewModel).requestAddPrinting(
                    TemplateEntity(
                        paper_type = ((fragment.viewModel!!) as EditBodyViewModel).paperTapeType.value, // 纸带类型
                        borderImageurl = fragment.mFrameUrl, // 相框
                        bgImageurl = fragment.mRibbonUrl, // 丝带
                        userID = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                        saveTime = DateUtil.format(System.currentTimeMillis()), // 创建时间
                        remoteId = ((fragment.viewModel!!) as EditBodyViewModel).mTemplateEntity.value?.remoteId,
                        canvasWidth = DisplayUtil.px2mm(fragment.manualSize).roundToInt().toFloat(),
                        canvasHeight = DisplayUtil.px2mm(fragment.manualHSize).roundToInt().toFloat()
                    ).apply {
                        // The bitmap captures cardView after print() has run. Paper width and
                        // height are manualSize and manualHSize converted from px to mm and
                        // rounded to whole numbers.
                        bitmap = BitmapUtil.createBitmap(fragment.dataBinding.cardView)
                    },
                    fragment.extractElements(fragment.mEditBodyAdapter.data)
                )
            }
        }, 400)
    }
}
