/*
 * Gson maps WeChat's OAuth access_token response onto this: the access token and the user's
 * union id, which the login exchanges for the user's profile.
 */
package garsaro.aiweiwang.cn.data.entities

data class WeiXinEntity(
    val access_token: String,
    val unionid: String
)
