/*
 * Pairs a drawing tool with a mutable flag marking it selected.
 */
package garsaro.aiweiwang.cn.data.entities

data class GraffitiFeatures(
    val graffiti: Graffiti,
    var isSelected: Boolean = false
)
