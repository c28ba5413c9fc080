/*
 * Pairs a font url with a nullable name; both default to the same label.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontTypeSelectEntity(
    val fontUrl: String = "系统默认",
    val fontName: String? = "系统默认"
)
