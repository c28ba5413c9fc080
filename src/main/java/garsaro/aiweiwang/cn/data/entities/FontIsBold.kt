/*
 * Wraps one mutable flag telling whether text is bold.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontIsBold(var isBold:Boolean)
