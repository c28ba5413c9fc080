/*
 * Shows the search-device screen: a title bar with a back action is placed above the layout, and
 * the view model comes from the injected factory. Dagger must fill both injected fields before
 * viewModel() or androidInjector() is read, since reading an unset lateinit throws. The activity
 * hands its dispatching injector to any fragment it hosts.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.searchprinter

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
import garsaro.aiweiwang.cn.databinding.ActivitySearchPrinterBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter

/**
 * Description: 搜索设备
 */
class SearchPrinterActivity :
    BaseActivity<ActivitySearchPrinterBinding, SearchPrinterViewModel>(),
    HasAndroidInjector,
    View.OnClickListener,
    OnItemClickListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, and builds it through the factory only on the first request.
     */
    override fun viewModel(): SearchPrinterViewModel {
        return ViewModelProvider(this, viewModelFactory).get(SearchPrinterViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int = R.layout.activity_search_printer

    override fun initialize() {
        val helper = LoadingHelper(this)
        // The adapter has to be registered before setDecorHeader asks for the TITLE view, and any
        // click passed to this lambda closes the screen.
        helper.register(ViewType.TITLE, TitleBarAdapter(getString(R.string.add_printer)) { finish() })
        helper.setDecorHeader(ViewType.TITLE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the immersion setting is applied again each time the screen
        // returns to the foreground.
        initImmersion(true)
    }

    override fun onClick(v: View) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
