/*
 * Links an element's key to whether it is currently selected; both mutable.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryAndSetSelectKey(
    override var key: Long,
    var isSelected: Boolean
) : IndustryBaseEntity
