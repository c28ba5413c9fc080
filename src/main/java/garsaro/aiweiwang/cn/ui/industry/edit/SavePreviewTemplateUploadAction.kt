/*
 * Returns a lambda that, when run, refuses to upload an empty template with a toast and otherwise
 * starts the upload.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.toast

/**
 * 上传模板，没有元素时提示
 */
internal fun IndustryMainEditFragment.SavePreviewTemplateUploadAction(observeObject: Any): () -> Unit = {
    if (dataBinding.ezLayout.childCount == 0)
        observeObject.toast(observeObject.getString(R.string.at_least_one_element_needs_to_be_added))
    else {
        // Same flow as the update action, differing only in these three message strings.
        addOrUpdateTemplatesItem(
            R.string.com_uploading_template,
            R.string.uploaded_successfully,
            R.string.upload_failed
        )
    }
}
