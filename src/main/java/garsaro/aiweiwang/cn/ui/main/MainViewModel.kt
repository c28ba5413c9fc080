/*
 * Keeps a locally cached machine-series list in step with the server and turns it into flat rows
 * for a list with two row types. checkMachineListVersion refreshes the cache under
 * CACHE_MACHINE_LIST_KEY and records the version it was fetched at in preferences.
 * requestGetMachineList reads that same cache first. On a cache miss it falls back to the network
 * and then to the bundled device.json. It then publishes the flattened rows to mMultiMachineList.
 */
package garsaro.aiweiwang.cn.ui.main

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
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntityTest
import garsaro.aiweiwang.cn.data.entities.MachineSeriesTitleEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.CheckVersionUtil
import garsaro.aiweiwang.cn.util.ReadJsonFileUtil
import garsaro.aiweiwang.cn.util.SpUtil

class MainViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseApiViewModel(appDataManager) {

    val mMachine = MutableLiveData<MachineEntity.PidArray>()
    /**
     * Rows arrive in series order, each series title row followed directly by its pattern rows.
     */
    val mMultiMachineList = MutableLiveData<List<ProviderMultiMachineEntity>>()

    /**
     * 检测更新机器分类列表
     */
    fun checkMachineListVersion() {
        // The refresh runs only when the version check returns false. On success, the remote
        // version number is copied into the local version key so that later checks compare against
        // it.
        if (!CheckVersionUtil.checkApiVersionIsNeedUpdate("REMOTE_MACHINE_LIST_VERSION_KEY", "LOCAL_LAST_MACHINE_LIST_VERSION_KEY")) {
            fun observeRequestMachineList() = viewModelScope.launch {
                val result = appDataManager.requestMachineList()
                if (result is Result.Success) {
                    appDataManager.insertCache("CACHE_MACHINE_LIST_KEY", result.data)
                    SpUtil.encode("LOCAL_LAST_MACHINE_LIST_VERSION_KEY", SpUtil.decodeInt("REMOTE_MACHINE_LIST_VERSION_KEY"))
                }
            }
            observeRequestMachineList()
        }
    }

    /**
     * 缓存获取
     */
    fun requestGetMachineList(){
        fun observeRequestMachineList() {
             viewModelScope.launch {
                flow {
                    // The placeholder error is handed to queryCache together with the callbacks,
                    // and whichever callback fires emits exactly one Result for the next stage.
                    val cache: Result.Error = Result.Error(Exception(""))
                    appDataManager.queryCache("CACHE_MACHINE_LIST_KEY", cache, successBlock = { data: List<MachineEntity> ->
                        emit(Result.Success(data))
                    }, errorBlock = { exception: Result.Error ->
                        emit(Result.Error(exception.exception))
                    })

                }.flowOn(Dispatchers.IO).flatMapConcat {cacheResult ->
                     flow{
                         // A cache hit is used as is. On a miss, the network list is fetched and
                         // cached. If that fails as well, the bundled device.json is parsed and
                         // emitted without being cached.
                         if (cacheResult is Result.Success) {
                             emit(cacheResult.data)
                         }else {
                             val result = appDataManager.requestMachineList()
                             if (result !is Result.Success){
                                 val errorData = ReadJsonFileUtil.readJsonFile("device.json")
                                 val machineEntityTest = Gson().fromJson(errorData, MachineEntityTest::class.java)
                                 emit(machineEntityTest.data)
                             }else {
                                 appDataManager.insertCache("CACHE_MACHINE_LIST_KEY", result.data)
                                 emit(result.data)
                             }
                         }
                     }
                }.catch {
                    // Any exception upstream, such as a parse or network failure, ends the flow
                    // with only this log, so mMultiMachineList keeps its previous value.
                    Log.d("获取数据失败", "requestGetMachineList: 获取数据失败${it.message}")
                }.collect{
                    val multiplePackItemList = mutableListOf<ProviderMultiMachineEntity>()
                    it.forEach { entity ->
                        Log.d("requestGetMachineList", "requestGetMachineList: ${entity.name}")
                        // For example, series "A" with two pid entries yields three rows: the
                        // title "A", then two pattern rows.
                        multiplePackItemList.add(ProviderMultiMachineEntity (DeviceItemType.SERIES_TITLE.type,MachineSeriesTitleEntity(entity.name) ))
                        entity.pidArray.forEach {pidArray->
                            multiplePackItemList.add(ProviderMultiMachineEntity(DeviceItemType.PATTERN.type, pidArray = pidArray.apply {
                                // Each pid entry is changed in place to carry its series name and
                                // the fixed interval default 1, minimum 1 and maximum 10,
                                // replacing any values from the source.
                                this.series_name = entity.name
                                this.interval_default = 1
                                this.interval_max = 10
                                this.interval_min = 1
                            }))
                        }
                    }
                    // Collection runs in viewModelScope on the main dispatcher, so setting value
                    // directly is allowed here.
                    mMultiMachineList.value = multiplePackItemList
                }
            }
        }

        // Every call starts a new coroutine, so repeated calls each post a complete replacement
        // list.
        observeRequestMachineList()
    }
}
