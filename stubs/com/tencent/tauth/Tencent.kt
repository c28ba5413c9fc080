/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), which no registry serves. QQ counts as installed when the
 * package manager knows its package (com.tencent.mobileqq). A login hands over to the QQ app for a result, as the
 * SDK does; onActivityResultData passes QQ's answer (open id, access token and expiry, read from the result's
 * extras) to the listener as JSON, a refusal as a cancel, and an answer without an open id as an error. It signs
 * nobody in by itself, and no session is ever valid.
 */
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.json.JSONObject

class Tencent private constructor() {
    var openId: String? = null

    val isSessionValid: Boolean
        get() = false

    fun isQQInstalled(context: Context) = runCatching { context.packageManager.getPackageInfo(QQ, 0) }.isSuccess

    fun login(activity: Activity, scope: String, listener: IUiListener) {
        activity.startActivityForResult(Intent(Intent.ACTION_MAIN).setPackage(QQ).putExtra("scope", scope), REQUEST_LOGIN)
    }

    fun logout(context: Context) {}

    fun setAccessToken(token: String, expiresIn: String) {}

    companion object {
        private const val QQ = "com.tencent.mobileqq"
        private const val REQUEST_LOGIN = 11101

        @JvmStatic
        fun createInstance(appId: String, context: Context) = Tencent()

        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener): Boolean {
            if (requestCode != REQUEST_LOGIN) return false
            val openId = data?.getStringExtra("openid")
            when {
                resultCode != Activity.RESULT_OK -> listener.onCancel()
                openId == null -> listener.onError(UiError(-1, "QQ gave no open id"))
                else -> listener.onComplete(JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", data.getStringExtra("access_token")).put("expires_in", data.getStringExtra("expires_in")))
            }
            return true
        }
    }
}

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError?)
    fun onCancel()
    fun onWarning(code: Int)
}

class UiError(val errorCode: Int, val errorMessage: String?)
