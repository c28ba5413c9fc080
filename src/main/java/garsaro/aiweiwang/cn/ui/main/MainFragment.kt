/*
 * Acts as the bottom-navigation container inside MainActivity. It loads the tab fragments as
 * multiple roots, then switches the visible tab when MergeBottomView reports a click. The new
 * button opens a page-type popup. The chosen paper type comes back as an event keyed
 * "PAPER_TYPE_CHOICED_NEW", which starts MainEditActivity and, 1200 ms later, posts a
 * TemplateInitEntity keyed "TEMPLATE_INIT" holding a blank template in create mode. It has no view
 * model and no injection of its own.
 */
package garsaro.aiweiwang.cn.ui.main

import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentMainBinding
import garsaro.aiweiwang.cn.extension.loadMultipleRootFragmentAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.showHideFragmentAgency
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment
import garsaro.aiweiwang.cn.ui.view.MergeBottomView
import garsaro.aiweiwang.cn.util.SpUtil

class MainFragment : BaseVMFragment<FragmentMainBinding, Nothing>() {
    companion object {
        const val HOME_FRAGMENT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * Ignores its argument and always returns false, opting this fragment out of injection.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    override fun viewModel(): Nothing? {
        return null
    }

    override fun lazyInitView() {
        // The tab fragments are loaded before the click callback is set, so the callback below can
        // switch among them.
        this.loadMultipleRootFragmentAgency()
        dataBinding.mergeView.callBackClick = object : MergeBottomView.CallBackClick {
            override fun callBackOnClick(view: View) {
                when (view.id) {
                    R.id.cl_home -> {
                        this@MainFragment.showHideFragmentAgency(HomeFragment::class.java)
                    }
                    R.id.cl_my -> {
                        //我的
                        this@MainFragment.showHideFragmentAgency(UserInfoFragment::class.java)
                    }
                    R.id.cl_new -> {
                        //新建
                        CreateXPopupHelper.createShowSelectPageTypePopupView(
                            PopupViewEntity().apply {
                                isShow = true
                                context = this@MainFragment.context
                            },
                            1, true
                        )
                    }
                    else -> {
                    }
                }
            }

        }
        observeObject<Int>("PAPER_TYPE_CHOICED_NEW", Int::class.java) { paperType ->
            startActivityAgency(MainEditActivity::class.java)
            // Requires LOGGING_IN_ID to be stored; the new template is owned by that user.
            val loggingId: Long = SpUtil.decodeLong("LOGGING_IN_ID")!!
            // A new template always starts at a fixed 30 by 12 size with the paper type chosen in
            // the popup.
            val mTemplateEntity = TemplateEntity(
                paper_type = paperType,
                userID = loggingId,
                canvasWidth = 30.0f,
                canvasHeight = 12.0f
            )
            val mTemplateModel = EditBodyFragment.TemplateModel.CREATE

            // The 1200 ms delay lets MainEditActivity start before the TEMPLATE_INIT event is
            // posted.
            postDelayObject<TemplateInitEntity>(
                "TEMPLATE_INIT",
                TemplateInitEntity(mTemplateEntity, mTemplateModel),
                1200L
            )
        }
    }
}
