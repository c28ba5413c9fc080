/*
 * Builds a flow body that saves the template bitmap as a timestamp-named PNG under "/template". It
 * records the file path and the logged-in user id on the entity, then emits TemplateIndex(0L) for
 * downstream stages.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateIndex
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil

/**
 *@description 保存本地模板
 */

internal fun PrintingSaveBlock(templateEntity: TemplateEntity): suspend FlowCollector<TemplateIndex>.() -> Unit = {
    val file: File? = FileUtils.saveBitmap(
        templateEntity.bitmap,
        System.currentTimeMillis().toString() + ".png", "/template"
    )
    if (null != file) {
        // When the save returns null, local_src keeps its previous value.
        templateEntity.local_src = file.absolutePath
    }
    templateEntity.userID = SpUtil.decodeLong("LOGGING_IN_ID")!!
    emit(TemplateIndex(0L))
}
