/*
 * Holds an image URL with its size, rotation and offset, identified by a long key.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * Angle and both translations default to zero.
 */
data class IndustryIcon(var url: String,
                        override var key: Long,
                        var width: Float,
                        var height: Float,
                        var angle: Float = 0f,
                        var translationX: Float = 0f,
                        var translationY: Float = 0f): IndustryBaseEntity
