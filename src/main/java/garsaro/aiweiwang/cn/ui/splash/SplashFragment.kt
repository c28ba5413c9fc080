/*
 * Shows the splash layout and leaves it after a one-second delay or on a tap. Either way it picks
 * the industry or the plain main screen from a stored boolean flag, then calls finishMyself.
 */
package garsaro.aiweiwang.cn.ui.splash

import android.view.View

import com.chad.library.BR
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentSplashBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.util.SpUtil

class SplashFragment : BaseVMFragment<FragmentSplashBinding, Nothing>(), View.OnClickListener {

    private var left = false

    override fun lazyInitView() {
        // Binds this fragment as the layout's listener variable, so taps reach onClick.
        dataBinding.setVariable(BR.listener, this)
        // Leave the splash screen automatically after one second
        Thread {
            Thread.sleep(1000)
            activity?.runOnUiThread {
                if (left) return@runOnUiThread
                left = true
                // The flag defaults to true, so the industry route is taken when no value was ever
                // saved.
                if(SpUtil.decodeBoolean("IS_INDUSTRY_EDITION", true)){
                    navigateNavHostAgency(R.id.action_splashFragment_to_industryMainActivity)
                }else{
                    navigateNavHostAgency(R.id.action_splashFragment_to_mainActivity)
                }
                finishMyself()
            }
        }.start()

    }

    override fun isNeedInjection(isNeedInjection: Boolean) = false

    override fun viewModel() = null

    override fun getLayoutId() = R.layout.fragment_splash

    /**
     * Lets the user skip the delay, using the same flag rule as the timed path.
     */
    override fun onClick(v: View) {
        if (left) return
        left = true
        if(SpUtil.decodeBoolean("IS_INDUSTRY_EDITION", true)){
            navigateNavHostAgency(R.id.action_splashFragment_to_industryMainActivity)
        }else{
            navigateNavHostAgency(R.id.action_splashFragment_to_mainActivity)
        }

        finishMyself()
    }

    /**
     * Reapplies the immersive setting with a transparent color every time the fragment becomes
     * visible.
     */
    override fun onSupportVisible() {
        initImmersion(false, android.R.color.transparent)
    }

}
