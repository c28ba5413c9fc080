/*
 * Carries a new clarity value for the picture whose key matches. It defaults to 1f, unlike
 * IndustryPicture's 0.5f.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryPictureDefinition(
        override var key: Long,
        var definition: Float = 1f  //图片清晰度
) : IndustryBaseEntity
