/*
 * Backs a paged list of templates for one selected category and loads the details of a single
 * template. requestData fetches pages of 10 and pushes UiModel snapshots through uiState in order:
 * loading on, an optional error, loading off, then the page with a flag saying whether it was the
 * last. currentPage is shared state that only a successful page advances and only a refresh
 * resets, so page requests build on each other. requestGetTemplatesDetails parses the returned
 * JSON into template and reports progress through the inherited loading state.
 */
package garsaro.aiweiwang.cn.ui.category.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.util.StringUtil

@HiltViewModel
class CategoryViewModel @Inject constructor(private val appDataManager: AppDataManager): BaseViewModel(){
    var classifyEntities = MutableLiveData<MutableList<TemplateClassifyEntity>>(mutableListOf())
    var selectGroup = MutableLiveData<TemplateClassifyEntity?>()
    var template = MutableLiveData<TemplateEntity?>()

    private val _uiState  = MutableLiveData<UiModel>()
    val uiState: LiveData<UiModel>
        get() = _uiState
    /**
     * Number of the next page to request, starting at 1. Failed requests leave it unchanged, so
     * the next call retries the same page.
     */
    private var currentPage=1
    private var requestGeneration = 0
    fun requestData(isRefresh: Boolean){
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
        }
        val generation = requestGeneration
        viewModelScope.launch(Dispatchers.Main) {
            emitArticleUiState(showLoading = true)
            var entity:SimpleTemplateListEntity?=null
            // The page size 10 here must match the threshold of 10 used below to detect the last
            // page.
            val result = appDataManager.requestGetTemplatesList(currentPage, SeriesType.CONSUMPTION_SERIES.remoteType,selectGroup.value?.id.toString(), 10)
            if (generation != requestGeneration) return@launch
            if (result is Result.Success) {
                entity=result.data
            } else if (result is Result.Error) {
                // The error goes out as its own snapshot with loading already false, and the
                // emission after it replaces it.
                emitArticleUiState(showError = result.exception.message)
            }

            emitArticleUiState(showLoading = false)
            if (entity!=null){
                // a page shorter than the page size means there is nothing more to load
                if (entity!!.data.size<10){
                    // Example: page 3 returns 7 items, so currentPage becomes 4 and showEnd is
                    // true.
                    currentPage++
                    emitArticleUiState(showSuccess = entity,
                        showEnd=true,isRefresh=isRefresh)
                }else{
                    currentPage++
                    emitArticleUiState(showSuccess = entity,
                    isRefresh=isRefresh)
                }

            }
        }
    }

    /**
     * One complete state snapshot. isRefresh echoes the flag passed to requestData, and
     * requestData never sets needLogin, so it stays null there.
     */
    data class UiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: SimpleTemplateListEntity?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val needLogin: Boolean?=null
    )

    /**
     * Each call builds a whole new snapshot, so any field not passed falls back to its default:
     * not loading, no error, no data, not the end and not a refresh. Assigning value requires the
     * main thread, which the launches above run on.
     */
    private fun emitArticleUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: SimpleTemplateListEntity? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        needLogin: Boolean? =null){
        val uiModel = UiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess,
            showEnd = showEnd,
            isRefresh = isRefresh,
            needLogin=needLogin
        )
        _uiState.value = uiModel
    }


    fun requestGetTemplatesDetails(
        id:String,
        type: String = SeriesType.CONSUMPTION_SERIES.remoteType,
        pattern:String=PatternType.PERSONAL.type,
        action:(()-> Unit)?=null){
        // Runs on viewModelScope's main dispatcher, so the LiveData values below can be set
        // directly.
        viewModelScope.launch {
            loading.value= UiStateCustom(StateType.LOADING_DIALOG,
                LoadingDialog(getString(R.string.loading),
                    LoadingDialogStateType.LOADING)
            )
            val result=appDataManager.requestGetTemplatesDetails(id,type,pattern)
            when (result) {
                is Result.Success -> {
                    // Parses the JSON string field into a TemplateEntity, then remoteId is
                    // overwritten with the server-side id as a string.
                    val data = result.data.json.gsonFormat(TemplateEntity::class.java,true)
                    data.apply {
                        remoteId= result.data.id.toString()
                    }
                    template.value=data
                    // Only the success state carries action, so the caller's callback is never
                    // passed along when the request fails.
                    loading.value= UiStateCustom(StateType.LOADING_DIALOG,
                        LoadingDialog(
                            getString(R.string.successfullySaved),
                            LoadingDialogStateType.SUCCESS,
                            false,
                            false,
                            action
                        )
                    )
                }
                is Result.Error -> {
                    loading.value= UiStateCustom(StateType.LOADING_DIALOG,
                        LoadingDialog(StringUtil.getErrorMsg(result),
                            LoadingDialogStateType.ERROR,false,true)
                    )
                }
            }
        }
    }
}
