/*
 * Switches the view model's loading state to a SUCCESS dialog with the successfullySaved text. It
 * shows no detail from its throwable argument and emits nothing to the collector.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.getString

class RequestAddPrintingSuccessHandler(
    private val model: EditBodyViewModel
) {
    suspend fun FlowCollector<Boolean>.handle(throwable: Throwable?) {
        // This passes the same two trailing flags, true and false, as the error handler.
        model.loading.value = UiStateCustom(
            loadingDialog = LoadingDialog(
                tip = getString(R.string.successfullySaved),
                loadingDialogStateType = LoadingDialogStateType.SUCCESS,
                true,
                false
            )
        )
    }
}
