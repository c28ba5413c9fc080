package garsaro.aiweiwang.cn.data.entities

/**
 * @description 更改文本大小实体类
 */
data class IndustryTextSizeChange(
    override var key: Long,
    var sizeChange: Float
) : IndustryBaseEntity
