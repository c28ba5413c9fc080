/*
 * Wraps a single countdown Int in an immutable data class.
 */
package garsaro.aiweiwang.cn.data.entities

data class LiveDataCountDownEntity(
    val countdown: Int
)
