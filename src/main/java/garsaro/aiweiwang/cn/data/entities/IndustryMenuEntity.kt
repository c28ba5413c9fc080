/*
 * Immutable menu item made of an integer icon, an integer type and its display name.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryMenuEntity(
        val icon: Int,
        val type: Int,
        val typeName: String
)
