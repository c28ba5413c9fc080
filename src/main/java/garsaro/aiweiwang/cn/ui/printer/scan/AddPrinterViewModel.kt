/*
 * Dagger-built view model with no fields or methods of its own.
 */
package garsaro.aiweiwang.cn.ui.printer.scan

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class AddPrinterViewModel @Inject constructor() : BaseViewModel() {
}
