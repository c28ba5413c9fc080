/*
 * Wraps Kotlin lambdas in an OnTabSelectListener, installs it on a SegmentTabLayout and returns it
 * so callers can keep a reference. The two-lambda form defaults both callbacks to no-ops, while
 * onTabSelect and onTabReselect each install a listener whose other callback does nothing.
 */
package garsaro.aiweiwang.cn.extension

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 使用KT的简洁方式设置SegmentTabLayout的点击事件监听器
 */

/**
 * 使用kt的扩展Lambda方式配置选中监听器
 */
inline fun SegmentTabLayout.setOnTabSelectListener(
    crossinline onTabSelect: (Int) -> Unit = {},
    crossinline onTabReselect: (Int) -> Unit = {}
): OnTabSelectListener {
    val l = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) = onTabSelect(position)
        override fun onTabReselect(position: Int) = onTabReselect(position)
    }
    // This resolves to the layout's own member method, because a member taking an
    // OnTabSelectListener wins over this lambda extension, so there is no recursion.
    setOnTabSelectListener(l)
    return l
}

/**
 * Convenient extension =============================================
 */
inline fun SegmentTabLayout.onTabReselect(crossinline action: (position: Int) -> Unit): OnTabSelectListener =
    object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {}
        override fun onTabReselect(position: Int) = action(position)
    }.also { setOnTabSelectListener(it) }

inline fun SegmentTabLayout.onTabSelect(crossinline action: (position: Int) -> Unit): OnTabSelectListener =
    object : OnTabSelectListener {
        override fun onTabSelect(position: Int) =action(position)
        override fun onTabReselect(position: Int) {}
    }.also { setOnTabSelectListener(it) }
