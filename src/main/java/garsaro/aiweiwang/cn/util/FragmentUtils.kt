/*
 * Adds a fragment to a container and removes a fragment, committing at once and allowing state
 * loss, as the back handling of the industry editor needs.
 */
package garsaro.aiweiwang.cn.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /**
     * The fragment's class name is its tag.
     */
    fun add(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        fragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    fun remove(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
