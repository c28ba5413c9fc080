/*
 * Loads paged template lists for three user tabs and fetches single template details, publishing
 * results as LiveData. requestData picks a repository call from the tab in userTemplateTap and
 * turns the response into a SimpleTemplateListEntity. It then emits a sequence of UiModel
 * snapshots through _uiState: loading, then a cleared state, then a success with an end-of-list
 * flag. currentPage is shared between calls: it is reset on refresh and advanced after every
 * successful page. requestGetTemplatesDetails parses the returned JSON into template and reports
 * progress through the inherited loading dialog state.
 */
package garsaro.aiweiwang.cn.ui.category.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class UserTemplatesListViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseApiViewModel(appDataManager) {

    //已经选择的模型
    var template: MutableLiveData<TemplateEntity> = MutableLiveData()
    /**
     * Selects the tab: 0 loads the user's own templates, 1 favourites, 2 chosen print items; any
     * other value, including null, emits only the loading and cleared states.
     */
    val userTemplateTap = MutableLiveData<Int>(0)
    //State
    private val _uiState = MutableLiveData<UiModel>()
    /**
     * One-based number of the next page to fetch, with a page size of 10.
     */
    private var currentPage = 1
    private var requestGeneration = 0

    val uiState: LiveData<UiModel>
        get() = _uiState

    /**
     * 请求数据
     */
    fun requestData(isRefresh: Boolean) {
        // A refresh restarts from page 1; otherwise the value left by the previous successful load
        // is used.
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
        }
        val generation = requestGeneration
        viewModelScope.launch(Dispatchers.Main) {
            emitArticleUiState(showLoading = true)  //开启loading
            var model: SimpleTemplateListEntity? = null
            when (userTemplateTap.value) {
                //我制作的模板
                0 -> {
                    // The `!!` throws a NullPointerException if no logged-in id is stored, which
                    // cancels the coroutine after loading was already shown.
                    val result = appDataManager.requestGetNewHotTemplatesNew(
                        SeriesType.CONSUMPTION_SERIES.remoteType.toInt(),
                        currentPage,
                        10,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!,
                        StringUtil.languageId,
                        null,
                        1
                    )
                    when (result) {
                        is Result.Success -> {
                            // Wraps the returned list into a fresh entity with the current page,
                            // so tab 0 reaches the same success path as tabs 1 and 2.
                            model = SimpleTemplateListEntity(
                                result.data,
                                currentPage,
                                ArrayList<SimpleTemplateListEntity.Data>(),
                                0,
                                "",
                                1
                            )
                        }
                        is Result.Error -> {
                            emitArticleUiState(showError = result.exception.message)
                        }
                    }
                }
                //我的收藏
                1,
                //我选用的打印品
                2 -> {
                    // Tabs 1 and 2 send identical arguments and differ only in the endpoint; the
                    // user id is passed as a string here.
                    val result: Result<SimpleTemplateListEntity?> = if (userTemplateTap.value == 1) appDataManager.requestMyList(
                        currentPage,
                        SeriesType.CONSUMPTION_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),
                        10
                    ) else appDataManager.requestSelectPrintingItem(
                        currentPage,
                        SeriesType.CONSUMPTION_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),
                        10
                    )
                    when (result) {
                        is Result.Success -> model = result.data
                        is Result.Error -> emitArticleUiState(showError = result.exception.message)
                    }
                }
            }
            if (generation != requestGeneration) return@launch
            // Emitted on both success and error, clearing showLoading and any error flag.
            emitArticleUiState()  //关闭loading
            model?.let {
                // A page shorter than the page size of 10 marks the end, for example 7 items on
                // page 3 gives showEnd true and currentPage 4; a full page of 10 gives showEnd
                // false.
                when (it.data.size < 10) {
                    //最后一页
                    true -> {
                        currentPage++
                        emitArticleUiState(showSuccess = it, showEnd = true, isRefresh = isRefresh)
                    }

                    false -> {
                        currentPage++
                        emitArticleUiState(showSuccess = it, showEnd = false, isRefresh = isRefresh)
                    }
                }
            }
        }
    }

    /**
     * Every call replaces the whole state, so flags not passed fall back to false or null rather
     * than keeping earlier values.
     */
    private fun emitArticleUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: SimpleTemplateListEntity? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        needLogin: Boolean? = null,
    ) {
        //更新状态信息
        val uiModel =
            UiModel(showLoading, showError, showSuccess, showEnd, isRefresh, needLogin)
        // Setting value requires the main thread, which holds because both launches run on the
        // main dispatcher.
        _uiState.value = uiModel
    }

    /**
     * Defaults to the consumption series and personal pattern; action is attached to the success
     * dialog.
     */
    fun requestGetTemplatesDetails(
        id: String,
        type: String = SeriesType.CONSUMPTION_SERIES.remoteType,
        pattern: String = PatternType.PERSONAL.type,
        action: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            loading.value =
                UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING))
            when (val result = appDataManager.requestGetTemplatesDetails(id, type, pattern)) {
                is Result.Success -> {
                    // The stored JSON is parsed into a TemplateEntity, and remoteId is then set
                    // from the server record's id.
                    val entity = result.data.json.gsonFormat(TemplateEntity::class.java, true)
                    entity.remoteId = result.data.id.toString()
                    template.value = entity
                    println("template.value.remoteId=" + template.value!!.remoteId)
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                tip = getString(R.string.com_loading_succeeded),
                                loadingDialogStateType = LoadingDialogStateType.SUCCESS,
                                isShowDialogTip = false,
                                isShowToastTip = false,
                                action
                            )
                        )
                }

                is Result.Error -> {
                    // The error dialog takes its text from StringUtil.getErrorMsg and, unlike the
                    // success dialog, sets isShowToastTip to true.
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                tip = StringUtil.getErrorMsg(result),
                                loadingDialogStateType = LoadingDialogStateType.ERROR,
                                isShowDialogTip = false,
                                isShowToastTip = true,
                            ),
                        )
                }

                else -> {}
            }
        }

    }


    /**
     * An immutable snapshot of the list screen state, replaced as a whole on each emit.
     */
    data class UiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: SimpleTemplateListEntity?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val needLogin: Boolean? = null
    )

}
