/*
 * Supplies the industry home screen with its template list and loads one template's details into a
 * shared main view model. The list request posts UiState values to mLiveDataTemplateClassifyEntity
 * through emitTemplates. It caches fresh results and falls back to that cache when the request
 * fails. The details request moves the loading LiveData through loading, success or error dialog
 * states, and on success it writes the template's name and canvas size into the main view model's
 * machine.
 */
package garsaro.aiweiwang.cn.ui.industry.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.base.module.BaseViewModel.UiState
import garsaro.aiweiwang.cn.data.entities.IndustryHomeClassifyEntity
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.StringUtil

class IndustryHomeViewModel @Inject constructor(appDataManager: AppDataManager) : BaseApiViewModel(appDataManager) {
    /**
     * The screen observes this; each post carries the loading, refresh, data and error fields
     * together.
     */
    val mLiveDataTemplateClassifyEntity:MutableLiveData<UiState<List<SimpleTemplateListEntity.Data>>> = MutableLiveData()
    val mIndustryHomeClassify:MutableLiveData<List<IndustryHomeClassifyEntity>>  = MutableLiveData()

    //获取模板列表，失败时回退到缓存
    fun requestGetTemplatesPersonalList() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = appDataManager.requestGetTemplatesPersonalList(StringUtil.languageId,
                SeriesType.INDUSTRY_SERIES.remoteType)) {
                is Result.Success -> {
                    // Stores the fresh list under a fixed key so that a later failed request can
                    // still show it.
                    appDataManager.insertCache("CACHE_INDUSTRY_HOME_DATA_KEY", result.data.data)
                    emitTemplates(isLoading = false, showSuccess = result.data.data,isRefresh = true)
                }
                is Result.Error -> {
                    // On failure the first callback receives the cached list and posts it with
                    // isRefresh false; the second callback posts the request's exception message
                    // as the error.
                    appDataManager.queryCache<List<SimpleTemplateListEntity.Data>>("CACHE_INDUSTRY_HOME_DATA_KEY", result,
                        {
                            emitTemplates(isLoading = false, showSuccess = it,isRefresh = false)
                        }, {
                            emitTemplates(isLoading = false,  isError = it.exception.message)
                        })
                }
            }
        }
    }

    private fun emitTemplates(
        isLoading: Boolean = false,
        showSuccess: List<SimpleTemplateListEntity.Data>? = null,
        isRefresh: Boolean = false,
        isError: String? = null,
    ) {
        val state: UiState<List<SimpleTemplateListEntity.Data>> =
            UiState(isLoading, isRefresh, showSuccess, isError)
        // postValue hands the state to the main thread, so if several posts arrive before it runs,
        // only the last one is delivered.
        mLiveDataTemplateClassifyEntity.postValue(state)
    }

    //点击获取模板详情和相关参数
    fun requestGetTemplatesDetails(mIndustryMainViewModel: IndustryMainViewModel,
        id: String, type: String = SeriesType.INDUSTRY_SERIES.remoteType,
        pattern: String = PatternType.PERSONAL.type, action: (() -> Unit)? = null) {
        viewModelScope.launch {
            // The loading dialog shows first and stays until one of the result branches replaces
            // it.
            loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING))
            when (val result = appDataManager.requestGetTemplatesDetails(id, type, pattern)) {
                is Result.Success -> {
                        mIndustryMainViewModel.mIndustryTemplateEntity.value = result.data//赋值相关参数
                        // mMachine must already hold a value, or the non-null assertion throws.
                        mIndustryMainViewModel.mMachine.value!!.user_label_name = result.data.name
                        mIndustryMainViewModel.mMachine.value!!.user_width_size = result.data.canvas_width.toInt()
                        mIndustryMainViewModel.mMachine.value!!.user_height_size = result.data.canvas_height.toInt()
                    // The success state shows no tip and is given action, the caller's follow-up.
                    loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(getString(R.string.successfullySaved),
                        LoadingDialogStateType.SUCCESS,
                        isShowDialogTip = false, isShowToastTip = false,action =action))
                }
                is Result.Error -> {
                    // The error tip is shown as a toast, and nothing in the main view model is
                    // changed.
                    loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(StringUtil.getErrorMsg(result),
                        LoadingDialogStateType.ERROR, isShowDialogTip = false, isShowToastTip = true))
                }
            }
        }
    }
}
