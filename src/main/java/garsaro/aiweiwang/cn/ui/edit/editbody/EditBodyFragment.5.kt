/*
 * Builds a TemplateEntity from the editor's current card and elements, then decides for each user
 * action whether to save, ask first or just close. checkUserOperating takes one of two keys,
 * "SAVE_DIRECTLY" or "ASK_NEED_SAVE". It branches on whether the adapter holds any elements and on
 * the view model's CREATE or EDIT mode. Every path that builds an entity does the same steps in
 * order: clear the selected element, wait for a redraw, snapshot cardView into a bitmap, then hand
 * the entity and extractElements of the adapter data to the view model. Frame size and the frame
 * and ribbon URLs are read from fields at the moment of building.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil

class EditBodyFragment: BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {
    /**
     * Holds the elements on the card. Its data list feeds both the empty check and
     * extractElements.
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter
    /**
     * Passed to DisplayUtil.px2mm and rounded to a whole number for frameWidth, so a px2mm result
     * of 39.6 is stored as 40f.
     */
    var manualSize = 0
    /**
     * Height counterpart of manualSize, rounded the same way into frameHeight.
     */
    var manualHSize = 0
    /**
     * Copied as frameUrl into every TemplateEntity built here; null stays null.
     */
    var mFrameUrl: String? = null
    /**
     * Copied as ribbonUrl into every TemplateEntity built here.
     */
    var mRibbonUrl: String? = null

    /**
     * Chooses the branch of checkUserOperating. CREATE saves through saveTemplate; EDIT compares
     * against the loaded template and saves through edit.
     */
    enum class TemplateModel {
        CREATE,
        EDIT
    }

    /**
     * "SAVE_DIRECTLY" means save now, and "ASK_NEED_SAVE" means the user is leaving and may be
     * asked before the editor closes. Keys are matched as plain strings, so any other value skips
     * the CREATE actions entirely.
     */
    private fun checkUserOperating(key: String) {
        lifecycleScope
        // With no elements there is nothing to save: a direct save only shows a toast, while a
        // leave request closes the editor at once.
        if (mEditBodyAdapter.data.size == 0) {
            when (key) {
                "SAVE_DIRECTLY" -> {
                    toast(getString(R.string.at_least_one_element_needs_to_be_added))
                }
                "ASK_NEED_SAVE" -> {
                    finishMyself()
                }
            }
        } else
            when (getViewModel()!!.mTemplateModelModel) {
                TemplateModel.CREATE -> {
                    if (key == "SAVE_DIRECTLY") {
                        // The entity needs a user id read from SpUtil, so it is built only inside
                        // isLogged's first lambda. The second lambda shows the login prompt
                        // instead.
                        isLogged({
                            // Clear the selection so it is not drawn into the saved bitmap
                            if (getViewModel()!!.mOperatingPosition.value!! != -1) {
                                mEditBodyAdapter.getItem(getViewModel()!!.mOperatingPosition.value!!)
                                    .isSelect = false
                                mEditBodyAdapter.notifyDataSetChanged()
                            }
                            // notifyDataSetChanged only schedules a rebind, so the 200 ms delay
                            // lets the cleared selection reach the screen before cardView is
                            // captured.
                            dataBinding.rootfl.postDelayed({
                                // Built the same way in all three branches. remoteId is taken from
                                // the loaded template when one exists, so a template that was
                                // never loaded gets null.
                                val model = TemplateEntity(
                                    paperTapeType = getViewModel()!!.paperTapeType.value,
                                    frameWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                                    frameHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                                    frameUrl = mFrameUrl,
                                    ribbonUrl = mRibbonUrl,
                                    userId = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                                    createTime = DateUtil.format(System.currentTimeMillis()),
                                    remoteId = if (getViewModel()!!.mTemplateEntity.value == null) null else getViewModel()!!.mTemplateEntity.value!!.remoteId)
                                model.bitmap = BitmapUtil.createBitmap(
                                    dataBinding.cardView
                                )
                                // In this path the elements go only as saveTemplate's second
                                // argument; model.element is left unset, unlike the other two
                                // paths.
                                getViewModel()!!.saveTemplate(model,extractElements(mEditBodyAdapter.data))
                            }, 200)
                        }, {
                            // Back presses and outside taps are disabled, so the user must pick a
                            // button. Confirm opens LoginActivity, cancel only dismisses, and both
                            // close the popup.
                            XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                AlertPopupView(requireContext(),getString(R.string.please_log_in_first), cancelText = getString(R.string.cancel), confirmText = getString(R.string.confirm)).apply {
                                    setListener({
                                        startActivityAgency(LoginActivity::class.java)
                                        dismiss()
                                    }, { dismiss() })
                                }
                            ).show()
                        })
                    } else if (key == "ASK_NEED_SAVE") {
                        // Same selection clearing as the direct save, so the snapshot used for
                        // comparison and saving carries no highlight.
                        if (getViewModel()!!.mOperatingPosition.value!! != -1) {
                            mEditBodyAdapter.getItem(getViewModel()!!.mOperatingPosition.value!!).isSelect =
                                false
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                        // This path waits 400 ms rather than 200 before capturing and comparing.
                        dataBinding.rootfl.postDelayed({
                            val model = TemplateEntity(
                                paperTapeType = getViewModel()!!.paperTapeType.value,
                                frameWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                                frameHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                                frameUrl = mFrameUrl,
                                ribbonUrl = mRibbonUrl,
                                userId = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                                createTime = DateUtil.format(System.currentTimeMillis()),
                                remoteId = if (getViewModel()!!.mTemplateEntity.value == null) null else getViewModel()!!.mTemplateEntity.value!!.remoteId
                            )
                            model.bitmap = BitmapUtil.createBitmap(
                                dataBinding.cardView
                            )
                            // Setting element lets the equality check below compare the element
                            // list as well as the frame fields, through TemplateEntity's equals.
                            model.element = extractElements(mEditBodyAdapter.data)

                            // When the built entity equals the loaded template, it is saved and
                            // the editor closes with no prompt. Otherwise, including when no
                            // template was loaded, the user is asked.
                            if (getViewModel()!!.mTemplateEntity.value != null && model == getViewModel()!!.mTemplateEntity.value){
                                getViewModel()!!.saveTemplate(model,extractElements(mEditBodyAdapter.data))
                                finishMyself()
                            }else{
                                XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                    AlertPopupView(
                                        requireContext(), getString(R.string.whether_to_save_and_exit), cancelText = getString(
                                            R.string.do_not_save), confirmText = getString(R.string.save)
                                    ).apply {
                                        // The confirm button saves only for a logged-in user and
                                        // closes the editor after the response. The cancel button
                                        // closes without saving.
                                        setListener({
                                            isLogged(
                                                {
                                                    // executeResponse runs the saveTemplate call under
                                                    // the given loading text and calls the second lambda
                                                    // afterwards, so finishMyself waits for the save.
                                                    BaseViewModel.executeResponse(
                                                        { getViewModel()!!.saveTemplate(model, extractElements(mEditBodyAdapter.data)) },
                                                        {
                                                            finishMyself()
                                                        },
                                                        "请求中..."
                                                    )
                                                    dismiss()
                                                },
                                                {
                                                    // The save prompt is dismissed before the login
                                                    // prompt opens, so only one popup is on screen.
                                                    dismiss()
                                                    XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true)
                                                        .dismissOnTouchOutside(false).asCustom(
                                                            AlertPopupView(
                                                                requireContext(),
                                                                getString(R.string.please_log_in_first),
                                                                cancelText = getString(R.string.cancel),
                                                                confirmText = getString(R.string.confirm)
                                                            ).apply {
                                                                setListener({
                                                                    startActivityAgency(LoginActivity::class.java)
                                                                    dismiss()
                                                                }, { dismiss() })
                                                            }
                                                        ).show()
                                                })
                                        }, {
                                            // "Do not save" drops the changes and leaves the
                                            // editor.
                                            dismiss()
                                            finishMyself()
                                        })
                                    }
                                ).show()
                            }
                        }, 400)
                    }
                }
                // Edit mode has no login check, and the empty case was already handled above. Only
                // a template that differs from the loaded one is offered for saving.
                TemplateModel.EDIT -> {
                    if (getViewModel()!!.mOperatingPosition.value!! != -1) {
                        mEditBodyAdapter.getItem(getViewModel()!!.mOperatingPosition.value!!).isSelect =
                            false
                        mEditBodyAdapter.notifyDataSetChanged()
                    }
                    dataBinding.rootfl.postDelayed({
                        val model = TemplateEntity(
                            paperTapeType = getViewModel()!!.paperTapeType.value,
                            frameWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                            frameHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                            frameUrl = mFrameUrl,
                            ribbonUrl = mRibbonUrl,
                            userId = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                            createTime = DateUtil.format(System.currentTimeMillis()),
                            remoteId = if (getViewModel()!!.mTemplateEntity.value == null) null else getViewModel()!!.mTemplateEntity.value!!.remoteId
                        )
                        model.bitmap = BitmapUtil.createBitmap(
                            dataBinding.cardView
                        )
                        model.element = extractElements(mEditBodyAdapter.data)
                        // With no loaded template, edit mode does nothing here, not even closing.
                        if (getViewModel()!!.mTemplateEntity.value != null){
                            // Difference is judged by TemplateEntity's equals. createTime is
                            // always set to the current time, so whether that field counts depends
                            // on the equals implementation.
                            if (model != getViewModel()!!.mTemplateEntity.value){
                                // The prompt wording depends on the key: one text for a direct
                                // save and another for saving before exit. The cancel and confirm
                                // labels are passed positionally.
                                XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                    AlertPopupView(
                                        requireContext(),
                                        if (key == "SAVE_DIRECTLY") "是否保存当前修改" else "是否保存当前修改并退出编辑器",
                                        0,
                                        "不保存",
                                        "保存"
                                    ).apply {
                                        setListener({
                                            // edit receives the model and elements, and the
                                            // response's errorMsg is toasted in every case. A
                                            // direct save then reloads through getTemplateById
                                            // with the response's created value and stays open,
                                            // while a leave request closes.
                                            BaseViewModel.executeResponse(
                                                { getViewModel()!!.edit(model,extractElements(mEditBodyAdapter.data)) },
                                                {
                                                    toast(it.errorMsg)
                                                    if (key == "SAVE_DIRECTLY")
                                                        getViewModel()!!.getTemplateById(it.created)
                                                    else finishMyself()
                                                },
                                                "请求中..."
                                            )
                                            dismiss()
                                        }, {
                                            dismiss()
                                            // Declining a direct save keeps the editor open;
                                            // declining on leave closes it.
                                            if (key != "SAVE_DIRECTLY") finishMyself()
                                        })
                                    }
                                ).show()
                            }else if (key == "ASK_NEED_SAVE"){
                                finishMyself()
                            }
                        }
                    }, 200)
                }
            }
    }

}
