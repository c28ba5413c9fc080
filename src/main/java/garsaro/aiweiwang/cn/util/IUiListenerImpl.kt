/*
 * Handles Tencent QQ login callbacks. On completion the response's text form is parsed by Gson
 * into QQLoginEntity and posted under QQ_LOGIN_DATA. An error shows a login-failed toast, and
 * cancel and warnings are only logged.
 */
package garsaro.aiweiwang.cn.util

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import garsaro.aiweiwang.cn.data.entities.QQLoginEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast

class IUiListenerImpl : IUiListener {

    override fun onComplete(res: Any?) {
        // A null res becomes the text "null", which Gson parses to null, so null is posted.
        val qqLoginEntity = Gson().fromJson(res.toString(), QQLoginEntity::class.java)
        postObject("QQ_LOGIN_DATA", qqLoginEntity)
    }

    override fun onError(uiError: UiError?) {
        toast("登录失败")
        Logger.i("Tencent -> onError()")
    }

    override fun onCancel() {
        Logger.i("Tencent -> onCancel()")
    }

    override fun onWarning(p0: Int) {
        Logger.i("Tencent -> onWarning()")
    }
}
