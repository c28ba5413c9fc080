/*
 * Loads template details through AppDataManager inside viewModelScope and publishes the results
 * through LiveData for the UI to observe. getById fetches a hot-template detail by numeric id and
 * sets hNTemplateListEntity only on success. requestGetTemplatesDetails runs the inherited loading
 * LiveData through loading, success or error dialog states around its request. On success it
 * parses the returned JSON into the TemplateEntity held in template. The optional action travels
 * inside the success dialog, so whoever observes loading decides when it runs.
 */
package garsaro.aiweiwang.cn.ui.category.shareinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.util.StringUtil

class ShareInfoViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {
    var template = MutableLiveData<TemplateEntity?>()
    val hNTemplateListEntity = MutableLiveData<HNTemplateListEntity>()

    fun getById(id: Int) {
        // Launching on Dispatchers.Main lets the result be assigned through value, which must
        // happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // Only Success is handled, so an error or any other result leaves hNTemplateListEntity
            // unchanged and observers receive nothing.
            when (val result = appDataManager.requestGetNewHotTemplatesNewDetail(id)) {
                is Result.Success -> {
                    hNTemplateListEntity.value = result.data
                }
                else -> {}
            }
        }
    }

    /**
     * By default it asks for the consumption series with the print-record pattern, and action is
     * only handed to the success dialog, never called here.
     */
    fun requestGetTemplatesDetails(
        id: String,
        type: String = SeriesType.CONSUMPTION_SERIES.remoteType,
        pattern: String = PatternType.PRINT_RECORD.type,
        action: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The loading dialog is posted before the suspending request, so the UI shows it while
            // the call is in flight.
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    getString(R.string.loading),
                    LoadingDialogStateType.LOADING
                )
            )
            when (val result =
                appDataManager.requestGetTemplatesDetails(id, type, pattern)) {
                is Result.Success -> {
                    // The success payload is read as an IndustryTemplateEntity, and its json
                    // string is converted into a TemplateEntity through gsonFormat.
                    template.value = (result.data as IndustryTemplateEntity).json.gsonFormat(
                        TemplateEntity::class.java, true
                    )
                    System.out.println("template.value.remoteId=" + template.value!!.remoteId)
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.successfullySaved),
                            LoadingDialogStateType.SUCCESS, false, false, action
                        )
                    )
                }
                is Result.Error -> {
                    // The message shown comes from StringUtil.getErrorMsg applied to the whole
                    // error result.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            StringUtil.getErrorMsg(result),
                            LoadingDialogStateType.ERROR,
                            false,
                            true
                        )
                    )
                }
                else -> {
                }
            }
        }
    }
}
