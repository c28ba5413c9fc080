/*
 * Hosts the PDF navigation graph and supplies the Dagger injector for its fragments, such as the
 * list fragment that injects its own view model factory. initialize starts nav_pdf at the file
 * list fragment inside the container view, passing an empty Bundle as arguments.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.IndustryActivityPdfReadBinding
import garsaro.aiweiwang.cn.extension.startDestination
import garsaro.aiweiwang.cn.factory.ViewModelFactory

//行业版的 pdf Activity
class IndustryPdfReadActivity :
    BaseActivity<IndustryActivityPdfReadBinding, IndustryPdfReadViewModel>(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryPdfReadViewModel {
        return ViewModelProvider(this, viewModelFactory).get(IndustryPdfReadViewModel::class.java)
    }

    /**
     * Fragments in this activity get their injections from this dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector
    override fun getLayout(): Int = R.layout.industry_activity_pdf_read

    override fun initialize(){
        this.startDestination(R.navigation.nav_pdf,R.id.industryPdfFileListFragment,R.id.container){
            return@startDestination Bundle()
        }
    }
}
