/*
 * Shows a web page in a WebView under a title bar, and both a title bar tap and the system back
 * step back through page history before the screen closes. initialize() runs the base setup first,
 * then adds the title bar and a link handler. No view model or injection is used here.
 */
package garsaro.aiweiwang.cn.ui.web

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BrowserActivity
import garsaro.aiweiwang.cn.databinding.ActivityWebBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter

class WebActivity : BrowserActivity<ActivityWebBinding, Nothing>(), View.OnClickListener {


    override fun initialize() {
        super.initialize()
        // The title bar gets mWebEntity.title and this activity as its listener, so taps on it
        // arrive in onClick below.
        LoadingHelper(this as Activity).run {
            register(
                ViewType.TITLE,
                TitleBarAdapter(
                    mWebEntity.title,
                    this@WebActivity as View.OnClickListener
                )
            )
            setDecorHeader(ViewType.TITLE)
        }
        (dataBinding as ActivityWebBinding).webView.run {
            // Assigning the client replaces any client set earlier, including during
            // super.initialize(). Every link then loads in the same WebView, and returning true
            // tells the WebView not to handle it itself.
            webViewClient = object : WebViewClient(){
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    view?.loadUrl(url!!)
                    return true
                }
            }
        }

    }

    override fun viewModel(): Nothing? {
        return null
    }

    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    override fun getLayout() = R.layout.activity_web

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    override fun onBackPressedSupport() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return
        }
        super.onBackPressedSupport()
    }

    override fun onClick(v: View) {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return
        }
        finish()
    }
}
