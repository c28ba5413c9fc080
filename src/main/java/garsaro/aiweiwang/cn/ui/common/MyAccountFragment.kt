/*
 * Account screen that only provides its layout and a titled bar wired to titleAction, with the
 * loading helper enabled. It binds no view model, and its view setup and click handler do nothing.
 */
package garsaro.aiweiwang.cn.ui.common

import android.view.View
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentMyAccountBinding
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter

/**
 * 我的账户
 */
class MyAccountFragment : BaseVMFragment<FragmentMyAccountBinding, Nothing>(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Returning null means no view model is bound to this fragment.
     */
    override fun viewModel(): Nothing? {
        return null
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            getString(R.string.my_account), action = ::titleAction)
    }


    override fun lazyInitView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_account
    }

    override fun onClick(v: View) {

    }
}
