package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateIndex

/**
 * 将保存结果转换为上传涂鸦的 flow
 */

internal fun PrintingUploadMapper(
    templates: List<TemplateEntity.Template>,
    model: EditBodyViewModel
): suspend (TemplateIndex) -> Flow<TemplateIndex> = { parentIndex: TemplateIndex ->

    flow(PrintingUploadBlock(templates, parentIndex, model))
}
