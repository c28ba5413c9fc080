package garsaro.aiweiwang.cn.data.entities

/**
 * @description 字母间距调整实体类
 */
data class IndustrySpaceChange(
    override var key: Long,
    var spacingAdd: Float
) : IndustryBaseEntity
