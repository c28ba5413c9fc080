/*
 * Shows the symbol list in the edit screen. When the view is lazily set up, the fragment makes
 * itself the click listener and asks SymbolViewModel to load the cached list. It then watches
 * mCharactersListLiveData and passes each non-empty list to symbolManageView, both as diff data
 * and for its pager setup. Any click posts a SHOW_FRAGMENT event that carries this fragment's
 * class and false.
 */
package garsaro.aiweiwang.cn.ui.edit.symbol

import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentSymbolBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory

/**
 * @des SymbolFragment
 */
class SymbolFragment :
    BaseVMFragment<FragmentSymbolBinding, SymbolViewModel>(),
    View.OnClickListener {

    /**
     * Filled in by injection and must be set before viewModel() runs, since it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): SymbolViewModel {
        // Scoped to this fragment, so the same SymbolViewModel comes back while the fragment's
        // ViewModelStore lives.
        return ViewModelProvider(this, viewModelFactory).get(SymbolViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_symbol
    }

    //懒加载控件
    override fun lazyInitView() {
        //ui绑定监听
        dataBinding.listener = this
        //viewModel获取数据
        viewModel!!.run {
            getSymbol()
            // getSymbol posts its result later, and LiveData hands the latest value to a new
            // active observer, so starting the load before observing still delivers the list.
            mCharactersListLiveData.observe(this@SymbolFragment) {
                dataBinding.symbolManageView.run {
                    // A null or empty list is skipped, so the view keeps whatever it showed
                    // before.
                    if (!it.isNullOrEmpty()) {
                        setDiffNewData(it)
                        initVp(requireActivity(), it)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The event does not depend on which view was clicked.
        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java, false))
    }

}
