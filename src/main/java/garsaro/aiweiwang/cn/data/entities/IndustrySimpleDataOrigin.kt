package garsaro.aiweiwang.cn.data.entities

/**
 * 数据源
 */
data class IndustrySimpleDataOrigin(
    override var key: Long,
    var dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT,
    var fromIndex: Int = 0
) : IndustryBaseEntity
