/*
 * Loads pages of templates for one series and publishes each step of the request as a UiModel
 * through LiveData. requestData emits a loading state, fetches ten items per page for the stored
 * login id, and then emits either success or error. Every state is built by emitArticleUiState, so
 * any field not passed returns to its default. currentPage is kept between calls and moves forward
 * only on success.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class TemplateListViewModeNew @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel() {

    /**
     * One state snapshot; because each emission resets the other fields to defaults, only one of
     * loading, error or success is set at a time.
     */
    data class UiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: List<HNTemplateListEntity>?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val needLogin: Boolean? = null
    )

    private val _uiState = MutableLiveData<UiModel>()
    val uiState: LiveData<UiModel>
        get() = _uiState

    /**
     * One-based page index, reset to 1 on refresh.
     */
    private var currentPage = 1
    private var requestGeneration = 0

    fun requestData(
        isRefresh: Boolean,
        industryTemplateSealed: BundleEntitySealed.IndustryTemplateSealed
    ) {
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
        }
        val generation = requestGeneration
        viewModelScope.launch(Dispatchers.Main) {
            emitArticleUiState(showLoading = true)

            // The two calls differ only in the sixth argument: 0 when type is 0, otherwise 1.
            // parseInt throws if remoteType is not numeric, and the !! throws if no login id is
            // stored.
            val seriesType: Result<List<HNTemplateListEntity>> = if (industryTemplateSealed.type == 0) {
                appDataManager.requestGetNewHotTemplatesNew(
                    Integer.parseInt(SeriesType.CONSUMPTION_SERIES.remoteType),
                    currentPage,
                    10,
                    SpUtil.decodeLong("LOGGING_IN_ID")!!,
                    StringUtil.languageId,
                    0,
                    null
                )
            } else {
                appDataManager.requestGetNewHotTemplatesNew(
                    Integer.parseInt(SeriesType.CONSUMPTION_SERIES.remoteType),
                    currentPage,
                    10,
                    SpUtil.decodeLong("LOGGING_IN_ID")!!,
                    StringUtil.languageId,
                    1,
                    null
                )
            }
            if (generation != requestGeneration) return@launch

            if (seriesType is Result.Success) {
                val templateList: List<HNTemplateListEntity> = seriesType.data
                // A short page counts as the last one; for example, 7 items gives showEnd true,
                // yet currentPage still advances.
                if (templateList.size < 10) {
                    currentPage++
                    emitArticleUiState(
                        showSuccess = templateList,
                        showEnd = true,
                        isRefresh = isRefresh
                    )
                } else {
                    currentPage++
                    emitArticleUiState(showSuccess = templateList, isRefresh = isRefresh)
                }
            } else if (seriesType is Result.Error) {
                // currentPage is not advanced here, so the next call asks for the same page again.
                emitArticleUiState(showError = seriesType.exception.message)
            }
        }
    }

    private fun emitArticleUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: List<HNTemplateListEntity>? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        needLogin: Boolean? = null
    ) {
        val uiModel =
            UiModel(showLoading, showError, showSuccess, showEnd, isRefresh, needLogin)
        // Setting value needs the main thread, which the Dispatchers.Main launch provides.
        _uiState.value = uiModel
    }
}
