/*
 * Click actions the nickname layout calls on its hosting activity.
 */
package garsaro.aiweiwang.cn.ui.update.nickname

interface UpdateNicknameNavigator {
    fun saveNickname()
    fun cancel()
}
