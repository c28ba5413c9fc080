/*
 * Replaces the loading state with an ERROR dialog showing the save_failed text. The throwable's
 * message is not passed into the dialog.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.getString

class RequestAddPrintingErrorHandler(
    private val model: EditBodyViewModel
) {
    suspend fun FlowCollector<Boolean>.handle(throwable: Throwable?) {
        // The flags match the success handler, so the two final dialogs differ only in text and
        // stage.
        model.loading.value = UiStateCustom(
            loadingDialog = LoadingDialog(
                tip = getString(R.string.save_failed),
                loadingDialogStateType = LoadingDialogStateType.ERROR,
                true,
                false
            )
        )
    }
}
