/*
 * Shows recognized text in an editable field. When the title bar's right icon is tapped, it posts
 * the edited text under the "SHOW_DISTINGUISH_POPUP_VIEW" key and closes. initialize takes the
 * text from the launching intent and fills the field with it. titleAction then reads the field
 * rather than mContent, so the user's edits are what gets sent.
 */
package garsaro.aiweiwang.cn.ui.industry.scan

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.databinding.IndustryActivityTextDiscernBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter

class IndustryTextDiscernActivity :
    BaseLoadingActivity<IndustryActivityTextDiscernBinding, BaseViewModel>(), HasAndroidInjector {

    /**
     * Set once in initialize from the intent extra and used only there to pick the field's
     * starting text.
     */
    lateinit var mContent:String

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(this, viewModelFactory)[BaseViewModel::class.java]
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.industry_activity_text_discern
    }

    override fun initialize() {
        val helper = LoadingHelper(this)
        helper.register(
            ViewType.TITLE,
            TitleBarUniversalAdapter(title = getString(R.string.recognition_result),
                resIdRight = R.drawable.blue_ok,
                action = this::titleAction,
                isShowRightImage = true)
        )
        helper.setDecorHeader(ViewType.TITLE)
        // The launching intent must carry this extra, because if it is missing the !! throws and
        // initialize fails.
        mContent = intent.getStringExtra("RECOGNIZED_TEXT")!!
        dataBinding.etTextDistinguish.hint= getString(R.string.identified_content_is_empty)
        // When the received text equals the identified_content_is_empty string, the field starts
        // blank and that string shows as the hint. Any other text goes into the field so the user
        // can edit it.
        dataBinding.etTextDistinguish.setText(if (mContent==getString(R.string.identified_content_is_empty)) "" else mContent)
    }


    fun titleAction(v:View){
        when (v.id) {
            R.id.ivRight -> {
                // If the text is empty, including when the user has cleared it, only a toast is
                // shown and the screen stays open.
                if (dataBinding.etTextDistinguish.text.toString().isNotEmpty()) {
                    // finish only schedules the close, so the post below still runs with the
                    // field's current text.
                    finish()
                    this.postObject("SHOW_DISTINGUISH_POPUP_VIEW",
                        dataBinding.etTextDistinguish.text.toString()
                    )
                }else{
                    val msg= getString(R.string.identified_content_is_empty)
                    toast(msg)
                }
            }
        }

    }
}
