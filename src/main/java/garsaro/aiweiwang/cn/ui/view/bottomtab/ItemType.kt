/*
 * Tab kinds that BottomBarTab.onDraw reads to decide how to draw.
 */
package garsaro.aiweiwang.cn.ui.view.bottomtab

/**
 * 定义item类型，普通和特色
 */
enum class ItemType {
    ORDINARY,
    FEATURED
}
