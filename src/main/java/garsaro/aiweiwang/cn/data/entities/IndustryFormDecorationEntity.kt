package garsaro.aiweiwang.cn.data.entities

/**
 * 表格装饰
 */
data class IndustryFormDecorationEntity(
    override var key: Long,
    var index: Int,
    var rows: Int,
    var columns: Int,
    var lineThickness: Float,
    var gridHeight: Float,
    var gridWidth: Float
) : IndustryBaseEntity
