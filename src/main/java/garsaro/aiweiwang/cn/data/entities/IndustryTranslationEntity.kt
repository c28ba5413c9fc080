package garsaro.aiweiwang.cn.data.entities

/**
 * @description:平移操作实体类
 **/
data class IndustryTranslationEntity(
    var offsetX: Float,
    var offsetY: Float,
    val leaderKey: Long
)
