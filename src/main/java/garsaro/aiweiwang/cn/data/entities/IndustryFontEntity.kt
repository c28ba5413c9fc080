/*
 * Pairs a key and an integer type with a chosen font entity.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryFontEntity(
    override var key: Long,
    var type:Int,
    var fontEntity: IndustryBaseFontEntity
) :IndustryBaseEntity
