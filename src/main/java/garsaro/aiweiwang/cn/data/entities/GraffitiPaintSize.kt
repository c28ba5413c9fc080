/*
 * A brush width option carrying the selection flag that BaseSelectorEntity declares.
 */
package garsaro.aiweiwang.cn.data.entities

data class GraffitiPaintSize(
    val paintWidth: Int,
    override var isChoose: Boolean = false
) : BaseSelectorEntity
