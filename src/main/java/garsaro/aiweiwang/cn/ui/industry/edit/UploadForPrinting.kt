/*
 * Packs the current editor canvas into a multipart request and submits it through the edit view
 * model. Machine settings from mIndustryMainViewModel fill an IndustryComponent, and the canvas is
 * rendered to a JPEG preview part. Each child layout becomes an element, and image layouts also
 * add their original bitmap as a numbered file part. The elements are then serialized to JSON as
 * one more text field before requestAddPrinting is called, all inside the block handed to
 * isLogged.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.graphics.Bitmap
import androidx.core.view.get
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import garsaro.aiweiwang.cn.data.entities.IndustryComponent
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.IndustryTemplateDataCover
import garsaro.aiweiwang.cn.util.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun IndustryMainEditFragment.uploadForPrinting(scope: CoroutineScope): Boolean {
    // The Boolean returned is whatever isLogged yields for this block.
    return (scope.isLogged(logged = {
        val part = mutableMapOf<String, RequestBody>()
        val mutableList = arrayListOf<MultipartBody.Part>()
        //整理数据
        val industryComponent = IndustryComponent()
        industryComponent.elements = arrayListOf()
        // From here on mMachine.value must be non-null, or each !! throws.
        industryComponent.mirror = mIndustryMainViewModel.mMachine.value!!.user_mirror
        industryComponent.paperType = mIndustryMainViewModel.mMachine.value!!.user_paper_type
        industryComponent.clearance = mIndustryMainViewModel.mMachine.value!!.user_interval
        industryComponent.printDirection = mIndustryMainViewModel.mMachine.value!!.user_angle.toInt()
        industryComponent.saveTime = System.currentTimeMillis()
        industryComponent.machine = mIndustryMainViewModel.mMachine.value!!.englishName
        industryComponent.canvasHeight = mIndustryMainViewModel.mMachine.value!!.user_height_size
        industryComponent.canvasWidth = mIndustryMainViewModel.mMachine.value!!.user_width_size
        // Render scale maps the layout width onto user_width_size times 8; a width of 50 on a
        // 400-pixel layout gives 50 * 8 / 400 = 1.0.
        val dpi = mIndustryMainViewModel.mMachine.value!!.user_width_size * 8f / dataBinding.ezLayout.width
        dataBinding.ezLayout.performClick()
        val previewImage = Bitmap.createBitmap(dataBinding.ezLayout.width, dataBinding.ezLayout.height, Bitmap.Config.RGB_565)
        val scaleHeight = DisplayUtil.getScreenWidth() / 2 * previewImage.height / previewImage.width
        val bitmap = Bitmap.createScaledBitmap(previewImage, DisplayUtil.getScreenWidth().toInt() / 4, scaleHeight.toInt(), true)
        //拿到控件里面的图片路径，加入集合
        val createBitmap = BitmapUtil.createBitmap(dataBinding.zxa, dpi)
        // Saved under /ribbon and named by the current time; a null result makes the !! below
        // throw.
        val file = FileUtils.saveBitmap(createBitmap, "${System.currentTimeMillis()}.jpeg", "/ribbon")
        bitmap.recycle()
        part["user_id"] = SpUtil.decodeLong("LOGGING_IN_ID").toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // A missing user_label_name throws here rather than sending an empty name.
        part["name"] = mIndustryMainViewModel.mMachine.value!!.user_label_name!!.toRequestBody("text/plain".toMediaTypeOrNull())
        part["pattern"] = PatternType.PERSONAL.type.toRequestBody("text/plain".toMediaTypeOrNull())
        part["type"] = "1".toRequestBody("text/plain".toMediaTypeOrNull())
        part["pid"] = "0".toRequestBody("text/plain".toMediaTypeOrNull())
        mutableList.add(MultipartBody.Part.createFormData("preview_img", file!!.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull())))
        //获取布局内的元素，拿到json数据
        var imageAttributeIndex = 0
        // Every child must be a MultiEventLayout, otherwise the cast fails.
        for (index in 0 until dataBinding.ezLayout.childCount) {
            val multiEventLayout = dataBinding.ezLayout[index] as MultiEventLayout
            if (multiEventLayout is MultiEventImageLayout) {
                val parameter = multiEventLayout.generateParameter()
                val file1 = FileUtils.saveBitmap(parameter.originalBitmap, "${System.currentTimeMillis()}_$imageAttributeIndex.jpeg", "/industry_template")
                // Only image layouts advance the counter, so image parts are named img0, img1 and
                // so on in child order, skipping all other layouts.
                mutableList.add(MultipartBody.Part.createFormData("img${imageAttributeIndex++}", file1!!.name, file1.asRequestBody("image/jpeg".toMediaTypeOrNull())))
                // Reads back the value just used, tying the element to its file part.
                parameter.img = "img${imageAttributeIndex - 1}"
                // The element keeps only the part name, while its pixels travel in the file part.
                parameter.originalBitmap = null
                industryComponent.elements!!.add(parameter)
            } else {
                val parameter = multiEventLayout.generateParameter()
                industryComponent.elements!!.add(parameter)
            }
        }

        // 获取元素的json，然后 upload，提交到服务器
        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().registerTypeAdapter(IndustryElement::class.java, IndustryTemplateDataCover()).create().toJson(industryComponent)
        Logger.json(json)
        part["json"] = json.toRequestBody("text/plain".toMediaTypeOrNull())
        (viewModel!! as IndustryEditViewModel).requestAddPrinting(part, *mutableList.toTypedArray())
    }))
}
