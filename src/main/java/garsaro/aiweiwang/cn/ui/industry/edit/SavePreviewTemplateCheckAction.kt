package garsaro.aiweiwang.cn.ui.industry.edit

/**
 * 按是否为编辑模式选择更新或上传模板
 */
internal fun IndustryMainEditFragment.savePreviewTemplateLogged(observeObject: Any): (Long) -> Unit = {
    isTemplateEditingMode(
        SavePreviewTemplateUpdateAction(observeObject),
        SavePreviewTemplateUploadAction(observeObject)
    )
}
