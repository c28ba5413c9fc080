/*
 * Shows the "saving" dialog by writing a LOADING state to model.loading. It takes no argument and
 * emits nothing.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.getString

class RequestAddPrintingLoadingHandler(
    private val model: EditBodyViewModel
) {
    suspend fun FlowCollector<Boolean>.handle() {
        // Unlike the success and error handlers, this leaves the LoadingDialog flags at their
        // defaults.
        model.loading.value = UiStateCustom(
            loadingDialog = LoadingDialog(
                tip = getString(R.string.saving),
                loadingDialogStateType = LoadingDialogStateType.LOADING
            )
        )
    }
}
