/*
 * Hosts the industry section's bottom bar: lazy init first loads the root fragments, then tapping
 * home or my switches between them. The new button opens the label set screen, but only once a
 * machine is held in the view model shared with the activity. The fragment has no view model of
 * its own and skips injection.
 */
package garsaro.aiweiwang.cn.ui.industry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.PrintSettingJumpAction
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMainBinding
import garsaro.aiweiwang.cn.extension.loadIndustryMultipleRootFragmentAgency
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.showHideFragmentAgency
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment
import garsaro.aiweiwang.cn.ui.view.MergeIndustryBottomView

class IndustryMainFragment : BaseVMFragment<IndustryFragmentMainBinding, Nothing>() {

    override fun getLayoutId(): Int = R.layout.industry_fragment_main

    /**
     * Always returns false, whatever argument is passed.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    /**
     * The Nothing type parameter leaves null as the only possible value.
     */
    override fun viewModel(): Nothing? = null

    override fun lazyInitView() {
        //加载根Fragment
        loadIndustryMultipleRootFragmentAgency()

        dataBinding.let {
            it.mergeView.callBackClick = object : MergeIndustryBottomView.CallBackClick {
                override fun callBackOnClick(view: View) {
                    when (view.id) {
                        // Show and hide act on the root fragments loaded above, so that load must
                        // come first.
                        R.id.cl_home -> showHideFragmentAgency(IndustryHomeFragment::class.java)
                        R.id.cl_my -> showHideFragmentAgency(IndustryUserInfoFragment::class.java)
                        R.id.cl_new -> {
                            //Home的新增，跳转至标签页选择
                            val viewModel: IndustryMainViewModel by activityViewModels()
                            // The view model comes from activityViewModels, so it is the
                            // activity's instance; with no machine selected the tap returns
                            // without navigating.
                            if (viewModel.mMachine.value == null) return

                            // NAVIGATION_NEXT tells the label set screen how it was reached.
                            val entity = BundleEntitySealed.LabelSetFragmentEntitySealed(PrintSettingJumpAction.NAVIGATION_NEXT)
                            navigateNavHostAgency(R.id.action_industryMainFragment_to_industryLabelSetFragment, Bundle().apply {
                                // The entity travels in the navigation Bundle under this key.
                                putParcelable("BUNDLE_PRINT_SETTING_ENTITY", entity)
                            })
                        }

                    }
                }

            }
        }
    }


}
