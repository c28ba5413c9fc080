/*
 * Returns a lambda that, when run, refuses to update an empty template with a toast and otherwise
 * starts the update.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.toast

/**
 * 更新模板，没有元素时提示
 */
internal fun IndustryMainEditFragment.SavePreviewTemplateUpdateAction(observeObject: Any): () -> Unit = {
    if (dataBinding.ezLayout.childCount == 0)
        observeObject.toast(observeObject.getString(R.string.at_least_one_element_needs_to_be_added))
    else {
        // Passes the progress, success and failure messages for an update.
        addOrUpdateTemplatesItem(
            R.string.com_updating_template,
            R.string.com_update_succeeded,
            R.string.com_update_failed
        )
    }
}
