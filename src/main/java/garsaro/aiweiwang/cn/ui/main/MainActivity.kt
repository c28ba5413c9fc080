/*
 * Hosts the standard edition's main screen. It binds the layout and MainViewModel through the
 * injected factory, installs MainFragment as the root once, and hands out a dispatching injector
 * so its fragments can be injected. Back presses are intercepted: on the home or user tab, a
 * second press within two seconds closes every activity through ActivityManagerUtil, while other
 * screens use normal back navigation. A result with request code 11 and RESULT_OK, or any new
 * intent, rebuilds the activity. exitTime is the only state kept between back presses.
 */
package garsaro.aiweiwang.cn.ui.main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityMainBinding
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.category.hn.HotAndNewFragment
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesFragment
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import garsaro.aiweiwang.cn.util.SpUtil

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), HasAndroidInjector {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun viewModel(): MainViewModel {
        return ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun initialize() {
        // Resets the industry-edition flag each time this screen initializes, so later readers of
        // this key see the standard edition.
        SpUtil.encode("IS_INDUSTRY_EDITION", false)
        // After a recreate the fragment manager already holds a restored MainFragment, so a new
        // one is loaded only when none is found; otherwise a second root would be stacked.
        if (null == findFragment(MainFragment::class.java)) {
            loadRootFragment(R.id.container, MainFragment(), false, false)
        }
        checkVersionUpdate()
    }

    override fun onBackPressedSupport() {
        val mainFragment: MainFragment = findFragment(MainFragment::class.java) as MainFragment
        //在首页或我的页面时，两秒内再按一次返回退出程序，否则正常回退
        val homeFragment: HomeFragment? =
            mainFragment.findChildFragment(HomeFragment::class.java) as HomeFragment?
        val userInfoFragment: UserInfoFragment? =
            mainFragment.findChildFragment(UserInfoFragment::class.java) as UserInfoFragment?
        val categoryFragment: CategoryFragment? =
            mainFragment.findChildFragment(CategoryFragment::class.java) as CategoryFragment?
        val hotAndNewFragment: HotAndNewFragment? =
            mainFragment.findChildFragment(HotAndNewFragment::class.java) as HotAndNewFragment?
        val userTemplatesFragment: UserTemplatesFragment? =
            mainFragment.findChildFragment(UserTemplatesFragment::class.java) as UserTemplatesFragment?
        if ((!categoryFragment!!.isVisible) && (!hotAndNewFragment!!.isVisible) && (!userTemplatesFragment!!.isVisible) && (userInfoFragment!!.isVisible || homeFragment!!.isVisible)) {

            // exitTime starts at 0, so the first press always shows the toast. For example, a
            // second press 1500 ms later finishes all activities, while one 2500 ms later only
            // shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2 * 1000) {
                toast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                ActivityManagerUtil.finishAllActivities()
            }

        } else {
            onBackPressed()
        }
    }

    private fun checkVersionUpdate() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 11 returning RESULT_OK triggers a full recreate; every other result is
        // ignored here.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            recreate()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Every intent delivered to this existing instance also recreates it, which rebuilds the
        // fragment tree from restored state.
        recreate()
    }

    private var exitTime: Long = 0
}
