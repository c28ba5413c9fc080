/*
 * Shows a centred dialog that loads the given string as a URL in a WebView and hands clicks on its
 * agree and disagree buttons to a callback supplied by the caller. The views are bound and the
 * page load starts in onCreate, after XPopup has inflated the layout. The dialog never dismisses
 * itself, so the callback has to close it.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.util.DisplayUtil

class AgreementPopupView (
    context: Context,
    val content: String,
    private val resultUiCallBack: ((View, String, BasePopupView)->Unit)? = null
):CenterPopupView(context), View.OnClickListener{
    lateinit var tvDisagree:View
    lateinit var tvAgree:View
    lateinit var webView:WebView
    override fun onCreate() {
        super.onCreate()
        tvDisagree = findViewById(R.id.tvDisagree)
        tvAgree = findViewById(R.id.tvAgree)
        webView = findViewById(R.id.webView)
        setOnClickListenerAgency(this,this,tvAgree,tvDisagree)
        
        webSetting()
        // The content is loaded as a URL, not as HTML text.
        webView.loadUrl(content)
    }

    private fun webSetting() {
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        // Images from the network are not fetched, and local file access is turned off.
        webSetting.blockNetworkImage = true
        webSetting.allowFileAccess = false
        webSetting.domStorageEnabled = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        webSetting.layoutAlgorithm= WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        // With a WebViewClient set, links open inside this WebView instead of an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
    }

    /**
     * Width is 80% of the window, so a 1080 px window gives 864 px.
     */
    override fun getPopupWidth(): Int  = (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()

    override fun getPopupHeight(): Int {
        return DisplayUtil.getRatioHeightFromScreen(0.8f).toInt()
    }
    
    override fun getImplLayoutId(): Int = R.layout.popupview_agreement

    override fun onClick(v: View) {
        // Both buttons arrive here. The callback tells them apart by the view's id and always
        // receives an empty string. With no callback, clicks do nothing.
        resultUiCallBack?.invoke(v, "", this)
    }

}
