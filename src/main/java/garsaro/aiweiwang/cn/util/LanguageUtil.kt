/*
 * Maps the app's chosen language locale to a numeric id: simplified Chinese gives 1, and English
 * or any other locale gives 2.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import com.finddreams.languagelib.MultiLanguageUtil
import java.util.Locale
import garsaro.aiweiwang.cn.app.App

object LanguageUtil {
    fun getLanguageId(context:Context = App.CONTEXT): Int {
        return when (MultiLanguageUtil.getLanguageLocale(context)) {
            Locale.SIMPLIFIED_CHINESE -> 1
            Locale.ENGLISH -> 2
            else -> 2
        }
    }
}
