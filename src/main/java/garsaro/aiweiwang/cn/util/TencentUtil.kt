/*
 * Holds one lazily created QQ SDK client for the app and wraps its login and logout so each first
 * checks the current session. The synchronized getter builds the client on first use, and every
 * method reaches it only through that getter.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.extension.toast

class TencentUtil private constructor() {
    companion object {
        private var mTencent: Tencent? = null

        private fun getMTencent(): Tencent? {
            return if (mTencent == null) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.CONTEXT)
                mTencent
            } else this.mTencent
        }

        @get:Synchronized
        val tencent: Tencent
            get() = getMTencent()!!

        private fun isSessionValid(): Boolean {
            return tencent.isSessionValid
        }

        /**
         * Shows a toast and stops when QQ is not installed; when a session is already valid no
         * login starts and the listener is never called.
         */
        fun login(activity: Activity, listener: IUiListener, scope: String = "all") {
            if (!tencent.isQQInstalled(activity)) {
                toast("需要安装QQ应用")
                return
            }
            if (!isSessionValid()) {
                tencent.login(activity, scope, listener)
            }
        }

        fun loginOut() {
            if (isSessionValid()) {
                tencent.logout(App.CONTEXT)
            }
        }
    }
}
