/*
 * Holds a user's open ID, plus an optional avatar and nickname.
 */
package garsaro.aiweiwang.cn.util

data class FaceBookUseInfo(
    val openId:String,
    val avatar:String? = null,
    val nickname:String? = null
)
