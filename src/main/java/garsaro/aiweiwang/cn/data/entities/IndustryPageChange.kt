/*
 * Requests a move to a page, with an optional callback that takes a String; null means no
 * callback.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryPageChange(
        var page: Int,
        var result: ((String) -> Unit)? = null
)
