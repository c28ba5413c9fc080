/*
 * Reports whether an app with a given package name is installed by asking PackageManager for its
 * ApplicationInfo. The two constants are package names to pass in.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.orhanobut.logger.Logger
import kotlin.jvm.JvmStatic
import garsaro.aiweiwang.cn.app.App

class CheckApkExist {
    companion object {
        const val FACE_BOOK = "com.facebook.katana"
        const val TWITTER = "com.twitter.android"

        //检查包是否存在
        @JvmStatic
        fun checkApkExist(
            packageName: String, context: Context = App.CONTEXT
        ): Boolean {
            // An empty or null package name returns false without querying.
            if (TextUtils.isEmpty(packageName)) return false
            try {
                // NameNotFoundException means no such package is known, so the result is false.
                val info = context.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
                Logger.i("包名:$info")
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }
    }
}
