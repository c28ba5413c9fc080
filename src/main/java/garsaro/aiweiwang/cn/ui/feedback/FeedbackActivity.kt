/*
 * Hosts the feedback screen. It gives the layout, declares no ViewModel and loads FeedbackFragment
 * as the root fragment in initialize. As a HasAndroidInjector, it lets Dagger inject fragments
 * inside it through fragmentDispatchingAndroidInjector, which is how FeedbackFragment gets its
 * viewModelFactory.
 */
package garsaro.aiweiwang.cn.ui.feedback

import com.gyf.immersionbar.ImmersionBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityFeedbackBinding
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, Nothing>(),
    HasAndroidInjector {

    /**
     * Returned from androidInjector(), so fragments attached here are injected by it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory



    override fun getLayout() = R.layout.activity_feedback

    /**
     * The Nothing? return type allows only null here.
     */
    override fun viewModel(): Nothing? {
        return null
    }

    override fun initialize() {
        loadRootFragmentAgency(FeedbackFragment::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun initImmersionBar() {
        // Applies ImmersionBar with its default settings to this activity.
        ImmersionBar.with(this)
            .init()
    }
}
