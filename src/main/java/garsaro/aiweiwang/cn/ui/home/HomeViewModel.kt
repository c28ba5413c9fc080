/*
 * Backs the home screen: loads data through AppDataManager on viewModelScope and publishes it to
 * LiveData that the view observes. Home data is fetched remotely and cached under a fixed key. If
 * the request fails, the cache is read instead, and every outcome goes through emitHomeData into
 * one UiState. Template details also drive the inherited loading dialog from loading to success or
 * error.
 */
package garsaro.aiweiwang.cn.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.HomeResponse
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.util.StringUtil

class HomeViewModel @Inject constructor(
    private val appDataManager: AppDataManager
) : BaseViewModel() {

    /**
     * Only emitHomeData writes this; the view sees the read-only uiState.
     */
    private val _uiState = MutableLiveData<UiState<HomeResponse?>>()
    val uiState: LiveData<UiState<HomeResponse?>>
        get() = _uiState

    /**
     * Filled only from the machine-list cache; no remote request feeds it here.
     */
    val uiState1 = MutableLiveData<List<MachineEntity>?>()

    /**
     * Holds the last template parsed in requestGetTemplatesDetails; a failed request leaves it
     * unchanged.
     */
    val template = MutableLiveData<TemplateEntity?>()
    /**
     * Starts as an empty list, so observers get an empty value before the first fetch.
     */
    var classifyEntities = MutableLiveData<List<TemplateClassifyEntity>?>(arrayListOf())

    fun getHomePageResponse() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = appDataManager.getHomeResponse()
            if (result is Result.Success) {
                // The cache is written before emitting, so a later failed request can fall back to
                // this response.
                appDataManager.insertCache("CACHE_HOME_DATA_KEY", result.data)
                // isRefresh is true only for a fresh network result; the cached fallback leaves it
                // false.
                emitHomeData(false, result.data, true)
            } else if (result is Result.Error) {
                // Fall back to the cached home data when the request fails
                appDataManager.queryCache<HomeResponse>(
                    "CACHE_HOME_DATA_KEY",
                    result,
                    { emitHomeData(showSuccess = it) },
                    { emitHomeData(isError = it.exception.message) }
                )
            }
        }


    }


    fun getMachineList() {
        viewModelScope.launch(Dispatchers.Main) {
            // The error handler is empty, so uiState1 changes only through the success callback.
            appDataManager.queryCache<List<MachineEntity>>(
                "CACHE_GET_MACHINE_LIST_DATA_KEY",
                Result.Error(Exception("")),
                { uiState1.postValue(it) },
                { }
            )
        }
    }

    /**
     * Each call builds a whole new UiState, so any argument not passed resets to its default. For
     * example, the error fallback posts data = null, isLoading = false and isRefresh = false.
     */
    private fun emitHomeData(
        isLoading: Boolean = false,
        showSuccess: HomeResponse? = null,
        isRefresh: Boolean = false,
        isError: String? = null
    ) {
        // postValue may merge values set in quick succession, delivering only the last one.
        _uiState.postValue(
            UiState(
                isRefresh = isRefresh,
                isLoading = isLoading,
                isSuccess = showSuccess,
                isError = isError
            )
        )
    }

    fun getClassifyData() {
        // viewModelScope runs on the main thread, which lets the branches below assign value
        // directly.
        viewModelScope.launch {
            val result = appDataManager.requestGetTemplatesNew(
                language_id = StringUtil.languageId,
                type = SeriesType.CONSUMPTION_SERIES.remoteType
            )
            if (result is Result.Success) {
                classifyEntities.value = result.data
            } else {
                // On any non-success result, observers get an empty list rather than keeping stale
                // classifications.
                classifyEntities.value = arrayListOf()
            }
        }
    }

    /**
     * action is handed only to the success dialog; the error dialog carries none.
     */
    fun requestGetTemplatesDetails(id: String, type:String = SeriesType.CONSUMPTION_SERIES.remoteType, pattern:String = PatternType.PERSONAL.type, action: (()-> Unit)? = null) {
        viewModelScope.launch {
            // The loading dialog is shown before the request starts, and one of the branches below
            // replaces it.
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    tip = getString(R.string.loading),
                    loadingDialogStateType = LoadingDialogStateType.LOADING
                )
            )
            val result = appDataManager.requestGetTemplatesDetails(id,type,pattern)
            if (result is Result.Success) {
                // The template's JSON string is parsed, then remoteId is set from the response id
                // so the entity keeps its server identity.
                val template = result.data.json.gsonFormat(TemplateEntity::class.java, true).apply { this.remoteId = result.data.id.toString() }
                this@HomeViewModel.template.value = template
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.successfullySaved),
                        LoadingDialogStateType.SUCCESS,
                        false,
                        false,
                        action
                    )
                )
            } else if (result is Result.Error) {
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        StringUtil.getErrorMsg(result),
                        LoadingDialogStateType.ERROR,
                        false,
                        true
                    )
                )
            }
        }
    }

}
