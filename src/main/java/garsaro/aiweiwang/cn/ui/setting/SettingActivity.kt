/*
 * Hosts the settings screen. It adds a title bar through LoadingHelper and closes itself when the
 * back icon is tapped. Dagger injects a ViewModel factory, which viewModel() uses to build
 * SettingModel. Dagger also injects an injector dispatcher, which androidInjector() hands out so
 * that child components hosted here can be injected. Immersive styling is applied again each time
 * the screen resumes.
 */
package garsaro.aiweiwang.cn.ui.setting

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
import garsaro.aiweiwang.cn.databinding.ActivitySettingBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingModel>(), HasAndroidInjector,
    View.OnClickListener {
    /**
     * Returned by androidInjector(), so components attached to this activity get their injector
     * from this dispatcher.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector:DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Needs viewModelFactory to be injected first; ViewModelProvider returns the same SettingModel
     * for this activity across configuration changes.
     */
    override fun viewModel(): SettingModel {
        return ViewModelProvider(this, viewModelFactory).get(SettingModel::class.java)
    }

    override fun androidInjector():AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        val helper = LoadingHelper(this)
        // The activity is passed as the adapter's click listener, so a tap on the title bar's back
        // icon reaches onClick.
        helper.register(ViewType.TITLE, TitleBarAdapter(getString(R.string.set_up), this))
        helper.setDecorHeader(ViewType.TITLE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the immersive style is restored after
        // returning from another screen.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Only ivBack is handled; clicks from any other view id are ignored.
            R.id.ivBack ->{
                finish()
            }
        }
    }

    override fun getLayout(): Int  = R.layout.activity_setting
}
