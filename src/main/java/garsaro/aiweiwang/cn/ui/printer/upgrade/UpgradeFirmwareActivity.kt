/*
 * Shows the firmware upgrade screen with a title bar whose action closes it, and gets its view
 * model from the injected factory. Dagger must set both injected fields before viewModel() or
 * androidInjector() is read, as reading an unset lateinit throws. The dispatching injector is what
 * this activity hands to the fragments it hosts.
 */
package garsaro.aiweiwang.cn.ui.printer.upgrade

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
import garsaro.aiweiwang.cn.databinding.ActivityUpgradeFirmwareBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter

class UpgradeFirmwareActivity :
    BaseActivity<ActivityUpgradeFirmwareBinding, UpgradeFirmwareViewModel>(),
    HasAndroidInjector,
    View.OnClickListener,
    OnItemClickListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun viewModel(): UpgradeFirmwareViewModel {
        // The provider scoped to this activity hands back one cached instance across rotations,
        // and calls the factory only on the first request.
        return ViewModelProvider(this, viewModelFactory).get(UpgradeFirmwareViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int = R.layout.activity_upgrade_firmware

    override fun initialize() {
        val helper = LoadingHelper(this)
        // Registration comes before setDecorHeader, which builds the header from the adapter
        // registered for TITLE.
        helper.register(
            ViewType.TITLE,
            TitleBarAdapter(getString(R.string.upgrade_firmware)) { finish() })
        helper.setDecorHeader(ViewType.TITLE)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the immersion setting is applied again whenever the screen
        // returns to the foreground.
        initImmersion(true)
    }

    override fun onClick(v: View) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
