/*
 * Shows the frame picker panel. On its first lazy setup it asks FrameViewModel to load frame
 * groups from the cache, then passes each non-empty result to the binding's frameManageView. Any
 * click routed to this listener posts a SHOW_FRAGMENT event that names this class with false.
 */
package garsaro.aiweiwang.cn.ui.edit.frame

import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentFrameBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory

class FrameFragment : BaseVMFragment<FragmentFrameBinding, FrameViewModel>(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * The model is scoped to this fragment, so it and its LiveData live as long as the fragment
     * does.
     */
    override fun viewModel(): FrameViewModel = ViewModelProvider(this, viewModelFactory).get(FrameViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_frame

    override fun lazyInitView() {
        dataBinding.listener = this
        // Loading starts before the observer is added. LiveData hands its latest value to an
        // observer once it becomes active, so no result is missed.
        viewModel!!.getFrameList()
        viewModel!!.mFrameListLiveData.observe(this) {
            val frameManageView = dataBinding.frameManageView
            // A null or empty list is ignored, and frameManageView keeps whatever it already
            // shows.
            if (it != null && it.isNotEmpty()) {
                frameManageView.setDiffNewData(it as MutableList<FartherEntity>)
                frameManageView.initVp(requireActivity(), it)
            }
        }
    }

    override fun onClick(view: View) {
        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FrameFragment::class.java, false))
    }


}
