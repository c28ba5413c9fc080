package garsaro.aiweiwang.cn.data.entities

/**
 * 字体选择
 */
data class IndustryFontForm(
    override var fontName: String,
    val index:Int): IndustryBaseFontEntity {
}
