/*
 * Pairs a font's mutable source string with its display name.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontChangeInfo(var src: String,var name:String)
