/*
 * Saves the edited consumption-series template as a multipart upload. It first writes the element
 * list into the entity and the view model's state. It then builds text parts (user, name, pattern,
 * type, id and pid, JSON) and image parts (the preview plus one per graffiti element). Finally it
 * calls the data manager and emits true on success or throws. The method is an extension on
 * FlowCollector, so it must run inside a flow builder.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.king.zxing.util.LogUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.ConsumerTemplateDataCover
import garsaro.aiweiwang.cn.util.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.lang3.StringUtils
import java.io.File

class RequestAddPrintingUploadFlow(
    private val templateEntity: TemplateEntity,
    private val templates: List<TemplateEntity.Template>,
    private val model: EditBodyViewModel
) {
    suspend fun FlowCollector<Boolean>.invoke() {
        // The elements are assigned before serialization because the JSON below is built from
        // mTemplateEntity.value, which must carry the current list.
        templateEntity.element = templates
        model.mTemplateEntity.value = templateEntity
        model.mTemplateElements.value = templates
        model.mTemplateEntity.value!!.element = templates
        val map = mutableMapOf<String, RequestBody>()
        val preview = mutableListOf<MultipartBody.Part>()
        // The user id comes from SpUtil under the LOGGING_IN_ID key and is sent as its decimal
        // text.
        map["user_id"] = SpUtil.decodeLong("LOGGING_IN_ID").toString().toRequestBody("text/plain".toMediaTypeOrNull())
        map["name"] = getString(R.string.new_template1).toRequestBody("text/plain".toMediaTypeOrNull())
        // mPattern chooses between the TEMPLATE and PERSONAL pattern codes.
        if (model.mPattern) {
            map["pattern"] = PatternType.TEMPLATE.type.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            map["pattern"] = PatternType.PERSONAL.type.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        map["type"] = SeriesType.CONSUMPTION_SERIES.remoteType.toRequestBody("text/plain".toMediaTypeOrNull())
        // An id part is sent only when remoteId is set, and pid falls back to "0". For example, a
        // template with no remoteId sends pid "0" and no id.
        if (model.mTemplateEntity.value != null) {
            if (model.mTemplateEntity.value!!.remoteId != null) {
                map["id"] = model.mTemplateEntity.value!!.remoteId!!.toRequestBody("text/plain".toMediaTypeOrNull())
                map["pid"] =
                    (if (model.mTemplateEntity.value!!.pid != null) {
                        model.mTemplateEntity.value!!.pid
                    } else "0").toString().toRequestBody("text/plain".toMediaTypeOrNull())
            } else {
                map["pid"] = "0".toRequestBody("text/plain".toMediaTypeOrNull())
            }
        } else {
            map["pid"] = "0".toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // Gson uses ConsumerTemplateDataCover for TemplateEntity and keeps only @Expose fields.
        val saveTemplate = GsonBuilder()
            .registerTypeAdapter(TemplateEntity::class.java, ConsumerTemplateDataCover())
            .excludeFieldsWithoutExposeAnnotation()
            .create().toJson(model.mTemplateEntity.value!!)
        Logger.i("消费版JSON数据上传 saveTemplate = $saveTemplate")
        map["json"] = saveTemplate.toRequestBody("text/plain".toMediaTypeOrNull())
        // local_src must be non-null or this throws a NullPointerException; the preview part takes
        // the file's own name.
        val previewImageFile = File(model.mTemplateEntity.value!!.local_src!!)
        preview.add(
            MultipartBody.Part.createFormData(
                "preview_img",
                previewImageFile.name,
                previewImageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        )

        LogUtils.d("提交参数 ：${Gson().toJson(map)}")
        // 图片上传

        templates.forEachIndexed { i, e ->
            if (StringUtils.equals(e.type, "graffitiView")) {
                // Every graffiti element must have a non-null local_src.
                val file = File(e.local_src!!)
                preview.add(
                    MultipartBody.Part.createFormData(
                        "img${i}",
                        file.name,
                        file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                )
            }
        }

        // The text map and all collected file parts are spread into the vararg call.
        val requestAddPrinting = model.appDataManager.requestAddPrinting(
            map,
            *preview.toTypedArray()
        )
        val saveTemplate2 = GsonBuilder()
            .registerTypeAdapter(TemplateEntity::class.java, ConsumerTemplateDataCover())
            .excludeFieldsWithoutExposeAnnotation()
            .create().toJson(model.mTemplateEntity.value!!)
        Logger.i("消费版JSON数据上传 saveTemplate = $saveTemplate2")

        // Any non-Success result becomes an Exception with the upload_failed text, which ends the
        // flow with an error for the collector to handle.
        if (requestAddPrinting is Result.Success) {
            emit(true)
        } else throw Exception(getString(R.string.upload_failed))
    }
}
