/*
 * Loads the industry-series template groups, pages through the templates of the selected group,
 * and fetches one template's details into a shared main view model. getData fills the groups and
 * picks a default selection. getList reads that selection and currentPage to request ten items at
 * a time. loadMore advances the page before listing, while refresh resets it and reloads the
 * groups. Progress, success and error are all published through the inherited loading state.
 */
package garsaro.aiweiwang.cn.ui.industry.classify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.StringUtil

class ClassifyViewModel @Inject constructor(
    appDataManager: AppDataManager
) : BaseApiViewModel(appDataManager) {

    var classifyEntities = MutableLiveData<List<TemplateClassifyEntity>>(mutableListOf())  //分类分组列表
    var selectGroup = MutableLiveData<TemplateClassifyEntity>()         //当前选中分组
    var templateListEntity = MutableLiveData<ArrayList<SimpleTemplateListEntity.Data>>(arrayListOf())             //模板详细列表
    /**
     * True only while the latest page came back full, for example 10 items keeps it true and 7
     * sets it false.
     */
    var loadMoreEnable = MutableLiveData(true)

    /**
     * Page numbers start at 1, and page 1 is the one that shows the loading dialog and resets the
     * list.
     */
    var currentPage = 1
    fun getData() {
        viewModelScope.launch {
            val respData = appDataManager.requestGetTemplatesNew(
                StringUtil.languageId,
                SeriesType.INDUSTRY_SERIES.remoteType
            )
            when (respData) {
                is Result.Success -> {
                    classifyEntities.value = respData.data
                    // The default selection is the first category of the first group. A null or
                    // empty category list leaves selectGroup at its previous value.
                    if (respData.data.isNotEmpty()) {
                        if (respData.data[0].categories?.isNotEmpty() == true) {
                            selectGroup.value = respData.data[0].categories!![0]
                        }
                    }
                }
                else -> {
                    // On failure only the group list is cleared, and selectGroup is left
                    // unchanged.
                    classifyEntities.value = mutableListOf()
                }
            }
        }
    }

    fun getList() {
        viewModelScope.launch {
            // Later pages skip the dialog so that scrolling does not cover the screen.
            if (currentPage == 1) {
                loading.value =
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            tip = getString(R.string.loading),
                            loadingDialogStateType = LoadingDialogStateType.LOADING
                        )
                    )
            }
            val response = appDataManager.requestGetTemplatesList(
                currentPage,
                SeriesType.INDUSTRY_SERIES.remoteType,
                selectGroup.value?.id.toString(),
                10
            )
            when (response) {
                is Result.Success -> {
                    // Fewer than the requested 10 items means the server has no further page.
                    loadMoreEnable.value = response.data.data.size >= 10
                    if (currentPage == 1) {
                        templateListEntity.value = arrayListOf<SimpleTemplateListEntity.Data>().apply {
                            addAll(response.data.data)
                        }
                        loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.successfullySaved),
                                LoadingDialogStateType.SUCCESS,
                                false,
                                false
                            )
                        )
                    } else {
                        // Pages after the first also replace the list value with only that page's
                        // items, so observers receive just the new page.
                        templateListEntity.value = arrayListOf<SimpleTemplateListEntity.Data>().apply {
                            addAll(response.data.data)
                        }
                    }
                }

                is Result.Error -> {
                    // A failed later page leaves the list as it is and posts no dialog, and
                    // currentPage steps back so the failed page is requested again.
                    if (currentPage == 1) {
                        templateListEntity.value = arrayListOf()
                        loading.value =
                            UiStateCustom(
                                loadingDialog = LoadingDialog(
                                    StringUtil.getErrorMsg(response),
                                    LoadingDialogStateType.ERROR,
                                    false,
                                    true
                                )
                            )
                    } else {
                        currentPage--
                    }
                }
            }
        }
    }

    fun refresh(){
        currentPage = 1
        getData()
    }

    fun loadMore(){
        // The increment happens before getList, so the request uses the next page number.
        currentPage++
        getList()
    }

    /**
     * Holds the most recently fetched template detail for this screen.
     */
    val mIndustryTemplateEntity=MutableLiveData<IndustryTemplateEntity>()

    fun requestGetTemplatesDetails(
        mIndustryMainViewModel: IndustryMainViewModel,
        id: String,
        type: String = SeriesType.INDUSTRY_SERIES.remoteType,
        pattern: String = PatternType.PERSONAL.type,
        action :(()->Unit)? = null
    ) {
        viewModelScope.launch {
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        tip = getString(R.string.loading),
                        loadingDialogStateType = LoadingDialogStateType.LOADING
                    )
                )

            // By default the request is made for the industry series in the personal pattern.
            val response = appDataManager.requestGetTemplatesDetails(id, type,pattern)
            when (response) {
                is Result.Success -> {
                    mIndustryTemplateEntity.value =response.data
                    // The same entity is pushed into the main view model. Its machine then takes
                    // the template name and the canvas width and height converted with toInt. The
                    // !! throws if that view model holds no machine yet.
                    mIndustryMainViewModel.mIndustryTemplateEntity.value =response.data
                    mIndustryMainViewModel.mMachine.value!!.user_label_name=response.data.name
                    mIndustryMainViewModel.mMachine.value!!.user_width_size=response.data.canvas_width.toInt()
                    mIndustryMainViewModel.mMachine.value!!.user_height_size=response.data.canvas_height.toInt()
                    // The optional action goes only to the success dialog, and the error dialog
                    // below is built without it.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.successfullySaved),
                            LoadingDialogStateType.SUCCESS,
                            false,
                            false,
                            action
                        )
                    )
                }

                is Result.Error -> {
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                StringUtil.getErrorMsg(response),
                                LoadingDialogStateType.ERROR,
                                false,
                                true
                            )
                        )
                }
            }

        }
    }
}
