package garsaro.aiweiwang.cn.data.entities

/**
 * 字体选择
 */
data class IndustryFontText(
    override var key: Long,
    override var fontName: String) : IndustryBaseFontEntity,
    IndustryBaseEntity {

}
