/*
 * Runs the optional action once per emitted value, ignoring the Boolean; a null action does
 * nothing.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCollector(
    private val action: (() -> Unit)?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        action?.invoke()
    }
}
