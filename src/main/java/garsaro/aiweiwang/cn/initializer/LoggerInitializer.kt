/*
 * Startup step that adds an AndroidLogAdapter whose isLoggable always returns false. Logger output
 * through this adapter is therefore dropped at every priority.
 */
package garsaro.aiweiwang.cn.initializer

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

import javax.inject.Inject

class LoggerInitializer @Inject constructor() : Initializer {

    override fun initialize() {
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?) = false
        })
    }
}
