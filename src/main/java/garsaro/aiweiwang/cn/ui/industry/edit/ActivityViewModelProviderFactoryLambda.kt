/*
 * Supplies the host activity's default ViewModelProvider.Factory, read on each call, so fragment
 * view models resolve through the activity; requireActivity throws when the fragment is
 * unattached.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * fragment的ViewModelProvider与activity同步
 */
class ActivityViewModelProviderFactoryLambda(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return {
            fragment.requireActivity().defaultViewModelProviderFactory
        }()
    }
}
