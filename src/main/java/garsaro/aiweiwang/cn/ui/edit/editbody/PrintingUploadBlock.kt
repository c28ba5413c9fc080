/*
 * Builds a flow body that stores each graffiti element's bitmap as a timestamp-named PNG under
 * "/graffiti", then uploads it as multipart part "files". It emits the given parentIndex unchanged
 * only after the loop, so downstream stages start once every upload has finished. Elements are
 * handled one at a time in list order.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateIndex
import garsaro.aiweiwang.cn.util.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.lang3.StringUtils

/**
 * 保存涂鸦图片并上传，完成后发出 parentIndex
 */

internal fun PrintingUploadBlock(
    templates: List<TemplateEntity.Template>,
    parentIndex: TemplateIndex,
    model: EditBodyViewModel
): suspend FlowCollector<TemplateIndex>.() -> Unit = {
    for (item in templates) {
        // StringUtils.equals treats a null type as non-matching, so such items are skipped.
        if (StringUtils.equals(item.type, "graffitiView")) {
            val file = FileUtils.saveBitmapformat(
                item.bitmap,
                System.currentTimeMillis().toString() + ".png", "/graffiti",
                false, format = Bitmap.CompressFormat.PNG
            )
            // If the bitmap cannot be written, the item is left untouched and no upload is
            // attempted.
            if (file != null) {
                item.local_src = file.absolutePath
                // src points at the local file first, so it stays there if the upload does not
                // succeed.
                item.src = file.absolutePath
                println("cxcxcxc--" + file.absolutePath)
                val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val multipartFile: MultipartBody.Part = MultipartBody.Part.createFormData("files", file.name, requestFile)
                val result = model.appDataManager.requestUploadPhoto2(multipartFile)
                // Any non-Success result keeps the local path in src.
                if (result is Result.Success) {
                    item.src = result.data
                }
            }
        }
    }
    emit(parentIndex)
}
