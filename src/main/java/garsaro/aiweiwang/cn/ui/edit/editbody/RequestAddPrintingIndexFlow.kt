/*
 * Wraps the upload step in a cold flow, so each collection runs a fresh upload.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateIndex

class RequestAddPrintingIndexFlow(
    private val templateEntity: TemplateEntity,
    private val templates: List<TemplateEntity.Template>,
    private val model: EditBodyViewModel
) {
    suspend operator fun invoke(index: TemplateIndex): Flow<Boolean> = flow<Boolean> {
        // apply makes the upload object the dispatch receiver, so invoke() uses the flow's
        // collector as its extension receiver.
        RequestAddPrintingUploadFlow(templateEntity, templates, model).apply {
            invoke()
        }
    }
}
