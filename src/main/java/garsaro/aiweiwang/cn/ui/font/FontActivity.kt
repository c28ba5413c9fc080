/*
 * Hosts the font management screen and hands its content to FontsFragment. initialize builds a
 * title bar with LoadingHelper and hides imageView2 when isIndustry() is true. It then posts false
 * under "CHOOSE_OR_DOWNLOAD_FONT" and only after that loads FontsFragment as the root fragment.
 * Dagger fills the two injected fields. The fragment injector is handed out through
 * androidInjector, so fragments hosted here can be injected, and the view model comes from the
 * injected factory.
 */
package garsaro.aiweiwang.cn.ui.font

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityFontBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.edit.font.FontsFragment

class FontActivity : BaseActivity<ActivityFontBinding, FontViewModel>(), HasAndroidInjector,
    View.OnClickListener,
    OnItemClickListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun getLayout(): Int = R.layout.activity_font

    /**
     * viewModelFactory is lateinit, so this throws if it is called before injection has run.
     */
    override fun viewModel(): FontViewModel =
        ViewModelProvider(this, viewModelFactory).get(FontViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        LoadingHelper(this)
            .apply {
                // The title bar gets this activity as its click listener, so its back button
                // reaches onClick, where ivBack finishes the screen.
                register(ViewType.TITLE, TitleBarAdapter(getString(R.string.font_management), this@FontActivity))
                setDecorHeader(ViewType.TITLE)
            }

        dataBinding.imageView2.visibility = if (isIndustry()) View.GONE else View.VISIBLE
        postObject("CHOOSE_OR_DOWNLOAD_FONT", false)
        loadRootFragmentAgency(FontsFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Immersion is applied again on every resume, not only once in initialize.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
        }
    }

    /**
     * Item clicks are accepted and ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
