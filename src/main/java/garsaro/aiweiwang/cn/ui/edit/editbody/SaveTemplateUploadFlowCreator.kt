/*
 * Builds a flow that saves every graffiti element's bitmap as a PNG under /graffiti and uploads it
 * before passing a TemplateIndex through. Elements are handled one after another inside the flow,
 * so nothing runs until the flow is collected. The index is emitted only after all of them are
 * done.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.TemplateEntity.Template
import garsaro.aiweiwang.cn.data.entities.TemplateIndex
import garsaro.aiweiwang.cn.util.FileUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.apache.commons.lang3.StringUtils

internal class SaveTemplateUploadFlowCreator(
    private val templates: List<Template>,
    private val model: EditBodyViewModel
) {
    fun create(index: TemplateIndex): Flow<TemplateIndex> = flow {
        templates.forEach { template ->
            if (StringUtils.equals(
                    template.type,
                    "graffitiView"
                )
            ) {
                val imageName = System.currentTimeMillis().toString() + ".png"
                val path = "/graffiti"
                val file = FileUtils.saveBitmapformat(
                    template.bitmap, imageName, path, format = Bitmap.CompressFormat.PNG
                )
                file?.let {
                    template.local_src = it.absolutePath
                    // Both paths point at the local file first. src is replaced by the returned
                    // string only when the upload succeeds, so after a failed upload src still
                    // holds the local path.
                    template.src = it.absolutePath
                    println("cxcxcxc--${it.absolutePath}")
                    val multipartBody = MultipartBody.Part.createFormData(
                        "files",
                        file.name,
                        file.asRequestBody(
                            "image/jpeg".toMediaTypeOrNull()
                        )
                    )
                    val resultUpload = model.appDataManager.requestUploadPhoto2(multipartBody)
                    if (resultUpload is Result.Success<*>) {
                        val successData = resultUpload.data as String
                        template.src = successData
                    }
                }
            }
        }
        // The incoming index is emitted unchanged, whether or not any upload succeeded.
        emit(index)
    }
}
