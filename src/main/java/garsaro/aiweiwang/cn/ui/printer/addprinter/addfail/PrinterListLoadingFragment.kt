/*
 * Shows the searching-for-printer screen: a text view with six animated jumping dots, and images
 * chosen by isIndustry(). The animation is built in lazyInitView and stopped in onDestroy.
 * lazyInitView must therefore have run before the fragment is destroyed, since stopJumping reads
 * the lateinit field.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterLoadingBinding
import garsaro.aiweiwang.cn.extension.isIndustry
import net.frakbot.jumpingbeans.JumpingBeans

class PrinterListLoadingFragment : BaseVMFragment<FragmentAddPrinterLoadingBinding, Nothing>() {

    //点点点动画
    private lateinit var mJumpingBeans: JumpingBeans

    override fun getLayoutId(): Int = R.layout.fragment_add_printer_loading

    override fun lazyInitView() {
        //开始跳
        mJumpingBeans =
            JumpingBeans.with((dataBinding as FragmentAddPrinterLoadingBinding).tvNoFindPrinter).appendJumpingDots(6)
                .build()

        //根据不同 APP 显示不同的 icon
        (dataBinding as FragmentAddPrinterLoadingBinding).ivNoFindPrinter.setImageResource(
            if (isIndustry()) {
                // This drawable is used when isIndustry() is true; otherwise the searching icon is
                // used.
                R.drawable.test10
            } else {
                R.drawable.icon_printer_searching
            }
        )

        (dataBinding as FragmentAddPrinterLoadingBinding).ivNoFindPrinter1.visibility = if (isIndustry()) {
            // The second image appears only when isIndustry() is true.
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        //关闭跳
        mJumpingBeans.stopJumping()
    }

    /**
     * Unlike the fail fragment, this one asks for injection.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = true

    override fun viewModel(): Nothing? = null
}
