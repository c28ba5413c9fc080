/*
 * Bundles a template with the edit mode to open it in, CREATE by default.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment

data class TemplateInitEntity(
	val template: TemplateEntity,
	val templateModel: EditBodyFragment.TemplateModel = EditBodyFragment.TemplateModel.CREATE,
	var pattern: Boolean = false
)
