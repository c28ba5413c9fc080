/*
 * Emits the cached machine list into the enclosing flow as a Result, using the cache key that
 * requestMachineListFlow writes.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.Result

suspend fun FlowCollector<Result<List<MachineEntity>>>.collectMachineListFromCache(model: EditBodyViewModel) {
    // Whichever lambda queryCache invokes decides whether a Success or an Error is emitted.
    model.appDataManager.queryCache<List<MachineEntity>>(
        "CACHE_MACHINE_LIST_KEY",
        Result.Error(Exception("")),
        { emit(Result.Success(it)) },
        { emit(Result.Error(it.exception)) }
            )
}
