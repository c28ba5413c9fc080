/*
 * Change record giving an entity key a new column, with an optional name and index.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryColumnChange(override var key: Long, var column: Int, val columnName: String? = null, val index: Int? = null) : IndustryBaseEntity
