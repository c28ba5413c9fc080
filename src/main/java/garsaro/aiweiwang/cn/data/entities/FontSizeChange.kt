/*
 * Wraps one mutable float sizeChange in its own value type.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontSizeChange(var sizeChange:Float)
