/*
 * Empty injectable view model for AddNewPrinterActivity, holding no state.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addnew

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class AddNewPrinterViewModel @Inject constructor() : BaseViewModel()
