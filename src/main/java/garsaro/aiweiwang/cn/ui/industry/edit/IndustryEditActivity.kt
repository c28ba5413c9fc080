/*
 * Runs the industry edit screen. On initialize it first stores a flag in SpUtil, then loads the
 * bottom menu fragment and the main edit fragment, and gives every floating menu layout the
 * activity as its lifecycle owner. It then asks the view model for the cached frame list and fills
 * the expression layout once a non-empty list arrives. It turns the excel mode count into a
 * boolean event, and it hides every menu layout when a "CLOSE_ALL_MENU" event comes in.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.IndustryActivityEditBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * Implements HasAndroidInjector so its fragments can be injected through the dispatching injector
 * supplied by Dagger.
 */
class IndustryEditActivity : BaseActivity<IndustryActivityEditBinding, IndustryEditViewModel>(), HasAndroidInjector,
    View.OnClickListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryEditViewModel {
        // The factory is needed because the view model's constructor takes an AppDataManager; the
        // provider keeps one instance for this activity across configuration changes.
        return ViewModelProvider(this, viewModelFactory)[IndustryEditViewModel::class.java]
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.industry_activity_edit
    }


    override fun initialize() {
        // Written on every initialize; this class never clears it.
        SpUtil.encode("IS_INDUSTRY_EDITION", true)
        dataBinding.listener = this
        // The menu fragment goes into BottomMenuContainer, while the main edit fragment uses the
        // helper's default container.
        loadRootFragmentAgency(IndustryMenuFragment::class.java, R.id.BottomMenuContainer)
        loadRootFragmentAgency(IndustryMainEditFragment::class.java)
        dataBinding.apply {
            industryTextMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryDateMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryLineMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryDefinitionMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryExpressionLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryShapeMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryQrCodeMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryBarCodeMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryFormMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
            industryFormDecorateMenuLayout.addLifecycleOwner(this@IndustryEditActivity)
        }
        // The load is asynchronous and uses postValue, so the observer registered just below still
        // receives the result.
        viewModel!!.getFrameList()
        viewModel!!.mFrameListLiveData.observe(this) {
            dataBinding.industryExpressionLayout.apply {
                // A null or empty list is ignored, so the expression view keeps whatever it was
                // built with before.
                if (it == null || it.size == 0) return@apply
                initExpressionManageView(it)
            }
        }

        viewModel!!.mExcelModeCount.observe(this){
            // Publishes only whether any mode exists: a count of 0 posts false, and a count of 3
            // posts true.
            postObject<Boolean>("INDUSTRY_IS_SHOW_PAGE_KEY",it>0)
            Logger.i("模式数量 = $it")
        }
        // Any payload on this key hides all ten layouts, and INVISIBLE keeps the space each one
        // takes in the layout.
        observeObject<Any>("CLOSE_ALL_MENU", this, Any::class.java) {
            dataBinding.apply {
                industryTextMenuLayout.visibility = View.INVISIBLE
                industryDateMenuLayout.visibility = View.INVISIBLE
                industryLineMenuLayout.visibility = View.INVISIBLE
                industryShapeMenuLayout.visibility = View.INVISIBLE
                industryExpressionLayout.visibility = View.INVISIBLE
                industryDefinitionMenuLayout.visibility = View.INVISIBLE
                industryQrCodeMenuLayout.visibility = View.INVISIBLE
                industryBarCodeMenuLayout.visibility = View.INVISIBLE
                industryFormMenuLayout.visibility = View.INVISIBLE
                industryFormDecorateMenuLayout.visibility = View.INVISIBLE
            }
        }

    }

    override fun onClick(v: View) {
        // Only the left title button is handled, and it closes the screen; other clicks are
        // ignored.
        if (v.id == R.id.ivLeft) {
            finish()
        }
    }

    override fun initImmersionBar() {
        // Dark status bar icons are used, and placeholderView serves as the title bar so it is
        // placed below the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(dataBinding.placeholderView, true)
            .init()
    }

}
