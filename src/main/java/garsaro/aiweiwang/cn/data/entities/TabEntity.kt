/*
 * Adapts a plain title to the tab library's CustomTabEntity, and both icon getters return -1.
 */
package garsaro.aiweiwang.cn.data.entities

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
        var title: String
) : CustomTabEntity {
    override fun getTabUnselectedIcon(): Int = -1

    override fun getTabSelectedIcon(): Int = -1

    override fun getTabTitle(): String {
        return title
    }
}
