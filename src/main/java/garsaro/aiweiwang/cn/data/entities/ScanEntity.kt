/*
 * Immutable record of four strings, with equality and copy supplied by the data class.
 */
package garsaro.aiweiwang.cn.data.entities

data class ScanEntity(val id: String, val name: String, val pid :String, val type: String)
