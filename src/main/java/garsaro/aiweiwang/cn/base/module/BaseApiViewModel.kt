/*
 * Wraps data requests so each one drives the shared `loading` state through loading, success and
 * error stages. Both methods launch a coroutine, first set `loading` to a LOADING dialog with the
 * loading tip, then replace it with a SUCCESS or ERROR dialog state carrying the matching tip, the
 * dialog and toast flags, and a lambda that passes the data or message to the caller's callback.
 * The callbacks are not called here; they run only when whatever consumes the dialog state runs
 * that lambda. requestUniversal takes a suspending call on AppDataManager that returns a Result,
 * while requestUniversalFlow collects a Flow instead.
 */
package garsaro.aiweiwang.cn.base.module

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import kotlinx.coroutines.CoroutineScope

open class BaseApiViewModel @Inject constructor(
    var appDataManager: AppDataManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * The tip defaults are read from string resources on every call. By default a success shows
     * neither dialog nor toast, and an error shows a toast only. The viewModelScope parameter
     * shadows the ViewModel's own scope, so the caller decides which scope the request is tied to
     * and cancelled with.
     */
    fun <T> requestUniversal(
        viewModelScope: CoroutineScope,
        request: suspend AppDataManager.() -> Result<T>,
        tipLoading: String = getString(R.string.loading),
        tipSuccess: String = getString(R.string.com_loading_succeeded),
        tipFail: String = getString(R.string.networkAnomaly),
        isShowDialogTip: Boolean = false,
        isShowToastTip: Boolean = false,
        isShowErrorDialogTip: Boolean = false,
        isShowErrorToastTip: Boolean = true,
        resultFailCall: ((String) -> Unit)? = null,
        resultSuccessCall: ((T) -> Unit)? = null
    ) {
        viewModelScope.launch {
            loading.value = UiStateCustom(loadingDialog = LoadingDialog(tipLoading, LoadingDialogStateType.LOADING))

            // request runs with appDataManager as its receiver, so the lambda can call its members
            // directly. A Result that is neither Success nor Error leaves the LOADING state in
            // place.
            val res = appDataManager.request()

            if (res is Result.Success)
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        loadingDialogStateType = LoadingDialogStateType.SUCCESS,
                        isShowDialogTip = isShowDialogTip,
                        isShowToastTip = isShowToastTip,
                        tip = tipSuccess
                    ) {
                        res.let { resPOJO ->
                            resultSuccessCall?.invoke(resPOJO.data)
                        }
                    }
                )
            else if (res is Result.Error) {
                // When the exception has a null message, tipFail is used both as the shown tip and
                // as the argument passed to resultFailCall.
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        loadingDialogStateType = LoadingDialogStateType.ERROR,
                        isShowDialogTip = isShowErrorDialogTip,
                        isShowToastTip = isShowErrorToastTip,
                        tip = res.exception.message ?: tipFail
                    ) {
                        resultFailCall?.invoke(res.exception.message ?: tipFail)
                    }
                )
            }
        }
    }

    /**
     * Unlike requestUniversal, this always launches in the ViewModel's own viewModelScope.
     */
    fun <T> requestUniversalFlow(
        universalFlow: Flow<T>,
        tipLoading: String = getString(R.string.loading),
        tipSuccess: String = getString(R.string.com_loading_succeeded),
        tipFail: String = getString(R.string.networkAnomaly),
        isShowDialogTip: Boolean = false,
        isShowToastTip: Boolean = false,
        isShowErrorDialogTip: Boolean = false,
        isShowErrorToastTip: Boolean = true,
        resultFailCall: ((String) -> Unit)? = null,
        resultSuccessCall: ((T) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // catch only handles exceptions from the flow and from onStart, which sit upstream of
            // it. An exception thrown inside the collect block does not reach the ERROR state.
            universalFlow
                .onStart {
                    loading.value = UiStateCustom(loadingDialog = LoadingDialog(tipLoading, LoadingDialogStateType.LOADING))
                }
                .catch { exception ->
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            loadingDialogStateType = LoadingDialogStateType.ERROR,
                            isShowDialogTip = isShowErrorDialogTip,
                            isShowToastTip = isShowErrorToastTip,
                            tip = exception.message ?: tipFail
                        ) {
                            resultFailCall?.invoke(exception.message ?: tipFail)
                        }
                    )
                }
                .collect {
                    // Every emitted value publishes a new SUCCESS state. For example, a flow that
                    // emits three times replaces the state three times, each time with a lambda
                    // carrying that emission.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            loadingDialogStateType = LoadingDialogStateType.SUCCESS,
                            isShowDialogTip = isShowDialogTip,
                            isShowToastTip = isShowToastTip,
                            tip = tipSuccess
                        ) {
                            resultSuccessCall?.invoke(it)
                        }
                    )
                }
        }
    }
}
