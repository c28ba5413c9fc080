/*
 * Holds one series title and implements Serializable so Java serialization can store it.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class MachineSeriesTitleEntity(
    val seriesTitle: String,
) : Serializable
