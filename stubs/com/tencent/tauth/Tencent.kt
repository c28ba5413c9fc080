/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), which no registry serves. QQ is never
 * reported as installed and no session is ever valid; a login attempt reports an error to its
 * listener at once, and there is no result to pass on from onActivityResultData.
 */
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent

class Tencent private constructor() {
    var openId: String? = null

    val isSessionValid: Boolean
        get() = false

    fun isQQInstalled(context: Context) = false

    fun login(activity: Activity, scope: String, listener: IUiListener) {
        listener.onError(UiError(-1, "QQ sign-in is not available"))
    }

    fun logout(context: Context) {}

    fun setAccessToken(token: String, expiresIn: String) {}

    companion object {
        @JvmStatic
        fun createInstance(appId: String, context: Context) = Tencent()

        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener) = false
    }
}

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError?)
    fun onCancel()
    fun onWarning(code: Int)
}

class UiError(val errorCode: Int, val errorMessage: String?)
