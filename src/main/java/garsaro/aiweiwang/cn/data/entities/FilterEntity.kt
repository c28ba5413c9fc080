/*
 * Pairs a filter type with adjustable and selected flags, both false by default.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.util.GPUImageFilterTools

data class FilterEntity(
    val filter: GPUImageFilterTools.FilterType,
    val isAdjustable: Boolean = false,
    var isSelected: Boolean = false
)
