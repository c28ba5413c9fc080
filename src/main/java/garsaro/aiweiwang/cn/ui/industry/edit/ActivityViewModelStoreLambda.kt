/*
 * Supplies the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is unattached.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * fragment 绑定到activity
 */
class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return {
            fragment.requireActivity().viewModelStore
        }()
    }
}
