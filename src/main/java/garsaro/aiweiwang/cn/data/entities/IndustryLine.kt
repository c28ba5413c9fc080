/*
 * Holds a line's angle, size, dotted-line width and offset under a key, all mutable.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * Unlike the zero defaults, lineWidth starts at 20 and lineHeight at 1.
 */
data class IndustryLine(override var key: Long,
                        var angle: Float = 0f,
                        var width: Float = 0f,
                        var height: Float = 0f,
                        var lineWidth: Float = 20f,
                        var lineHeight: Float = 1f,
                        var dottedLineWidth: Float = 0f,
                        var translationX: Float = 0f,
                        var translationY: Float = 0f): IndustryBaseEntity
