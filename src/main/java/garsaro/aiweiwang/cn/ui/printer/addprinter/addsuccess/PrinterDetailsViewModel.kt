/*
 * Empty injectable view model that PrinterDetailsActivity obtains through its ViewModelFactory.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class PrinterDetailsViewModel @Inject constructor() : BaseViewModel()
