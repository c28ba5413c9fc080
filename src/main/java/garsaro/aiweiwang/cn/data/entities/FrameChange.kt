/*
 * Wraps one mutable src string in its own value type.
 */
package garsaro.aiweiwang.cn.data.entities

data class FrameChange(var src:String)
