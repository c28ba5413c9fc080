/*
 * Carries a new height for the entity whose key matches, as a mutable record.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryLineHeightChange(
        override var key: Long,
        var height: Float
) : IndustryBaseEntity
