/*
 * Fragment that only inflates fragment_add_printer_fail; lazyInitView builds nothing, injection is
 * declined and no view model is supplied.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterFailBinding

class PrinterAddFailFragment : BaseVMFragment<FragmentAddPrinterFailBinding, Nothing>() {
    override fun getLayoutId(): Int = R.layout.fragment_add_printer_fail

    override fun lazyInitView() {
    }

    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = false

    override fun viewModel(): Nothing? = null
}
