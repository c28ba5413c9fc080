/*
 * Startup step that sets LiveEventBus's global config so its lifecycle observers count as always
 * active.
 */
package garsaro.aiweiwang.cn.initializer

import com.jeremyliao.liveeventbus.LiveEventBus

import javax.inject.Inject

class LiveEventBusInitializer @Inject constructor() : Initializer {

    override fun initialize() {
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
    }
}
