/*
 * Mirrors a response holding a code, a MachineEntity list and msg.
 */
package garsaro.aiweiwang.cn.data.entities

data class MachineEntityTest(
    val code: Int,
    val `data`: List<MachineEntity>,
    val msg: String
)
