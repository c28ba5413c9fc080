/*
 * Preset clip sizes, each with a label, an aspect ratio in lowest terms and a width and height.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString

enum class ClipTypes(
    val clipStr: String,
    val ratioWidth: Int,
    val ratioHeight: Int,
    val width: Int,
    val height: Int
) {
    CUSTOM_SIZE(getString(R.string.custom_size), 1, 1, 100, 100),
    /**
     * The ratio is the size reduced: 102 by 152 halved is 51 by 76, and 102 by 51 reduces to 2 by
     * 1.
     */
    SIZE_200_300(getString(R.string.size_102_152), 51, 76, 102, 152),
    SIZE_200_400(getString(R.string.size_102_102), 1, 1, 102, 102),
    SIZE_280_400(getString(R.string.size_102_51), 2, 1, 102, 51),
}
