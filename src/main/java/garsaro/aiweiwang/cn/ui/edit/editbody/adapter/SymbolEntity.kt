/*
 * Holds a symbol's JSON-escaped text, two ids and its rotation angle.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

data class SymbolEntity(
    var unicode_js: String,
    var pid: Int,
    var id: Int,
    var angle: Float = 0f
)
