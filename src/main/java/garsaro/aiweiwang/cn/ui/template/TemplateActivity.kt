/*
 * Shows a screen with a title bar and a back button, and both of them close the activity. Dagger
 * supplies a fragment injector, which androidInjector hands out so hosted fragments can be
 * injected. Dagger also supplies the factory used to build TemplateViewModel. Both fields must be
 * injected before viewModel() or androidInjector() is called.
 */
package garsaro.aiweiwang.cn.ui.template

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityTemplateBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleShareBarAdapter

class TemplateActivity : BaseActivity<ActivityTemplateBinding, TemplateViewModel>(),
    HasAndroidInjector, View.OnClickListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Going through ViewModelProvider keeps one instance for this activity across configuration
     * changes.
     */
    override fun viewModel(): TemplateViewModel = ViewModelProvider(this, viewModelFactory).get(
        TemplateViewModel::class.java
    )

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int = R.layout.activity_template

    override fun initialize() {
        dataBinding.setListener(this)
        val helper = LoadingHelper(this)
        // Registers a title bar labeled with the set-up string, whose back action calls finish.
        helper.register(ViewType.TITLE, TitleShareBarAdapter(getString(R.string.set_up)) { finish() })
        helper.setDecorHeader(ViewType.TITLE)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only once at creation.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
        }
    }
}
