/*
 * Contract for one startup step; AppInitializer calls initialize on each bound implementation.
 */
package garsaro.aiweiwang.cn.initializer

interface Initializer {

    /**
     * 初始化
     */
    fun initialize()
}
