/*
 * Carries a login type with a nullable user; isFromThirdLogin defaults to false.
 */
package garsaro.aiweiwang.cn.data.entities

data class UserExtensionEntity(
	val thirdLoginType: String,
	val userEntity: UserEntity?,
	val isFromThirdLogin: Boolean = false
)
