/*
 * Publishes the edited template and its elements to the view model, then sends them to the server
 * as one multipart request. The request carries text fields for the user, name, pattern, series
 * type and the entity serialized to JSON, plus the preview image and one image per graffiti
 * element. On success the returned id is written back as the entity's remoteId and true is
 * emitted. Any other result throws with the upload-failed string, so nothing is emitted.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.king.zxing.util.LogUtils
import com.orhanobut.logger.Logger

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity.Template
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.ConsumerTemplateDataCover
import garsaro.aiweiwang.cn.util.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.commons.lang3.StringUtils

internal class SaveTemplateRequestFlow(
    private val templateEntity: TemplateEntity,
    private val templates: List<Template>,
    private val model: EditBodyViewModel
) {
    /**
     * The entity must already have local_src set, since its preview file is attached below.
     * SaveTemplateIndexCollector sets it when its bitmap save returns a file.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) {
        templateEntity.element = templates
        model.mTemplateEntity.value  = templateEntity
        model.mTemplateElements.value = templates
        model.mTemplateEntity.value!!.apply {
            element = templates
        }

        val paramsMap: MutableMap<String, RequestBody> = LinkedHashMap()
        var files: MutableList<MultipartBody.Part> = java.util.ArrayList()

        paramsMap["user_id"] = SpUtil.decodeLong("LOGGING_IN_ID").toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        paramsMap["name"] = collector.getString(R.string.new_template1).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        paramsMap["pattern"] =
            PatternType.PERSONAL.type.toRequestBody("text/plain".toMediaTypeOrNull())
        paramsMap["type"] = SeriesType.CONSUMPTION_SERIES.remoteType.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // The JSON uses ConsumerTemplateDataCover for the entity type and includes only fields
        // marked with Expose.
        val gson =
            GsonBuilder().registerTypeAdapter(TemplateEntity::class.java, ConsumerTemplateDataCover())
                .excludeFieldsWithoutExposeAnnotation().create()
        val saveTemplate = gson.toJson(model.mTemplateEntity.value!!)
        Logger.i("消费版JSON数据上传 saveTemplate = $saveTemplate")
        paramsMap["json"] = saveTemplate.toRequestBody("text/plain".toMediaTypeOrNull())

        // With a remoteId, both id and pid are sent, and pid falls back to "0" when it is null.
        // Without one, only pid "0" is sent, so the request carries no id.
        if(null != model.mTemplateEntity.value && null != model.mTemplateEntity.value!!.remoteId){
            paramsMap["id"] = model.mTemplateEntity.value!!.remoteId!!.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            paramsMap["pid"] = (if (null != model.mTemplateEntity.value!!.pid) model.mTemplateEntity.value!!.pid.toString() else "0").toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }else{
            paramsMap["pid"] = "0".toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        }

        var file3 = File(model.mTemplateEntity.value!!.local_src!!)
        files.add(
            MultipartBody.Part.createFormData(
                "preview_img",
                file3.name,
                file3.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        )

        LogUtils.d("提交参数 ：${Gson().toJson(paramsMap)}")

        // Part names use the element's position in the whole list, so graffiti elements at
        // positions 0 and 3 become img0 and img3. Each needs local_src, which the upload flow
        // creator sets when its save succeeds.
        templates.forEachIndexed { index, template ->
            if (StringUtils.equals(
                    template.type,
                    "graffitiView"
                )
            ) {
                val file2 = File(template.local_src!!)

                files.add(
                    MultipartBody.Part.createFormData(
                        "img$index",
                        file2.name,
                        file2.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                )
            }
        }

        with(model.appDataManager.requestAddTemplatesItem(paramsMap, *files.toTypedArray())) {
            if (this is Result.Success) {
                println("okhttp----result.data.id=${this.data.id}")
                println("okhttp----result.data=${this.data}")
                // Storing the returned id means the next call on this entity takes the branch that
                // sends id.
                model.mTemplateEntity.value!!.remoteId = this.data.id.toString()
            }else{
                throw Exception(collector.getString(R.string.upload_failed))
            }
        }

        collector.emit(true)
    }
}
