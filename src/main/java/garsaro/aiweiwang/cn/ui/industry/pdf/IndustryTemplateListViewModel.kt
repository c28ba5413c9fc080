/*
 * Loads paged template lists of several kinds and publishes each step as a new UiModel through
 * LiveData. requestData uses the sealed entity's type to pick a repository call, which it runs in
 * a main-thread coroutine. It then turns the Result into a success, end-of-list or error state,
 * after a loading state. All list kinds share one currentPage counter: a refresh resets it to 1,
 * and every successful page advances it.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.MostNewOrHot
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.SpUtil

class IndustryTemplateListViewModel @Inject constructor (private val appDataManager: AppDataManager): BaseViewModel() {


    /** template list current  page number***/
    private var currentPage = 1
    private var requestGeneration = 0
    /**
     * Only this class writes states; observers see them through the read-only uiState.
     */
    private val _uiState = MutableLiveData<UiModel>()
    val uiState: LiveData<UiModel>
    get() = _uiState


    /**
     * Get network data
     * */
    fun requestData(isRefresh:Boolean, industryTemplateSealed: BundleEntitySealed.IndustryTemplateSealed, total:Int) {
        //A keyword search without a keyword returns nothing.
            if (industryTemplateSealed.type == 0 && industryTemplateSealed.keyWord == null)
                // Returns before any state is emitted, so observers see neither loading nor error
                // for this call.
                return
            if (isRefresh) {
                // A refresh restarts from page 1, while a load-more call keeps the page the
                // previous success advanced to.
                currentPage = 1
                requestGeneration++
            }
            val generation = requestGeneration
            // Runs on Main because setting _uiState.value, as LiveData requires, must happen on
            // the main thread after each suspending repository call.
            viewModelScope.launch(Dispatchers.Main){
                // Observers first get a loading state whose other fields are defaults, so earlier
                // success data is not repeated in it.
                emitArticleUiState(showLoading = true)
                var result: Result<Any> ?= null
                // Every branch asks for 10 items of page currentPage. The user-specific kinds (2,
                // 4, 5, 6, 9) pass the value stored under LOGGING_IN_ID. Any unlisted type, such
                // as 3, falls back to the industry-series category request.
                result = when(industryTemplateSealed.type){
                    /** Templates found by keyword */
                    0 -> appDataManager.requestGetDimTemplatesDetails(currentPage, SeriesType.INDUSTRY_SERIES.remoteType, industryTemplateSealed.keyWord!!,10)
                    /** Industry-series templates of the category */
                    1 -> appDataManager.requestGetTemplatesList(currentPage, SeriesType.INDUSTRY_SERIES.remoteType, industryTemplateSealed.id.toString(),10)
                    /** consumption-series card list of the user */
                    2 -> appDataManager.requestMyList(currentPage, SeriesType.CONSUMPTION_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),10)

                    /** industry card list of the user */
                    4 -> appDataManager.requestMyList(currentPage, SeriesType.INDUSTRY_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),10)

                    /** industry-series printing items */
                    5 -> appDataManager.requestSelectPrintingItem(currentPage, SeriesType.INDUSTRY_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),10)

                    /** consumption-series printing items **/
                    6 -> appDataManager.requestSelectPrintingItem(currentPage, SeriesType.CONSUMPTION_SERIES.remoteType,
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),10)


                    /** new */
                    7 -> appDataManager.requestGetNewHotTemplates(currentPage, MostNewOrHot.NEWEST.remoteType,10)

                    /** hot */
                    8 -> appDataManager.requestGetNewHotTemplates(currentPage, MostNewOrHot.HOTTEST.remoteType,10)

                    /** my collection */
                    9 -> appDataManager.requestGetMyCollection(currentPage, SpUtil.decodeLong("LOGGING_IN_ID")!!,10)


                    /** Consumption-series templates of the category */
                    10 -> appDataManager.requestGetTemplatesList(currentPage, SeriesType.CONSUMPTION_SERIES.remoteType, industryTemplateSealed.id.toString(),10)

                    else -> {
                        appDataManager.requestGetTemplatesList(currentPage, SeriesType.INDUSTRY_SERIES.remoteType, industryTemplateSealed.id.toString(),10)
                    }

                }
                if (generation != requestGeneration) return@launch

                if (result is Result.Success<Any>) {
                    val templateListData = result.data as SimpleTemplateListEntity
                    // The end flag follows the server's page numbers: page 3 of lastPage 3 marks
                    // the list finished, while page 2 of 3 does not.
                    if ( templateListData.currentPage == templateListData.lastPage ) {
                        // The counter advances in both branches, so the next load-more asks for
                        // the following page.
                        currentPage++
                        emitArticleUiState(showSuccess = templateListData, showEnd = true, isRefresh = isRefresh)
                    } else {
                        currentPage++
                        emitArticleUiState(showSuccess = templateListData, isRefresh = isRefresh)
                    }
                } else if (result is Result.Error) {
                    // The error state carries only the exception message and reports isRefresh as
                    // false.
                    emitArticleUiState(showError = result.exception.message)
                }
            }
    }


    /**
     * Publish a new UI state
     * */
    private fun emitArticleUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: SimpleTemplateListEntity? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        needLogin: Boolean? = null
    ) {
        // Each call builds a whole new UiModel, so any field not passed resets to its default
        // instead of keeping its previous value.
        val uiModel = UiModel(showLoading, showError, showSuccess, showEnd, isRefresh, needLogin)
        _uiState.value = uiModel
    }

    /**
     * LiveData class
     * */
    data class UiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: SimpleTemplateListEntity?,
        val showEnd: Boolean,
        val isRefresh:Boolean,
        val needLogin: Boolean? = null
    )

}
