/*
 * Runs an AppDataManager request in the given scope and reports its progress by writing successive
 * LoadingDialog states into the view model's loading value. The order is always LOADING first,
 * then a single SUCCESS or ERROR state once the suspended request returns. The result callbacks
 * are not called here. They are stored in the dialog state, so they run only when whatever
 * consumes that state invokes them.
 */
package garsaro.aiweiwang.cn.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager

/**
 * 发起请求，并通过 loading 依次展示加载中、成功或失败的对话框状态，
 * 对话框处理完后回调 [resultCall] 或 [resultFailCall]
 */
fun <T : Any?> BaseApiViewModel.requestUniversally(
    viewModelScope: CoroutineScope,
    request: suspend AppDataManager.() -> Result<T>,
    tipLoading: String = getString(R.string.loading),
    tipSuccess: String = getString(R.string.com_loading_succeeded),
    tipFail: String = getString(R.string.networkAnomaly),
    isShowDialogTip: Boolean = false,
    isShowToastTip: Boolean = false,
    isShowErrorDialogTip: Boolean = false,
    isShowErrorToastTip: Boolean = true,  //默认展示该提示
    resultFailCall: ((String) -> Unit)? = null,
    resultCall: ((T) -> Unit)? = null
) {
    viewModelScope.launch {

        // 显示加载对话框
        loading.value = UiStateCustom(loadingDialog = LoadingDialog(tipLoading, LoadingDialogStateType.LOADING))

        // 发起请求
        val result = appDataManager.request()
        // Success shows tipSuccess and hands result.data to resultCall, and by default it requests
        // neither a dialog nor a toast.
        when (result) {
            is Result.Success -> {
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        tipSuccess,
                        LoadingDialogStateType.SUCCESS,
                        isShowDialogTip,
                        isShowToastTip
                    ) { resultCall?.invoke(result.data) }
                )

            }
            is Result.Error -> {
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        result.exception.message ?: tipFail,
                        LoadingDialogStateType.ERROR,
                        isShowErrorDialogTip,
                        isShowErrorToastTip
                    ) { resultFailCall?.invoke(result.exception.message ?: tipFail) }
                )
            }
        }
    }
}
