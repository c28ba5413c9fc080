package garsaro.aiweiwang.cn.data.entities

/**
 * 自增长ID变更
 */
data class IndustrySelfIncreasingChange(
    override var key: Long,
    var selfIncreasing: Long
) : IndustryBaseEntity
