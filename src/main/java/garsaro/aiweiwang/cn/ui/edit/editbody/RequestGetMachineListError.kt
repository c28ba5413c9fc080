/*
 * Handles a failed machine-list load by logging the throwable's message and showing a toast,
 * without emitting anything into the collector.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.extension.toast

suspend fun FlowCollector<List<MachineEntity>>.requestGetMachineListError(e: Throwable) {
    Log.d("获取数据失败", "requestGetMachineList1: 获取数据失败${e.message}")
    toast("获取数据失败")
}
