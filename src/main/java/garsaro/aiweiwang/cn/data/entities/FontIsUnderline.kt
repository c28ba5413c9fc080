/*
 * Wraps one mutable flag telling whether text is underlined.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontIsUnderline(var isUnderline:Boolean)
