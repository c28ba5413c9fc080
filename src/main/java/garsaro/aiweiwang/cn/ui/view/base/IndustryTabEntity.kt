/*
 * Supplies a tab with the given title for the flyco tab layout, showing the same icon whether it
 * is selected or not.
 */
package garsaro.aiweiwang.cn.ui.view.base

import com.flyco.tablayout.listener.CustomTabEntity
import garsaro.aiweiwang.cn.R

class IndustryTabEntity(private val title: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int  = R.drawable.icon_wechat

    override fun getTabUnselectedIcon(): Int  = R.drawable.icon_wechat
}
