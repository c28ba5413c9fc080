/*
 * Shows the about screen and opens its web pages. initialize sets this activity as the layout's
 * click listener, fills the version label from the installed version name, and puts a title bar
 * above the content whose back action finishes the activity. Each of three rows opens WebActivity
 * with a localized title and a page address tagged with the current language id through urlWithId.
 * The back icon also finishes the activity, and immersion styling is reapplied on every resume.
 */
package garsaro.aiweiwang.cn.ui.about

import android.content.Intent
import android.view.View
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.databinding.ActivityAboutUsBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.LocalInfoUtil
import garsaro.aiweiwang.cn.util.StringUtil

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, Nothing>(), View.OnClickListener {
    override fun viewModel() = null

    /**
     * Returns false whatever argument is passed, so this screen opts out of injection.
     */
    override fun isNeedInjection(isNeedInjection: Boolean) = false
    override fun initialize() {
        (dataBinding as ActivityAboutUsBinding).listener = this
        (dataBinding as ActivityAboutUsBinding).tvVer.text = "v${LocalInfoUtil.getLocalVersionName(this)}"
        // LoadingHelper wraps this activity's content, and setDecorHeader places the registered
        // TITLE view above it.
        LoadingHelper(this).apply {
            register(
                ViewType.TITLE,
                TitleBarAdapter(getString(R.string.about_us)) {
                    finish()
                })
            setDecorHeader(ViewType.TITLE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called in onResume rather than once, so the styling is restored each time the screen
        // comes back to the foreground.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.cl_AboutUs -> {
                web(
                    getString(R.string.about_us),
                    "https://app.example//portal/index/about".urlWithId(StringUtil.languageId)
                )
            }
            R.id.cl_Policy -> {
                web(
                    getString(R.string.privacy_policy),
                    "https://app.example//portal/index/privacy".urlWithId(StringUtil.languageId)
                )
            }
            R.id.cl_UserAgreement -> {
                web(
                    getString(R.string.user_agreement),
                    "https://app.example//portal/index/agreement".urlWithId(StringUtil.languageId)
                )
            }
            R.id.cl_Version -> toast("暂未实现")
        }
    }

    /**
     * The title and url travel as a single WebEntity under the "WEB_PARAMETER" key, so WebActivity
     * must read that same key.
     */
    private fun web(title: String,url: String){
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("WEB_PARAMETER", WebEntity(title, url))
        startActivity(intent)
    }

    override fun getLayout() = R.layout.activity_about_us
}
