/*
 * Turns one page of a print record into a saved JPEG and posts it for printing. The page change
 * is posted first and 300 ms pass, so the canvas shows the page. Newly added records (the first
 * page of a run) then upload the print record of that page on the main thread
 * (uploadForPrinting, for a logged-in user) and wait another 300 ms. The zxa view is then captured
 * at a ratio set by the machine height and ezLayout's height, saved, recycled, and posted with its
 * page number.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.FileUtils

/**
 * 生成打印图片文件
 */
internal suspend fun CoroutineScope.generatePrintImageFileTask(
    record: IndustryPrintRecord,
    fragment: IndustryMainEditFragment
) {
    //切换Page页面
    val pageNum = record.page
    postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(pageNum))
    delay(300)

    //如果是新添加的页面，先在主线程处理
    if (record.isAddPrint) {
        withContext(Dispatchers.Main) {
            fragment.mIndustryMainViewModel.generatePrintImageFileMainBlock { _ ->
                fragment.uploadForPrinting(this)
            }
        }
        delay(300)
    }

    //根据打印机的高度计算图片缩放比例
    val ratio =
        fragment.mIndustryMainViewModel.mMachine.value!!.user_height_size * 8f / fragment.dataBinding
            .ezLayout.height
    val bitmap = BitmapUtil.createBitmap(
        fragment.dataBinding.zxa, ratio
    )
    val filePath = FileUtils.saveBitmap(
        bitmap,
        "${System.currentTimeMillis()}.jpg", "/industry_template_preview"
    )
    bitmap.recycle()

    postObject(
        "INDUSTRY_PRINTING_KEY",
        IndustryPrintPage(pageNum, filePath!!)
    )
}
