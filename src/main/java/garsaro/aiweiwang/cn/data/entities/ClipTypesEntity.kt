/*
 * Same shape as ClipEntity, except that the selection flag defaults to false.
 */
package garsaro.aiweiwang.cn.data.entities

data class ClipTypesEntity(val clipTypes: ClipTypes, var isSelected: Boolean = false)
