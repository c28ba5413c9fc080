/*
 * Saves the template through the edit view model, using elements extracted from the adapter's
 * data; the Long argument is ignored.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView

internal class SaveTemplateAndClose(private val fragment: EditBodyFragment, private val templateEntity: TemplateEntity, private val thisApply: AlertPopupView) : (Long) -> Unit {
    /**
     * Dismissing and finishing are left to saveTemplate through its callback.
     */
    override fun invoke(l: Long) {
        ((fragment.viewModel!!) as EditBodyViewModel).saveTemplate(
            templateEntity, fragment.extractElements(fragment.mEditBodyAdapter.data),
            DismissPopupAndFinish(thisApply, fragment)
        )
    }
}
