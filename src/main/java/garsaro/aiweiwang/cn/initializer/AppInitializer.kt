/*
 * Runs every Initializer in the injected set once, in the set's iteration order, each time
 * initialize is called.
 */
package garsaro.aiweiwang.cn.initializer

import javax.inject.Inject

/**
 * app启动时初始化任务
 */
class AppInitializer @Inject constructor(private val initialize: Set<@JvmSuppressWildcards Initializer>) :
    Initializer {

    override fun initialize() {
        initialize.forEach {
            it.initialize()
        }
    }
}
