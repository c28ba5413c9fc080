/*
 * Describes one account-binding row: icon resource, binding kind, optional email and a status flag
 * defaulting to false.
 */
package garsaro.aiweiwang.cn.data.entities

data class BindEntity(
    val drawable: Int,
    val type: BindType,
    val email: String? = null,
    val status: Boolean = false
) {
    enum class BindType {
        PHONE,
        EMAIL,
        WE_CHAT,
        QQ,
        FACEBOOK,
        TWITTER,
        APPLE
    }
}
