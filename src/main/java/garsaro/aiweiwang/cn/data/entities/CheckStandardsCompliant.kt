/*
 * Pairs an edit tool type with a mutable compliance flag that starts false.
 */
package garsaro.aiweiwang.cn.data.entities

data class CheckStandardsCompliant(val type: EditTypeEntity, var isStandardsCompliant: Boolean = false)
