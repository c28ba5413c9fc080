/*
 * Pairs a key with a strike-through flag that starts as false.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryIsTextDeleteLineDate(override var key: Long,
                                        var isDeleteLine: Boolean = false): IndustryBaseEntity
