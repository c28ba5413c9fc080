/*
 * Pairs a key with a new dotted-line width, which has no default.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryLineDottedChange(override var key: Long,
                                    var width: Float): IndustryBaseEntity
