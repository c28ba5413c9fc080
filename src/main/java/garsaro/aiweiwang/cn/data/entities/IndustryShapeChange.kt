package garsaro.aiweiwang.cn.data.entities

/**
 * 图形改变.
 */
data class IndustryShapeChange(
    var shape: Shape,
    override var key: Long,
    var strokeWidth: Float = 0f, // 线框宽度
    var dashPathWidth: Float = 0f// 虚线占位宽度
) : IndustryBaseEntity
