/*
 * Stores a parent index together with its child indexes, which default to empty.
 */
package garsaro.aiweiwang.cn.data.entities

data class TemplateIndex(var parentIndex: Long, var childrenIndexes: List<Long> = ArrayList())
