/*
 * Holds a mutable offset and size, keyed by an immutable leaderKey.
 */
package garsaro.aiweiwang.cn.data.entities

data class TranslationEntity(
	var offsetX: Float,
	var offsetY: Float,
	var w: Float,
	var h: Float,
	val leaderKey: Int
)
