package garsaro.aiweiwang.cn.data.entities

/**
 * 文本
 */
data class IndustrySimpleText(
    override var key: Long,
    var text: String
) : IndustryBaseEntity
