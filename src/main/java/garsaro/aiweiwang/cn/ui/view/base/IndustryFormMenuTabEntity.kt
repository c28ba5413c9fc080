/*
 * Supplies a FlycoTabLayout tab entry that shows the given title and uses the same wechat drawable
 * whether the tab is selected or not.
 */
package garsaro.aiweiwang.cn.ui.view.base

import com.flyco.tablayout.listener.CustomTabEntity
import garsaro.aiweiwang.cn.R

class IndustryFormMenuTabEntity(private val title: String) : CustomTabEntity {

    override fun getTabUnselectedIcon(): Int {
        return R.drawable.icon_wechat
    }

    override fun getTabSelectedIcon(): Int {
        return R.drawable.icon_wechat
    }

    override fun getTabTitle(): String {
        return title
    }
}
