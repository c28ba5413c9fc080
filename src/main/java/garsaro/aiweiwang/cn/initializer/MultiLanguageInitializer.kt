/*
 * Startup step that hands the context to MultiLanguageUtil.init so the language library is set up
 * at launch.
 */
package garsaro.aiweiwang.cn.initializer

import android.content.Context

import com.finddreams.languagelib.MultiLanguageUtil

import javax.inject.Inject

class MultiLanguageInitializer @Inject constructor(private val context: Context) : Initializer {

    override fun initialize() {
        MultiLanguageUtil.init(context)
    }
}
