/*
 * Feeds ViewPager2 from fragments built in advance: the page count is the list size, and each
 * position returns the stored instance.
 */
package garsaro.aiweiwang.cn.ui.view.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

/**
 * viewpager的状态适配器
 */
class VpManageStateAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
