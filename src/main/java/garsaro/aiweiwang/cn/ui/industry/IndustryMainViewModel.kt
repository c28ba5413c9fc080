/*
 * Backs the industry main screen by loading a reference template, refreshing the cached machine
 * list and turning that list into rows for a multi-type list. Template details go into
 * mIndustryTemplateEntity, and their name and canvas size are copied onto the machine already held
 * in mMachine, so mMachine must be set before requestGetTemplatesDetails succeeds. The machine
 * list is read from cache, then the network, then a bundled device.json, and is flattened into
 * mMultiMachineList. Dialog progress is reported through the inherited loading state.
 */
package garsaro.aiweiwang.cn.ui.industry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntityTest
import garsaro.aiweiwang.cn.data.entities.MachineSeriesTitleEntity
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.CheckVersionUtil
import garsaro.aiweiwang.cn.util.ReadJsonFileUtil
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class IndustryMainViewModel @Inject constructor(
    appDataManager: AppDataManager,
) : BaseApiViewModel(appDataManager) {

    /**
     * Holds the selected pattern; requestGetTemplatesDetails mutates this object in place, and the
     * `!!` there throws if it is still null.
     */
    val mMachine = MutableLiveData<MachineEntity.PidArray>()
    /**
     * Replaced as a whole on every collect, with each series title followed by its patterns.
     */
    val mMultiMachineList = MutableLiveData<List<ProviderMultiMachineEntity>>()
    val mIsEdit = MutableLiveData<Boolean>(false)
    val mIndustryTemplateEntity = MutableLiveData<IndustryTemplateEntity>()

    /**
     * 获取参考模版
     */
    fun requestGetTemplatesDetails(
        id: String,
        type: String = SeriesType.INDUSTRY_SERIES.remoteType,
        pattern: String = PatternType.PERSONAL.type,
        action: (() -> Unit)? = null,
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // the loading dialog is shown before the request starts.
        viewModelScope.launch {
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    tip = getString(R.string.loading),
                    loadingDialogStateType = LoadingDialogStateType.LOADING
                )
            )
            // Any other Result subtype hits the empty else branch, so the loading state stays at
            // LOADING.
            when (val result =
                appDataManager.requestGetTemplatesDetails(id = id, type = type, pattern = pattern)) {
                is Result.Success -> {
                    mIndustryTemplateEntity.value = result.data
                    mMachine.value!!.user_label_name = result.data.name
                    mMachine.value!!.user_width_size = result.data.canvas_width.toInt()
                    mMachine.value!!.user_height_size = result.data.canvas_height.toInt()
                    // The action callback is handed to the success dialog rather than called here.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            tip = getString(R.string.successfullySaved),
                            loadingDialogStateType = LoadingDialogStateType.SUCCESS,
                            isShowDialogTip = false,
                            isShowToastTip = false,
                            action = action
                        )
                    )
                }
                is Result.Error -> {
                    // isShowToastTip is true only on this error path; mMachine and
                    // mIndustryTemplateEntity are left unchanged.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            tip = StringUtil.getErrorMsg(result),
                            loadingDialogStateType = LoadingDialogStateType.ERROR,
                            isShowDialogTip = false,
                            isShowToastTip = true,
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 检查盒子版本
     */
    fun checkMachineListVersion() {
        // The network refresh runs only when this check returns false; otherwise nothing happens.
        if (!CheckVersionUtil.checkApiVersionIsNeedUpdate(
                "REMOTE_MACHINE_LIST_VERSION_KEY",
                "LOCAL_LAST_MACHINE_LIST_VERSION_KEY"
            )
        ) {
            viewModelScope.launch {
                when (val result = appDataManager.requestMachineList()) {
                    is Result.Success -> {
                        // An Error result leaves both the cache and the local version key
                        // untouched, so a later call tries again.
                        appDataManager.insertCache(
                            key = "CACHE_MACHINE_LIST_KEY",
                            cacheEntity = result.data
                        )
                        // Records the remote version number as the local one once the fresh list
                        // is cached.
                        SpUtil.encode(
                            "LOCAL_LAST_MACHINE_LIST_VERSION_KEY",
                            SpUtil.decodeInt("REMOTE_MACHINE_LIST_VERSION_KEY")
                        )
                    }
                    is Result.Error -> {

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 获取盒子列表
     */
    fun requestGetMachineList() {
        viewModelScope.launch {
            // 先从本地缓存获取
            flow {
                // Passed as the default to queryCache, so a missing cache entry comes back as an
                // Error.
                val queryResult = Result.Error(Exception(""))
                appDataManager.queryCache(
                    key = "CACHE_MACHINE_LIST_KEY",
                    error = queryResult,
                    successBlock = { emit(Result.Success(it)) },
                    errorBlock = { emit(Result.Error(it.exception)) }
                )
            }.flowOn(Dispatchers.IO)
                .flatMapConcat { fDbResult ->
                    flow {
                        // On a cache hit the network is still called to refresh the cache, but the
                        // cached list is emitted, so fresh data shows only on a later call.
                        if (fDbResult is Result.Success) {
                            when (val netResult = appDataManager.requestMachineList()) {
                                is Result.Success -> {
                                    appDataManager.insertCache(
                                        key = "CACHE_MACHINE_LIST_KEY",
                                        cacheEntity = netResult.data
                                    )
                                }
                                is Result.Error -> {

                                }
                                else -> {}
                            }
                            // Emitted whether or not the refresh succeeded.
                            emit(fDbResult.data)
                        } else {
                            when (val fNetResult = appDataManager.requestMachineList()) {
                                is Result.Success -> {
                                    appDataManager.insertCache(
                                        key = "CACHE_MACHINE_LIST_KEY",
                                        cacheEntity = fNetResult.data
                                    )
                                    emit(fNetResult.data)
                                }
                                else -> {
                                    // This fallback is reached on a cache miss when the network
                                    // also fails. Parse or read failures here go to catch below.
                                    val local_cache_machine_list: MachineEntityTest = Gson().fromJson(
                                        ReadJsonFileUtil.readJsonFile("device.json"),
                                        MachineEntityTest::class.java
                                    )
                                    emit(local_cache_machine_list.data)
                                }
                            }
                        }
                    }
                }.catch {
                    // After a failure the user is shown a toast and mMultiMachineList keeps its
                    // old value.
                    Log.d("获取数据失败", "requestGetMachineList2: 获取数据失败" + it.message)
                    toast("获取数据失败")
                }.collect { machineList ->
                    val list = arrayListOf<ProviderMultiMachineEntity>()
                    // For example, two series with three patterns each give eight rows: title,
                    // three patterns, title, three patterns.
                    machineList.forEach {
                        list.add(
                            ProviderMultiMachineEntity(
                                type = DeviceItemType.SERIES_TITLE.type,
                                machineSeriesTitleEntity = MachineSeriesTitleEntity(it.name),
                            )
                        )
                        it.pidArray.forEach { pidArray ->
                            list.add(
                                ProviderMultiMachineEntity(
                                    type = DeviceItemType.PATTERN.type,
                                    pidArray = pidArray.apply {
                                        series_name = it.name
                                        // Every pattern gets a default interval of 3 within a
                                        // range of 1 to 10, which replaces any value that came
                                        // from the cache or the network.
                                        interval_default = 3
                                        interval_max = 10
                                        interval_min = 1
                                    }
                                )
                            )
                        }
                    }
                    // Runs in the collector's coroutine, so the value is set directly instead of
                    // through postValue.
                    mMultiMachineList.value = list
                }
        }
    }

    /**
     * Runs the print task's main-thread step for a newly added page with this view model.
     */
    fun generatePrintImageFileMainBlock(block: (IndustryMainViewModel) -> Unit) = block(this)
}
