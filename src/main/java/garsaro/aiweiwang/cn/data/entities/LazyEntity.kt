/*
 * Holds a response with a status code, message and typed payload.
 */
package garsaro.aiweiwang.cn.data.entities

data class LazyEntity<T>(val code: Int, val msg: String, val data: T)
