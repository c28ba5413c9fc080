/*
 * Carries the index of an item whose operating position changed.
 */
package garsaro.aiweiwang.cn.data.entities

data class OperatingPositionChange(

        var position: Int
)
