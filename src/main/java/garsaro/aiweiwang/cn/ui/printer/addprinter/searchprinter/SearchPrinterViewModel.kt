/*
 * Dagger-built view model with no fields or methods of its own.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.searchprinter

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class SearchPrinterViewModel @Inject constructor() : BaseViewModel() {
}
