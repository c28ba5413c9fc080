/*
 * Flattens each emitted list of machine series into one list for the view model, a series title
 * item followed by a pattern item for every entry in that series, and publishes it in a single
 * assignment.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.MachineSeriesTitleEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity

internal class MachineListCollector(private val model: EditBodyViewModel): FlowCollector<List<MachineEntity>> {
    override suspend fun emit(device: List<MachineEntity>) {
        val multiMachineList = mutableListOf<ProviderMultiMachineEntity>()
        device.forEach { series ->
            ProviderMultiMachineEntity(
                DeviceItemType.SERIES_TITLE.type,
                MachineSeriesTitleEntity(series.name)
            ).apply {
                multiMachineList.add(this)
            }
            // Each pattern is tagged with its series name and given interval bounds 1 to 10 with
            // default 1, replacing whatever values it held.
            series.pidArray.forEach {
                it.apply {
                    series_name = series.name
                    interval_default = 1
                    interval_max = 10
                    interval_min = 1
                }

                ProviderMultiMachineEntity(
                    DeviceItemType.PATTERN.type,
                    pidArray = it
                ).apply {
                    multiMachineList.add(this)
                }
            }
        }
        // Two series holding 2 and 1 patterns give five items: title, pattern, pattern, title,
        // pattern. An empty input publishes an empty list.
        model.mMultiMachineList.value = multiMachineList
    }

}
