/*
 * Passes the given count to postObject under the key PRINT_COUNT_SET.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.extension.postObject

class PrintCountSetter : (Int) -> Unit {
    override fun invoke(size: Int) {
        postObject("PRINT_COUNT_SET", size)
    }
}
