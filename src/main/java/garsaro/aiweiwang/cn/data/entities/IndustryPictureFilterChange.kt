/*
 * Carries a filter type and its strength for the picture whose key matches.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.util.GPUImageFilterTools

data class IndustryPictureFilterChange(
        override var key: Long,
        var filter: GPUImageFilterTools.FilterType = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD,
        var percentage: Float = 0f
) : IndustryBaseEntity
