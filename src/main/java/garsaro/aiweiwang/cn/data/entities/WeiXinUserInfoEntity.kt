/*
 * Gson maps WeChat's userinfo response onto this: the nickname and the avatar URL used to
 * register the user with the app's backend.
 */
package garsaro.aiweiwang.cn.data.entities

data class WeiXinUserInfoEntity(
    val nickname: String,
    val headimgurl: String
)
