/*
 * Holds one expression's image url, pid and id, scale ratio and rotation angle.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

data class ExpressionEntity(
    var url: String,
    var pid: Int,
    var id: Int,
    var ratio: Float = 1f,
    var angle: Float = 0f
)
