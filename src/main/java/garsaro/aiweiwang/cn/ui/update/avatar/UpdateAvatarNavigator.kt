/*
 * Click actions that the avatar screen's data binding calls on its activity.
 */
package garsaro.aiweiwang.cn.ui.update.avatar

interface UpdateAvatarNavigator {

    fun saveAvatar()

    fun selectImage()
}
