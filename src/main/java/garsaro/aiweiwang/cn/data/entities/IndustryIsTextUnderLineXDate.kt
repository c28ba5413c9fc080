package garsaro.aiweiwang.cn.data.entities

/**
 * 字体是否需要下滑线
 */
data class IndustryIsTextUnderLineXDate(override var key: Long,
                                        var isUnderline: Boolean = false): IndustryBaseEntity
