/*
 * Startup step bound into the initializer set; its initialize body is empty.
 */
package garsaro.aiweiwang.cn.initializer

import javax.inject.Inject

class CrashReportInitializer @Inject constructor() : Initializer {

    override fun initialize() {

    }

}
