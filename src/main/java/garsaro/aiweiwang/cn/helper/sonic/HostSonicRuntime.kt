/*
 * Connects the Sonic SDK's runtime hooks to Android. Logging goes to android.util.Log, cookies go
 * to the shared CookieManager, responses are wrapped as WebResourceResponse, and the user account
 * comes from SpUtil. Every URL counts as a Sonic URL and the network always reports valid, while
 * toasts and error notifications do nothing.
 */
package garsaro.aiweiwang.cn.helper.sonic

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceResponse

import com.tencent.sonic.sdk.SonicRuntime
import com.tencent.sonic.sdk.SonicSessionClient

import java.io.File
import java.io.InputStream

import garsaro.aiweiwang.cn.util.SpUtil

class HostSonicRuntime(context: Context) : SonicRuntime(context) {

    override fun log(tag: String?, level: Int, message: String?) {
        when (level) {
            // message!! throws on a null message at any level. Levels other than INFO and ERROR
            // log as debug.
            Log.INFO -> Log.i(tag, message!!)
            Log.ERROR -> Log.e(tag, message!!)
            else -> Log.d(tag, message!!)
        }
    }

    override fun showToast(text: CharSequence?, duration: Int) {

    }

    override fun getCookie(url: String?): String {
        // CookieManager gives null when the URL has no cookies, which becomes an empty string.
        return CookieManager.getInstance().getCookie(url) ?: ""
    }

    override fun setCookie(url: String?, cookies: MutableList<String>?): Boolean {
        // Returns false without touching cookies for an empty url or a null or empty list.
        // Otherwise it sets each entry and returns true; two strings, for example, give two
        // setCookie calls.
        if (!TextUtils.isEmpty(url) && null != cookies && cookies.size > 0) {
            val cookieManager = CookieManager.getInstance()
            for (cookie in cookies) {
                cookieManager.setCookie(url, cookie)
            }
            return true
        }
        return false
    }

    override fun getUserAgent(): String {
        return System.getProperty("http.agent") ?: ""
    }

    override fun getCurrentUserAccount(): String {
        // Throws if SpUtil yields null under LOGGING_IN_ID, since !! rejects null.
        return SpUtil.decodeLong("LOGGING_IN_ID")!!.toString()
    }

    override fun isSonicUrl(url: String?): Boolean {
        return true
    }

    override fun createWebResourceResponse(
        mimeType: String?,
        encoding: String?,
        data: InputStream?,
        headers: MutableMap<String, String>?
    ): Any? {
        val response = WebResourceResponse(mimeType, encoding, data)
        response.responseHeaders = headers
        return response
    }

    override fun postTaskToThread(task: Runnable?, delayMillis: Long) {
        // Each task gets its own new thread named SonicThread.
        Thread(task, "SonicThread").start()
    }

    override fun notifyError(client: SonicSessionClient?, url: String?, errorCode: Int) {

    }

    override fun getSonicCacheDir(): File? {
        return super.getSonicCacheDir()
    }

    override fun isNetworkValid(): Boolean {
        return true
    }
}
