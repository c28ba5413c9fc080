/*
 * Hosts the font panel. When the view initializes, it passes FontsFragment and the container id to
 * loadRootFragmentAgency, and it registers itself as the binding's click listener. A click posts
 * "SHOW_FRAGMENT" with this class and false, the same event the emoji panel sends.
 */
package garsaro.aiweiwang.cn.ui.edit.font

import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentFontBinding
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory

class
FontContainerFragment : BaseVMFragment<FragmentFontBinding, FontContainerViewModel>(),
    View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(FontContainerViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_font
    }

    override fun lazyInitView() {
        dataBinding.listener = this@FontContainerFragment
        loadRootFragmentAgency(
            FontsFragment::class.java,
            R.id.container
        )
    }

    override fun onClick(view: View) {
        // The event carries this fragment's class, so receivers can tell which panel raised it.
        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FontContainerFragment::class.java, false))
    }
}
