package garsaro.aiweiwang.cn.data.entities

/**
 * 行或列发生变更.
 */
data class IndustryRowsOrColumnsChangeEntity(
    override var key: Long,
    var rows: Int,
    var columns: Int
) : IndustryBaseEntity
