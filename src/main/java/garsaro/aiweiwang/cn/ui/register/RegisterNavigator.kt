/*
 * A register screen's host implements this single actionFinish callback to close.
 */
package garsaro.aiweiwang.cn.ui.register

interface RegisterNavigator {
    fun actionFinish()
}
