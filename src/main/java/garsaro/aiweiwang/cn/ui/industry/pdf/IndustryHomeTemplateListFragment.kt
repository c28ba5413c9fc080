/*
 * Hosts one IndustryTemplateListFragment as a child and passes it the IndustryTemplateSealed
 * argument this screen was opened with. The title bar takes its title from that argument and shows
 * a search icon on the right. mIndustryTemplateSealed is assigned only in the title getter, so
 * title must be read before lazyInitView runs. The search action opens the search screen with a
 * new sealed value rather than the current one.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed.IndustryTemplateSealed
import garsaro.aiweiwang.cn.databinding.IndustryFragmentHomeTemplateListBinding
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter

class IndustryHomeTemplateListFragment :
    BaseVMFragment<IndustryFragmentHomeTemplateListBinding, IndustryTemplateListViewModel>() {

    /**
     * Assigned only as a side effect of reading title; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIndustryTemplateSealed: IndustryTemplateSealed

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryTemplateListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(IndustryTemplateListViewModel::class.java)
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            title,
            resIdRight = R.drawable.search_icon,
            action = this::titleAction,
            isShowRightText = false,
            isShowRightImage = true
        )
    }

    override fun actionRight() {
        // Search starts with type 0, not with this screen's argument.
        Bundle().also {
            it.putParcelable(
                "BUNDLE_DATA",
                IndustryTemplateSealed(type = 0)
            )
        }.also {
            navigateNavHostAgency(
                R.id.action_industryHomeTemplateListFragment_to_industrySearchFragment,
                it
            )
        }
    }

    private val title: String
        get() {
            // Re-read from arguments on every access; a missing BUNDLE_DATA entry or a null title
            // throws NullPointerException.
            mIndustryTemplateSealed =
                requireArguments().getParcelable("BUNDLE_DATA")!!
            return mIndustryTemplateSealed.title!!
        }

    override fun lazyInitView() {
        val industryTemplateListFragment = IndustryTemplateListFragment()
        val bundle = Bundle()
        bundle.putParcelable(
            "BUNDLE_DATA",
            mIndustryTemplateSealed
        )
        industryTemplateListFragment.arguments = bundle
        // Each call adds another child into R.id.container without removing any existing one.
        childFragmentManager.beginTransaction()
            .add(R.id.container, industryTemplateListFragment).commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_home_template_list
    }
}
