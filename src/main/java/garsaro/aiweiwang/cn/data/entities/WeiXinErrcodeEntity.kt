/*
 * Gson maps a WeChat API error response (one that carries errcode) onto this; errmsg becomes the
 * failure message.
 */
package garsaro.aiweiwang.cn.data.entities

data class WeiXinErrcodeEntity(
    val errcode: Int,
    val errmsg: String
)
