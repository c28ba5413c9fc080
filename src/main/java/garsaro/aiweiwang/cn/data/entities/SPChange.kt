/*
 * Holds one mutable float that callers can update in place.
 */
package garsaro.aiweiwang.cn.data.entities

data class SPChange(var change: Float)
