/*
 * Hosts two template list pages, latest and hottest, in a ViewPager driven by a segmented tab bar.
 * lazyInitView builds the titles and page fragments, then sets the pager adapter, which reads
 * them. It also links tabs and pager both ways and listens for a sticky event that switches pages
 * from elsewhere. Back presses hand control to the parent MainFragment, which shows HomeFragment
 * again and hides this one.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BasePressedCallbackFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.MostNewOrHot
import garsaro.aiweiwang.cn.databinding.FragmentHotAndNewBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.factory.InstanceFactory
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainFragment
import me.yokeyword.fragmentation.ISupportFragment

class HotAndNewFragment : BasePressedCallbackFragment<FragmentHotAndNewBinding, BaseViewModel>() {

    /**
     * Stays null until lazyInitView runs; the pager adapter dereferences it with !!, so the
     * adapter must not be attached earlier.
     */
    private var mTitles: Array<String>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(BaseViewModel::class.java)


    /**
     * Page order matches mTitles: index 0 is the latest page and index 1 the hottest page.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun lazyInitView() {
        mTitles = arrayOf(
            getString(R.string.latest),
            getString(R.string.hottest)
        )

        // Argument 0 builds the page shown under the "latest" title (the list asks for hot=0) and
        // argument 1 the one under "hottest" (hot=1).
        mFragments.add(InstanceFactory.createTemplateListFragmentNew(0))
        mFragments.add(InstanceFactory.createTemplateListFragmentNew(1))

        // With two pages a limit of 2 keeps the off-screen page alive, so switching tabs does not
        // rebuild its list.
        dataBinding.vpTemplate.offscreenPageLimit = mFragments.size
        // Attached only after mTitles and mFragments are filled, because getCount and getItem read
        // them straight away.
        dataBinding.vpTemplate.adapter = PagerAdapter()

        val segmentTabLayout = dataBinding.segmentTabLayout
        segmentTabLayout.setTabData(mTitles)
        // Tab taps move the pager, and the page listener below moves the tab back, so swipes and
        // taps keep both in step.
        segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelectPage(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        val vp = dataBinding.vpTemplate
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@HotAndNewFragment.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Sticky observation also delivers a value posted before this fragment subscribed, so a
        // request to switch pages made before the page was built is still applied.
        observeObjectSticky(
            "CONSUME_SWITCH_HOT_OR_NEW_KEY",
            this,
            MostNewOrHot::class.java
        ) {
            // Moves the pager to the index carried by the observed object; the page listener then
            // updates the tab.
            dataBinding.vpTemplate.currentItem = index
        }

    }


    override fun getLayoutId(): Int = R.layout.fragment_hot_and_new

    override fun onBackDoingSomething() {
        // The parent is cast to MainFragment without a check, so this fragment must be a child of
        // MainFragment or the back press throws.
        parentFragment.let {
            val mainFragment = it as MainFragment
            mainFragment.showHideFragment(
                mainFragment.findChildFragment(HomeFragment::class.java) as ISupportFragment?
                , this
            )
        }
    }

    private fun onPageSelected(position: Int) {
        dataBinding.segmentTabLayout.currentTab = position
    }

    private fun onTabSelectPage(position: Int) {
        dataBinding.vpTemplate.currentItem = position
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        initImmersion(true, R.color.colorFFFFFF, dataBinding.placeholder)
    }

    inner class PagerAdapter(
        fm: FragmentManager = childFragmentManager
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return mTitles!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Throws if the titles were never set or if position is out of range.
            return mTitles?.get(position)!!
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
