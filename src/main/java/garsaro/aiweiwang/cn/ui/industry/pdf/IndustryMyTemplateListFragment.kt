/*
 * Shows two tabs, draft box and print history, inside a ViewPager whose tab strip sits in the
 * title bar. Each tab holds an IndustryTemplateListFragment that InstanceFactory creates with 4 or
 * 5. configurationLoadingHelper builds and registers the TitleTabAdapter that owns the strip, so
 * it must run before lazyInitView. lazyInitView reads the arguments, fills the fragment list and
 * attaches the pager adapter, then links the tabs and picks the starting one.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.flyco.tablayout.listener.OnTabSelectListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed.IndustryMyTemplateSealed
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMyTemplateListBinding
import garsaro.aiweiwang.cn.factory.InstanceFactory
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleTabAdapter

class IndustryMyTemplateListFragment :
    BaseVMFragment<IndustryFragmentMyTemplateListBinding, IndustryMyTemplateListViewModel>(),
    OnTabSelectListener {
    private lateinit var mIndustryMyTemplateSealed: IndustryMyTemplateSealed

    lateinit var mTitleTabAdapter: TitleTabAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryMyTemplateListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(IndustryMyTemplateListViewModel::class.java)
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun getLoadingHelper(): LoadingHelper {
        return LoadingHelper(dataBinding.root)
    }

    override fun configurationLoadingHelper(loadingHelper: LoadingHelper): LoadingHelper {
        // Registered as the TITLE view type and set as the decor header, so lazyInitView can reach
        // its sliding tab layout through mTitleTabAdapter.
        mTitleTabAdapter = loadingHelper.run {
            TitleTabAdapter(
                action = this@IndustryMyTemplateListFragment::titleAction
            ).also {
                register(ViewType.TITLE, it)
                setDecorHeader(ViewType.TITLE)
            }
        }
        return loadingHelper
    }

    private lateinit var mTitles: Array<String>
    private val mFragments = ArrayList<Fragment>()
    override fun lazyInitView() {
        mIndustryMyTemplateSealed = requireArguments().getParcelable(
            "BUNDLE_DATA",
        )!!

        // Title order must match the order in which fragments are added below, because the pager
        // pairs titles and fragments by position.
        mTitles = arrayOf(getString(R.string.draft_box), getString(R.string.print_history))

        mFragments.add(
            InstanceFactory.createIndustryTemplateListFragment(
                4,
            )
        )
        mFragments.add(
            InstanceFactory.createIndustryTemplateListFragment(
                5,
            )
        )

        dataBinding.vpTemplate.run {
            // With a limit of 2, both pages stay created while the user swipes between them.
            offscreenPageLimit = mFragments.size
            adapter = PagerAdapter()
        }

        mTitleTabAdapter.mViewHolder.slidingTabLayout.run {

            setViewPager(dataBinding.vpTemplate, mTitles)
            setOnTabSelectListener(this@IndustryMyTemplateListFragment)
            // The tab index is the homeTemplateType index minus one, so an index of 1 opens draft
            // box and 2 opens print history.
            currentTab = mIndustryMyTemplateSealed.homeTemplateType.index - 1
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_my_template_list
    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * getItem returns the prebuilt instances instead of creating new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
     */
    inner class PagerAdapter(fm: FragmentManager = childFragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
