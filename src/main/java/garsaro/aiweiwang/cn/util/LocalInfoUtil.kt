/*
 * Returns this app's own versionName from the package manager, or an empty string when the package
 * lookup throws NameNotFoundException.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import kotlin.jvm.JvmStatic

object LocalInfoUtil {
    @JvmStatic
    fun getLocalVersionName(ctx: Context): String {
        var localVersion = ""
        try {
            // The package name comes from ctx, so the version reported is that of the running app.
            val packageInfo: PackageInfo = ctx.applicationContext
                .packageManager
                .getPackageInfo(ctx.packageName, 0)
            localVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return localVersion
    }
}
