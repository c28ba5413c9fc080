/*
 * A no-argument callback that closes the given alert popup and then calls finishMyself on the edit
 * fragment.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView

internal class DismissPopupAndFinish(private val thisApply: AlertPopupView, private val fragment: EditBodyFragment) : () -> Unit {
    override fun invoke() {
        thisApply.dismiss()
        fragment.finishMyself()
    }
}
