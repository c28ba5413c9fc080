/*
 * Loads label sizes in two levels. getLeftData fetches the consumption-series label types for the
 * current language into sizeEntityData, and getRightData fetches the labels of selectedSizeEntity
 * into sizeItemEntityData. Both run on the main dispatcher and publish through LiveData; the left
 * load also drives the loading dialog state. getRightData does nothing until selectedSizeEntity
 * has a value, which the left load sets on its first non-empty success.
 */
package garsaro.aiweiwang.cn.ui.edit.selectsize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SizeEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.StringUtil

class SelectSizeViewModel @Inject constructor(private val appDataManager: AppDataManager) : BaseViewModel() {

    //选中机型
    var printer: MachineEntity.PidArray? = null
    var papeType = 1
    /**
     * Both lists start out empty, so observers get an empty list rather than null before the first
     * load.
     */
    val sizeEntityData = MutableLiveData<List<SizeEntity>>(ArrayList())
    val sizeItemEntityData = MutableLiveData<List<SizeItemEntity>>(ArrayList())
    val selectedSizeEntity = MutableLiveData<SizeEntity>()
    val selectedSizeItemEntity = MutableLiveData<SizeItemEntity>()

    //获取左侧数据
    fun getLeftData() {
        // The coroutine runs on Main because LiveData is updated by assigning value directly,
        // which must happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                            App.CONTEXT.getString(R.string.loading),
                            LoadingDialogStateType.LOADING
                    )
            )
            when (val result = appDataManager.requestGetLabelType(StringUtil.languageId, SeriesType.CONSUMPTION_SERIES.remoteType)) {
                is Result.Success -> {
                    loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                    this.getString(R.string.com_loading_succeeded),
                                    LoadingDialogStateType.SUCCESS
                            )
                    )
                    // The first real entry becomes the default choice only when nothing is
                    // selected yet. It is picked before a placeholder is inserted at index 0, with
                    // -1 for its first three values and the size_5 text. For a reply [A, B], the
                    // selection is A and the list becomes [placeholder, A, B]. Adding in place
                    // requires result.data to be a mutable list.
                    if (result.data.isNotEmpty()) {
                        //第一次默认选中第一个
                        if (selectedSizeEntity.value == null) selectedSizeEntity.value =
                                result.data[0]
                        result.data.let {
                            it.add(
                                0,
                                SizeEntity(
                                    -1,
                                    -1,
                                    -1,
                                    getString(R.string.size_5)
                                )
                            )
                        }
                        sizeEntityData.value = result.data
                    } else {
                        sizeEntityData.value = ArrayList()
                    }
                }
                is Result.Error -> {
                    // On error the dialog shows an empty message in the error state, and
                    // sizeEntityData keeps its earlier list.
                    loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                    "",
                                    LoadingDialogStateType.ERROR
                            )
                    )
                }
            }
        }
    }

    //获取右侧数据
    fun getRightData() {
        if (selectedSizeEntity.value == null) {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = appDataManager.requestGetLabel(
                    selectedSizeEntity.value!!.id
            )) {
                is Result.Success -> {
                    // An empty reply or an error replaces the list with a new empty one.
                    if (result.data.isNotEmpty()) {
                        sizeItemEntityData.value = result.data
                    } else {
                        sizeItemEntityData.value = ArrayList()
                    }
                }
                is Result.Error -> {
                    sizeItemEntityData.value = ArrayList()
                    loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                    "",
                                    LoadingDialogStateType.ERROR
                            )
                    )
                }
            }
        }
    }
}
