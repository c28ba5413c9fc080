/*
 * Base for activities that show a web page: initialize finds the view with id webView in the bound
 * layout and loads the url of the WebEntity passed in the intent.
 */
package garsaro.aiweiwang.cn.base.activity

import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.WebEntity

abstract class BrowserActivity<K : ViewDataBinding, V : BaseViewModel> : BaseLoadingActivity<K, V>() {

    lateinit var mWebView: WebView

    //加载的网页参数
    open lateinit var mWebEntity: WebEntity

    override fun initialize() {
        mWebView = dataBinding.root.findViewById(R.id.webView) as WebView
        // The !! throws if the intent has no WEB_PARAMETER extra.
        mWebEntity = intent.getParcelableExtra("WEB_PARAMETER")!!
        mWebView.loadUrl(mWebEntity.url)
    }


}
