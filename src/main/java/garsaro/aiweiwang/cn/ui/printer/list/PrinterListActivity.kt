/*
 * Hosts a list of printers passed in by the launching screen. initialize() marks the result as OK,
 * copies the list from the intent into the view model, loads the list fragment as the root and
 * adds a title bar. The list is stored before the fragment is loaded, so the value is already set
 * by then.
 */
package garsaro.aiweiwang.cn.ui.printer.list

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.gyf.immersionbar.ImmersionBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.databinding.ActivityPrinterListBinding
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListFragment

class PrinterListActivity : BaseActivity<ActivityPrinterListBinding, PrinterListViewModel>(),
    HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int = R.layout.activity_printer_list

    override fun initialize() {
        // This is set first, so the caller receives RESULT_OK however this screen is closed,
        // unless a later call replaces it.
        setResult(Activity.RESULT_OK)
        // The intent must carry an ArrayList under mMultiMachineList, because a missing extra
        // makes this cast throw. With ?. the value is not stored while viewModel is null.
        viewModel?.mMultiMachineList?.value =
            (intent.getSerializableExtra("mMultiMachineList") as ArrayList<ProviderMultiMachineEntity>)
        loadRootFragmentAgency(PrinterListFragment::class.java)
        initLoadingHelper()
    }



    override fun viewModel(): PrinterListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(PrinterListViewModel::class.java)
    }

    override fun initImmersionBar() {
        // Overrides the base bar setup with ImmersionBar's default configuration.
        ImmersionBar.with(this).init()
    }

    private fun initLoadingHelper() {
        val helper = LoadingHelper(this)
        helper.register(
            ViewType.TITLE,
            TitleBarAdapter(getString(R.string.add_printer)) {
                // Only the ivBack view closes the screen, and clicks from other title bar views
                // are ignored.
                when (it.id) {
                    R.id.ivBack -> finish()
                }
            }
        )
        helper.setDecorHeader(ViewType.TITLE)

    }
}
