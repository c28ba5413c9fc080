/*
 * Reads app metadata, the version name and the primary locale, using App.CONTEXT by default.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import garsaro.aiweiwang.cn.app.App
import java.util.Locale

object AppInfoUtil {

    @JvmStatic
    fun getAppVersionCode(context: Context = App.CONTEXT): String{
        try {
            // Returns versionName despite the method's name. An unknown package gives an empty
            // string.
            context.applicationContext.packageManager.getPackageInfo(context.packageName, 0).versionName.run {
                return this
            }
        }catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * From API 24 the first entry of the locale list is used; older versions read the single
     * locale field.
     */
    fun getLocale(context: Context = App.CONTEXT): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { context.resources.configuration.locales[0] } else { context.resources.configuration.locale }

}
