/*
 * Serializable type-tagged holder; serializing requires any set nested values also be
 * serializable.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class ProviderMultiMachineEntity(
    var type: Int,
    var machineSeriesTitleEntity: MachineSeriesTitleEntity? = null,
    var pidArray: MachineEntity.PidArray? = null,
) : Serializable
