package garsaro.aiweiwang.cn.data.entities

/**
 * 图形改变.
 */
data class IndustryShape(
    var shape: Shape,
    override var key: Long,
    var width: Float,
    var height: Float,
    var angle: Float = 0f,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var strokeWidth: Float = 0f, // 线框宽度
    var dashPathWidth: Float = 0f,// 虚线占位宽度
    var cornersRx: Float = 0f,// 边角EdgeCorner的RX
    var cornersRy: Float = 0f,// 边角EdgeCorner的RY
) : IndustryBaseEntity
