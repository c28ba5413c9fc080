/*
 * Common contract requiring every entity to expose a mutable Long key.
 */
package garsaro.aiweiwang.cn.data.entities

interface IndustryBaseEntity {
    var key: Long
}
