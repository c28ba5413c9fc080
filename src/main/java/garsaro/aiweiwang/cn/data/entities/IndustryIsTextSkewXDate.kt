package garsaro.aiweiwang.cn.data.entities

/**
 * 字体是否需要倾斜
 */
data class IndustryIsTextSkewXDate(override var key: Long,
                                   var isTextSkewX: Boolean = false): IndustryBaseEntity
