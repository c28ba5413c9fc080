/*
 * Declares a class whose only method, jumpSetting, has an empty body.
 */
package garsaro.aiweiwang.cn.ui.user

class UserInfoFragmentAction {

    fun jumpSetting() {

    }
}
