/*
 * Pairs a volume value with a volume percentage, both plain integers.
 */
package garsaro.aiweiwang.cn.data.entities

data class VolumeEntity(val volume:Int,val volumePercent:Int)
