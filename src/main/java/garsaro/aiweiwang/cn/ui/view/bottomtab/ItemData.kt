package garsaro.aiweiwang.cn.ui.view.bottomtab

/**
 * TAB项数据对象
 */
data class ItemData(val selectedIcon: Int, val unselectedIcon: Int, val title: String,
                    val itemType: ItemType, val itemStatus: Boolean)  // 创建item项数据
