/*
 * Pairs an entity key with a new isShowText value.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryBarCodeIsShowTextChange(override var key: Long, var isShowText: Boolean) : IndustryBaseEntity
