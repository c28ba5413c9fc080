/*
 * Search screen for industry templates. It reads an IndustryTemplateSealed from its arguments and
 * hosts an IndustryTemplateListFragment as a child. The search bar is registered as the loading
 * helper's title header. Its right action posts the typed keyword under "KEY_WORD" for other
 * observers. lazyInitView and configurationLoadingHelper must run first, because actionRight and
 * onSupportVisible read the fields they set.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed.IndustryTemplateSealed
import garsaro.aiweiwang.cn.databinding.IndustryFragmentSearchBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleSearchAdapter
import garsaro.aiweiwang.cn.util.KeyboardUtils

class IndustrySearchFragment :
    BaseVMFragment<IndustryFragmentSearchBinding, IndustryMyTemplateListViewModel>() {

    /**
     * This is set in lazyInitView, and actionRight reads its type.
     */
    private lateinit var mIndustryTemplateSealed: IndustryTemplateSealed
    /**
     * This is created in configurationLoadingHelper. actionRight and onSupportVisible both reach
     * its etSearch field.
     */
    lateinit var mTitleSearchAdapter: TitleSearchAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryMyTemplateListViewModel {
        return ViewModelProvider(this, viewModelFactory)[IndustryMyTemplateListViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.industry_fragment_search

    override fun getLoadingHelper(): LoadingHelper = LoadingHelper(dataBinding.root)

    /**
     * Setting the search bar as the decor header places it above the fragment's content.
     */
    override fun configurationLoadingHelper(loadingHelper: LoadingHelper): LoadingHelper {
        mTitleSearchAdapter = TitleSearchAdapter(action = this::titleAction)
        loadingHelper.register(ViewType.TITLE, mTitleSearchAdapter)
        loadingHelper.setDecorHeader(ViewType.TITLE)
        return loadingHelper
    }

    override fun actionRight() {
        // Only type 0 reacts to the search action. Any other type ignores it.
        if (mIndustryTemplateSealed.type == 0) {
            // Blank input, such as "   ", shows a toast and posts nothing.
            if (mTitleSearchAdapter.mViewHolder.etSearch.text.toString().isNotBlank()) {
                postObject(
                    "KEY_WORD",
                    mTitleSearchAdapter.mViewHolder.etSearch.text.toString()
                )
                // The keyboard is hidden only after a keyword has been posted.
                KeyboardUtils.hideSoftInput(requireActivity())
            } else {
                toast(getString(R.string.please_enter_key_words))
            }
        }
    }

    override fun lazyInitView() {
        // "BUNDLE_DATA" is required, and the !! throws if it is missing.
        mIndustryTemplateSealed = requireArguments().getParcelable<IndustryTemplateSealed>("BUNDLE_DATA")!!
        val fragment = IndustryTemplateListFragment()
        val bundle = Bundle()
        // keyWord is cleared before bundling, so the child list starts with no keyword, and this
        // fragment's object holds null as well.
        mIndustryTemplateSealed.keyWord = null
        bundle.putParcelable("BUNDLE_DATA", mIndustryTemplateSealed)
        fragment.arguments = bundle
        // The child list is added into R.id.container.
        childFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The keyboard opens on the search field each time the screen becomes visible.
        KeyboardUtils.showSoftInput(mTitleSearchAdapter.mViewHolder.etSearch)
    }

    override fun isEnableLoadingHelper(): Boolean = true
}
