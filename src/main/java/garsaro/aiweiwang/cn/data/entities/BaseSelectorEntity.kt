/*
 * Contract for items carrying only a mutable chosen flag.
 */
package garsaro.aiweiwang.cn.data.entities

interface BaseSelectorEntity {
    var isChoose: Boolean
}
