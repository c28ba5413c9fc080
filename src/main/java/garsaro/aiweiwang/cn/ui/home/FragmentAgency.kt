/*
 * Container fragment that loads HomeFragment into R.id.container as its root. startBrotherFragment
 * lets other code push fragments onto the same stack. It skips injection and has no view model.
 * While its view exists it holds a back-press callback; the view lifecycle owner removes it, and
 * onDestroy removes it too.
 */
package garsaro.aiweiwang.cn.ui.home

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentHomePageBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.toast
import me.yokeyword.fragmentation.SupportFragment

class FragmentAgency : BaseVMFragment<FragmentHomePageBinding, Nothing>() {
    var enabled: Boolean = true

    override fun lazyInitView() {
        loadRootFragment(R.id.container, HomeFragment())

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        initImmersion(statusBarColor = R.color.colorFFFFFF)
    }

    /**
     * start pushes the target onto the stack this fragment belongs to, not into its own container.
     */
    fun startBrotherFragment(targetFragment: SupportFragment) {
        start(targetFragment)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_page
    /**
     * Returns false whatever argument is passed.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    override fun viewModel(): Nothing? = null

    /**
     * Created enabled, so it consumes the first back press after registration. That press shows a
     * toast, clears this fragment's enabled field and disables the callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            toast("回调响应")
            enabled = false
            isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
