/*
 * Startup step that initializes ActivityManagerUtil with the application and registers the
 * returned callbacks for every activity's lifecycle events.
 */
package garsaro.aiweiwang.cn.initializer

import android.app.Application

import javax.inject.Inject

import garsaro.aiweiwang.cn.util.ActivityManagerUtil

class ActivityManagerUtilInitializer @Inject constructor(private val app: Application) :
    Initializer {

    override fun initialize() {
        app.registerActivityLifecycleCallbacks(ActivityManagerUtil.init(app))
    }
}
