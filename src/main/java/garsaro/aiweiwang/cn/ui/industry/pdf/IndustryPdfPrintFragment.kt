/*
 * Hosts the industry main layout with a bottom bar and has no view model and no injection.
 * lazyInitView loads the root fragments first, then wires the bar. Home and my switch which of
 * those fragments is shown, new launches the label settings activity, and any other view id is
 * ignored.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMainBinding
import garsaro.aiweiwang.cn.extension.loadIndustryMultipleRootFragmentAgency
import garsaro.aiweiwang.cn.extension.showHideFragmentAgency
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment
import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetActivity
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment
import garsaro.aiweiwang.cn.ui.view.MergeIndustryBottomView

class IndustryPdfPrintFragment:BaseVMFragment<IndustryFragmentMainBinding, Nothing>() {
    /**
     * Returns null, matching the Nothing type argument: this screen has no view model.
     */
    override fun viewModel(): Nothing? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_main
    }

    /**
     * Opts out of dependency injection, since nothing here is injected.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    override fun lazyInitView() {
        loadIndustryMultipleRootFragmentAgency()
        dataBinding.mergeView.callBackClick =
            object: MergeIndustryBottomView.CallBackClick{
                override fun callBackOnClick(view: View) {
                    when(view.id){
                        R.id.cl_home ->{
                            showHideFragmentAgency(IndustryHomeFragment::class.java)
                        }
                        R.id.cl_my -> {
                            showHideFragmentAgency(IndustryUserInfoFragment::class.java)
                        }
                        R.id.cl_new ->{
                            startActivityAgency(IndustryLabelSetActivity::class.java)

                        }
                    }
                }
            }
    }
}
