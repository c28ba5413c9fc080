/*
 * Turns a cache lookup result into a flow of machines: a cached Success is emitted unchanged,
 * otherwise the list is fetched, cached and emitted.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntityTest
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.util.ReadJsonFileUtil

fun EditBodyViewModel.requestMachineListFlow(result: Result<List<MachineEntity>>): Flow<List<MachineEntity>> = flow {
    if (result is Result.Success) {
        emit(result.data)
    } else {
        val resultResp = appDataManager.requestMachineList()
        if (resultResp is Result.Success) {
            // The list is stored before it is emitted so a later collectMachineListFromCache finds
            // it; the bundled fallback list is never cached.
            appDataManager.insertCache("CACHE_MACHINE_LIST_KEY", resultResp.data)
            emit(resultResp.data)
        } else {
            // Fall back to the bundled device list when the request fails
            val data = Gson().fromJson(ReadJsonFileUtil.readJsonFile("device.json"), MachineEntityTest::class.java)
            emit(data.data)
        }
    }
}
