/*
 * Holds version numbers for expressions, avatar frames and fonts, each defaulting to 1.
 */
package garsaro.aiweiwang.cn.data.entities

data class VersionEntity(
    val expression_version :Int=1,//表情
    val frame_version :Int=1,//头像框
    val font_version :Int=1,//字体 默认
)
