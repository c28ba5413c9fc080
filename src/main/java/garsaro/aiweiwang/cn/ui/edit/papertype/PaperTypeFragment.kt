/*
 * Lets the user choose one of two paper types. Tapping either row shows that row's icon, hides the
 * other one and stores 1 or 2 in the view model. The choice button then posts the stored value,
 * followed by a SHOW_FRAGMENT entity that names this fragment with false.
 */
package garsaro.aiweiwang.cn.ui.edit.papertype

import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentPaperTypeBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory

class PaperTypeFragment : BaseVMFragment<FragmentPaperTypeBinding, PaperTypeViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_paper_type

    /**
     * The factory is injected, so this must run only after injection. ViewModelProvider keeps one
     * view model for each fragment, so papeType survives configuration changes.
     */
    override fun viewModel(): PaperTypeViewModel {
        return ViewModelProvider(this,viewModelFactory).get(PaperTypeViewModel::class.java)
    }

    override fun lazyInitView() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.lianxu_ll -> {
                dataBinding.lianxuIv.visibility = View.VISIBLE
                dataBinding.jianxiIv.visibility = View.INVISIBLE
                // The icons and the stored value change together, so the visible row always
                // matches what the choice button will post.
                viewModel!!.papeType = 1
            }

            R.id.jianxi_ll -> {
                dataBinding.lianxuIv.visibility = View.INVISIBLE
                dataBinding.jianxiIv.visibility = View.VISIBLE
                viewModel!!.papeType = 2
            }

            R.id.choiceBtn -> {
                // This posts whatever papeType holds. If no row was tapped, it posts 1, the view
                // model's starting value.
                postObject("PAPER_TYPE_CHOICED",viewModel!!.papeType)

                // This is posted second, after the chosen type, and carries this fragment's class
                // with false.
                postObject("SHOW_FRAGMENT",
                    ShowEditFragmentEntity(PaperTypeFragment::class.java,false))

            }

        }

    }
}
