/*
 * Holds a line's whole-degree angle, width, height, dotted width and interval, each with a
 * default.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

data class LineEntity(
    var angle: Int = 0,
    var lineWidth: Float = 20f,
    var lineHeight: Float = 1f,
    var dottedLineWidth: Float = 0f,
    var interval: Float = 0f
)
