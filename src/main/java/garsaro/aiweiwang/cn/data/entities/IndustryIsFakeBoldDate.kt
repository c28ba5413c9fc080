/*
 * Pairs a key with a fake-bold text flag that defaults to false.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryIsFakeBoldDate(override var key: Long,
                                  var isFakeBoldText: Boolean = false): IndustryBaseEntity
