/*
 * Same steps as DismissPopupAndFinish: closes the given alert popup first, then calls finishMyself
 * on the edit fragment.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView

internal class DismissPopupAndFinishChecked(private val thisApply: AlertPopupView, private val fragment: EditBodyFragment) : () -> Unit {
    override fun invoke() {
        thisApply.dismiss()
        fragment.finishMyself()
    }
}
