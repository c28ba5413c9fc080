/*
 * Renders a run of pages into bitmaps for printing. It shows a loading dialog, steps the editor
 * through each page and snapshots the canvas. It then posts the whole list as one event and shows
 * a finished dialog.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage2
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord1
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil

internal suspend fun IndustryMainEditFragment.generatePreviewImageFileTask(record: IndustryPrintRecord1, scope: CoroutineScope) {
    (viewModel!! as IndustryEditViewModel).loading.postValue(
        UiStateCustom(
            loadingDialog = LoadingDialog(
                scope.getString(R.string.generate), LoadingDialogStateType.LOADING
            )
        )
    )
    val images = arrayListOf<Bitmap>()
    // Pages run from record.page for pageCount pages, with the end excluded; page 2 with
    // pageCount 3 captures pages 2, 3 and 4, and pageCount 0 posts an empty list.
    for (index in record.page until record.page + record.pageCount) {
        scope.postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(index))
        // The pause gives the posted page change time to reach the layout before it is captured.
        delay(300)
        // Scale is the screen width over the canvas layout height, recomputed for every page.
        val zoom = DisplayUtil.getScreenWidth() / dataBinding.ezLayout.height
        images.add(BitmapUtil.createBitmap(dataBinding.zxa, zoom))
    }
    scope.postObject("INDUSTRY_PRINTING_KEYZXASEED", IndustryPrintPage2(images))
    (viewModel!! as IndustryEditViewModel).loading.postValue(
        UiStateCustom(
            loadingDialog = LoadingDialog(
                scope.getString(R.string.generated_over), LoadingDialogStateType.SUCCESS, true
            )
        )
    )
}
