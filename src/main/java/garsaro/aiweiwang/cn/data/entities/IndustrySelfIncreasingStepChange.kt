package garsaro.aiweiwang.cn.data.entities

/**
 * 自增长步长变更
 */
data class IndustrySelfIncreasingStepChange(
    override var key: Long,
    var step: Int
) : IndustryBaseEntity
