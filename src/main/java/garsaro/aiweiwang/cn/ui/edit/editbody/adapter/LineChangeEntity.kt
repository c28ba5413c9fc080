/*
 * Holds a line's width, height and dotted-line width, which default to 10, 10 and 0.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

data class LineChangeEntity(
    var lineWidth: Float = 10f,
    var lineHeight: Float = 10f,
    var dottedLineWidth: Float = 0f
)
