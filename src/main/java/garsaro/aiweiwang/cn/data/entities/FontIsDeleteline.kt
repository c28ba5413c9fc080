/*
 * Wraps one mutable isDeleteline flag in its own value type.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontIsDeleteline(var isDeleteline:Boolean)
