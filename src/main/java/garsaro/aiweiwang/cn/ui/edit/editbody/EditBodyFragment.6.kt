/*
 * Decides what happens when the user leaves the label editor. checkUserOperating builds a
 * TemplateEntity snapshot from several sources: the view model's tape type and remote id, the
 * manual pixel sizes converted to millimetres, the two tile names, a bitmap rendered from the card
 * view, and the adapter's elements. It compares that snapshot with the view model's stored
 * template. If they match, the fragment closes. Otherwise the snapshot is saved immediately, or a
 * popup asks first, and the fragment closes only after the save callback runs.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import com.lxj.xpopup.XPopup
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil

class EditBodyFragment :
    BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    /**
     * Keys accepted by checkUserOperating. Any other key returns without closing when the template
     * has changed.
     */
    companion object {
        const val ASK_NEED_SAVE = "ASK_NEED_SAVE"
        const val SAVE_DIRECTLY = "SAVE_DIRECTLY"
    }

    lateinit var mEditBodyAdapter: EditBodyAdapter

    private var mFrameUrl: String? = null // 耗材颜色图块名
    private var mRibbonUrl: String? = null // 色带图块名

    /**
     * Pixel width that becomes displayBitmapWidth after conversion to millimetres.
     */
    private var manualSize = 0

    /**
     * Pixel height that becomes labelLength after conversion to millimetres.
     */
    private var manualHSize = 0

    // Before leaving the editor: closes if nothing changed, otherwise saves directly or asks whether to save
    fun checkUserOperating(key: String) {
        val paperTapeType = viewModel!!.paperTapeType.value
        // Rounds to whole millimetres before widening to Float, so 23.6 mm becomes 24f and
        // sub-millimetre changes vanish from the comparison.
        val displayBitmapWidth = DisplayUtil.px2mm(manualSize).roundToInt() * 1f
        val labelLength = DisplayUtil.px2mm(manualHSize).roundToInt() * 1f
        val frameName: String? = mFrameUrl
        val ribbonName: String? = mRibbonUrl
        // The !! on the stored login id throws if no user id has been saved.
        val currentTemplate = TemplateEntity(
            userId = SpUtil.decodeLong("LOGGING_IN_ID")!!,
            savedTime = DateUtil.format(System.currentTimeMillis()),
            remoteId = viewModel!!.mTemplateEntity.value?.remoteId,
            displayBitmapWidth = displayBitmapWidth,
            labelLength = labelLength,
            paperTapeType = paperTapeType,
            ribbonName = ribbonName,
            ribbonImage = frameName
        ).apply {
            // The card view must still be attached to the binding here, because its current
            // content is rendered into the snapshot.
            bitmap = BitmapUtil.createBitmap(dataBinding.cardView)
            element = extractElements(mEditBodyAdapter.data)
        }
        // If the view model holds no template, this comparison is always false, so a new template
        // always goes down the save path.
        if (currentTemplate == viewModel!!.mTemplateEntity.value) {// 用户没有做任何修改操作
            finishMyself()
        } else {
            when (key) {
                // The fragment finishes only inside the save callback, never before the save
                // reports back.
                SAVE_DIRECTLY -> viewModel!!.saveTemplate(
                    currentTemplate,
                    extractElements(mEditBodyAdapter.data),
                    {
                        finishMyself()
                    }
                )

                ASK_NEED_SAVE -> {
                    // Declared before the popup exists so the listeners below can dismiss it. It
                    // is assigned inside apply before any button can be pressed.
                    lateinit var view: AlertPopupView
                    XPopup.Builder(requireContext())
                        .dismissOnBackPressed(false)
                        .hasBlurBg(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            AlertPopupView(
                                requireContext(),
                                getString(R.string.whether_to_save_and_exit),
                                rightStr = getString(R.string.do_not_save),
                                cancelStr = getString(R.string.save)
                            ).apply {
                                view = this
                                setListener(
                                    onConfirm = {
                                        viewModel!!.saveTemplate(
                                            currentTemplate,
                                            extractElements(mEditBodyAdapter.data),
                                            {
                                                view.dismiss()
                                                finishMyself()
                                            }
                                        )
                                    },
                                    onCancel = {
                                        view.dismiss()
                                        finishMyself()
                                    }
                                )
                            }
                        )
                        .show()
                }

                else -> return
            }
        }
    }
}
