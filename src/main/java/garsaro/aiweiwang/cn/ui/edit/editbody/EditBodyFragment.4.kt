/*
 * Reacts to string-keyed events posted elsewhere in the edit screen, with each private method
 * registering one or two observers. It shows the selection handle on the element being operated
 * on. It confirms a paper type change in a popup and then resets and reposts the template. It
 * opens the manual size page and follows it with delayed data, printer and paper type events. Save
 * requests go to a shared check. State is shared through the view model's operating position,
 * paper type and printer, and through mTemplateInitEntity, which must be set before a paper type
 * change is confirmed.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import java.util.Arrays
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.DisplayUtil

class EditBodyFragment :
    BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    /**
     * Must be initialized before SHOW_SELECT_POSITION arrives, since that observer indexes into
     * its data.
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter

    //模板数据
    var mTemplateInitEntity: TemplateInitEntity? = null

    private fun showSelectPosition() {
        observeObject(
            "SHOW_SELECT_POSITION",
            this@EditBodyFragment,
            Any::class.java
        ) {
            val value = viewModel!!.mOperatingPosition.value
            // A position of -1 is skipped, so no handle is drawn.
            if (value == null || -1 != value) {
                //显示手柄
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].setSelect(true)
                bubbleLayoutPosition()
                // The whole list is refreshed so the new selection state is redrawn.
                mEditBodyAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun paperTypeChoiced() {
        observeObject(
            "PAPER_TYPE_CHOICED",
            this@EditBodyFragment,
            Int::class.java
        ) {
            // the event value is the receiver; kept so the popup listener can still reach it
            val paperType = this
            val value = viewModel!!.paperTapeType.value
            // Choosing the paper type already held does nothing, and any other type asks for
            // confirmation first.
            if (value == null || value != paperType) {
                // 显示提示框
                val view = AlertPopupView(
                    requireContext(),
                    getString(R.string.paper_type_change_tip),
                    cancelText = getString(R.string.cancel),
                    confirmText = getString(R.string.ok)
                ).apply {
                    // The first block runs on confirm and the second on cancel; only confirm
                    // changes any state.
                    setListener({
                        //确定并保存选择
                        viewModel!!.paperTapeType.value = paperType
                        postObject(
                            "PAPER_TYPE_CHOICED_CONFIRM",
                            paperType
                        )
                        Log.d("paperTypeChoiced", "paperTypeChoiced: " + paperType)
                        // 切换需要更新 Template 相关 为默认空值
                        mTemplateInitEntity!!.template.paper_type = paperType
                        mTemplateInitEntity!!.template.bgImageurl = null
                        mTemplateInitEntity!!.template.borderImageurl =
                            getString(R.string.rimless)
                        mTemplateInitEntity!!.template.element =
                            Arrays.asList(*arrayOf<TemplateEntity.Template>())
                        delAllElement()
                        // Posted 100 ms later, after the current elements have been removed.
                        postDelayObject(
                            "TEMPLATE_INIT",
                            mTemplateInitEntity,
                            100
                        )
                    }, {
                        //取消选择
                        dismiss()
                    })
                }
                // Back press and outside touch are disabled, so the popup closes only through
                // confirm or cancel.
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .hasBlurBg(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(view)
                    .show()
            }
        }
    }

    private fun paperSizeChoiced() {
        // Keeps the latest printer so it can be sent again when the size page opens.
        observeObject(
            "CHANGE_PRINTER",
            MachineEntity.PidArray::class.java
        ) {
            //更换打印机
            viewModel!!.printer = this
        }
        observeObject(
            "PAPER_SIZE_CHOICED",
            this@EditBodyFragment,
            Int::class.java
        ) {
            //显示手动选择纸张页面
            postObject(
                "SHOW_FRAGMENT",
                ShowEditFragmentEntity(SelectSizeFragment::class.java)
            )
            // The sizes are converted from px to mm and rounded, so 49.6 mm is sent as 50.
            postDelayObject(
                "SHOW_FRAGMENT_DATA",
                listOf(
                    DisplayUtil.px2mm(manualSize).roundToInt(),
                    DisplayUtil.px2mm(manualHSize).roundToInt()
                ),
                100
            )

            //更换打印机
            val printer = viewModel!!.printer
            if (printer != null) {
                // The delays of 100, 150 and 300 ms make the size data arrive first, then the
                // printer, then the paper type.
                printer.postDelayObject(
                    "CHANGE_PRINTER",
                    viewModel!!.printer,
                    150
                )
            }

            //手动选择纸张尺寸后 告知设置之前的
            postDelayObject(
                "PAPER_SIZE_P_PAPERTYPE",
                viewModel!!.paperTapeType.value!!,
                300
            )
        }
    }

    private fun askNeedSave() {
        observeObject(
            "ASK_NEED_SAVE",
            this@EditBodyFragment,
            Any::class.java
        ) {
            // Both events use the same check, and the tag tells it which request it is handling.
            checkUserOperating("ASK_NEED_SAVE")
        }
        observeObject(
            "SAVE_DIRECTLY",
            this@EditBodyFragment,
            Any::class.java
        ) {
            checkUserOperating("SAVE_DIRECTLY")
        }
    }

}
