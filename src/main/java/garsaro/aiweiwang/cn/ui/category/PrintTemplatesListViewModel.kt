/*
 * Holds the state for the print-template list screen: two user template lists observed from
 * AppDataManager, a selected tab id starting at 0, and one fetched template in temp. Every lookup
 * is keyed by the logged-in user id read from SpUtil.
 */
package garsaro.aiweiwang.cn.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.SpUtil

class PrintTemplatesListViewModel @Inject constructor(
    private val appDataManager: AppDataManager
): BaseViewModel() {
    val templates1: MutableLiveData<List<TemplateListWithUseEntity>> = MutableLiveData(null)
    /**
     * The id is read once, when the ViewModel is constructed. The !! throws if no logged-in id is
     * stored, so the ViewModel must not be created before login.
     */
    val templates2: LiveData<List<TemplateListWithUseEntity>> = appDataManager.findUserTemplateEntity(
        SpUtil.decodeLong("LOGGING_IN_ID")!!
    )
    val templates3: LiveData<List<TemplateListWithUseEntity>> = appDataManager.findUserTemplateEntity1(
        SpUtil.decodeLong("LOGGING_IN_ID")!!
    )
    //用户模板tap id
    val userTemplateTap: MutableLiveData<Int> = MutableLiveData(0)
    val temp: MutableLiveData<TemplateEntityWithList> = MutableLiveData()

    fun getTemplateEntityWithListById(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result is ignored, so temp keeps its previous value.
            appDataManager.getTemplateEntityWithListById(
                id,
                SpUtil.decodeLong("LOGGING_IN_ID")!!
            )?.let { temp.value = it }

        }
    }

}
