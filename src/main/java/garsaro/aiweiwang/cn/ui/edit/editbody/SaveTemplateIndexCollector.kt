/*
 * Saves the template's preview bitmap under /template with a name taken from the current time in
 * milliseconds, records the saved path and the logged-in user id on the entity, then emits a
 * TemplateIndex of 0.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateIndex
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil

internal class SaveTemplateIndexCollector(private val templateEntity: TemplateEntity) {
    suspend fun collect(collector: FlowCollector<TemplateIndex>) {
        val imageName = System.currentTimeMillis().toString() + ".png"
        val path = "/template"
        val file = FileUtils.saveBitmap(templateEntity.bitmap, imageName, path)
        // If the save returns null, local_src keeps its earlier value.
        file?.let { templateEntity.local_src = it.absolutePath }
        val userID = SpUtil.decodeLong("LOGGING_IN_ID")!!
        templateEntity.userID = userID
        collector.emit(TemplateIndex(0L))
    }
}
