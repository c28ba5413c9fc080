/*
 * Wraps one mutable flag telling whether text is italic.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontIsItalics(var isItalics:Boolean)
