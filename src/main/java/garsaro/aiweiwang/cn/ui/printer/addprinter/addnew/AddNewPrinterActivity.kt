/*
 * Activity for adding a new printer. Its view model comes from the injected ViewModelFactory, and
 * it serves injected fragments through HasAndroidInjector. initialize installs a LoadingHelper
 * title bar with the add-printer title, a search-again label and a callback that closes the page.
 * Each time the page resumes, initImmersion(true) is applied again. Clicks routed through onClick
 * have no effect.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addnew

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
import garsaro.aiweiwang.cn.databinding.ActivityAddNewPrinterBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarRegisterAdapter

class AddNewPrinterActivity : BaseActivity<ActivityAddNewPrinterBinding, AddNewPrinterViewModel>(), HasAndroidInjector,
    View.OnClickListener {

    /**
     * HasAndroidInjector
     * */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * ViewModelFactory
     * */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * ViewModelProvider keeps one instance for this activity across configuration changes and uses
     * the factory only to create it the first time.
     */
    override fun viewModel(): AddNewPrinterViewModel =
        ViewModelProvider(this, viewModelFactory).get(AddNewPrinterViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int = R.layout.activity_add_new_printer

    override fun initialize() {
        // After registering the adapter, setDecorHeader(ViewType.TITLE) places that title bar
        // above the page content.
        LoadingHelper(this).apply {
            register(
                ViewType.TITLE,
                TitleBarRegisterAdapter(
                    getString(R.string.add_printer),
                    getString(R.string.search_again),
                    {
                        // This lambda closes the page; TitleBarRegisterAdapter decides which
                        // title-bar action calls it.
                        finish()
                    },
                )
            )
        }.setDecorHeader(ViewType.TITLE)
    }

    override fun onClick(v: View) {

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only at creation, so the styling is applied again after
        // returning from another screen.
        initImmersion(true)
    }
}
