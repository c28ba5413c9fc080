package garsaro.aiweiwang.cn.data.entities

/**
 * @description:语言数据类
 **/
data class LanguageEntity(
    val language: LanguageType,
    var isChoose : Boolean,
)
