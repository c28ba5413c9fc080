/*
 * Pairs a clip type with a mutable selection flag that has no default.
 */
package garsaro.aiweiwang.cn.data.entities

data class ClipEntity(val clipTypes: ClipTypes, var isSelected: Boolean)
