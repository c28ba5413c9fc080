/*
 * No-argument callback that only calls finishMyself on the edit fragment.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.extension.finishMyself

internal class FinishFragmentAction(private val fragment: EditBodyFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishMyself()
    }
}
