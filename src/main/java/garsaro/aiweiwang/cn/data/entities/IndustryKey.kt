/*
 * Carries only the key required by IndustryBaseEntity, with no other data.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryKey(override var key: Long): IndustryBaseEntity
