/*
 * Shows a print-settings screen for one image file and sends that image to the connected printer.
 * lazyInitView reads the bundle entity from the arguments, decodes the file at its maxPage path
 * for the preview, and fills the speed and density seek bars from the machine held in the
 * activity-scoped IndustryMainViewModel. The click handler changes the copy count and the
 * horizontal offset, which printAction reads together with the seek bar progress. printAction
 * connects through the port and builds the job on the IO dispatcher, using either the A50 wrapper
 * or an ordered command list, then shows the Boolean outcome through the loading state. mMachine
 * must already hold a value when the view initialises, because many reads force it with !!.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout.LayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welvelin.sdk.BYPrintPort
import com.welvelin.sdk.PrinterPortA50
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.qr588.QiRuiCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfSettingBinding
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getDrawableAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.portSendCmdListResult
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import javax.inject.Inject

class IndustryPdfSettingFragment : BaseVMFragment<IndustryFragmentPdfSettingBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Scoped to the activity, so a machine picked on the printer screen is the same object this
     * screen reads and observes.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    /**
     * Horizontal offset in pt, starting at 0 and changed by steps of 1. It is converted with
     * DisplayUtil.pt2px only when a job is built.
     */
    private var mAboutOffset = 0

    /**
     * Copy count, passed as page to either print path. It starts at 1 and setPrintCount never lets
     * it go below 1.
     */
    private var mPrintCount = 1

    /**
     * Set only when the "BUNDLE_DATA" argument is this subtype. printAction reads it, so it must
     * be assigned in lazyInitView before any print tap.
     */
    private lateinit var mPrintSettingEntitySealed: BundleEntitySealed.BundleEntityEntitySealed1

    override fun viewModel(): BaseViewModel {
        // A plain BaseViewModel whose loading state drives the loading dialog enabled by
        // isEnableLoadingHelper.
        return ViewModelProvider(this, viewModelFactory).get(BaseViewModel::class.java)
    }

    override fun lazyInitView() {
        dataBinding.setListener(this)
        // The first text is the bare number; after any tap, setAboutOffsetCount adds the "(pt)"
        // suffix.
        dataBinding.tvAboutOffset.text = mAboutOffset.toString()


        // getParcelable returns a nullable value; the is-check inside let skips both null and any
        // other sealed subtype.
        requireArguments().getParcelable<BundleEntitySealed>("BUNDLE_DATA")
            .let {
                if (it is BundleEntitySealed.BundleEntityEntitySealed1) {
                    mPrintSettingEntitySealed = it
                    val decodeFile = BitmapFactory.decodeFile(mPrintSettingEntitySealed.maxPage)
                    // Sizes the preview container by orientation. For example, an 800x600 image
                    // fills the width and wraps the height, a portrait image fills the height, and
                    // a square image wraps both; all are centered.
                    if (decodeFile.width > decodeFile.height) {
                        dataBinding.slPreviewContainer.layoutParams =
                            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    } else if (decodeFile.width < decodeFile.height) {
                        dataBinding.slPreviewContainer.layoutParams =
                            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
                    } else {
                        dataBinding.slPreviewContainer.layoutParams =
                            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    }

                    dataBinding.ivPrintBitmap.setImageBitmap(decodeFile)

                    // The first callback shows the not-connected text with a warning icon, and the
                    // second shows the selected machine's englishName with only the arrow.
                    mPrinterPort.connectAction({
                        dataBinding.tvDeviceModel.text = getString(R.string.printer_not_connected)
                        dataBinding.tvDeviceModel.setCompoundDrawables(
                            getDrawableAgency(R.drawable.warning),
                            null,
                            getDrawableAgency(R.drawable.arrow_right),
                            null
                        )
                    }, {
                        dataBinding.tvDeviceModel.text = mIndustryMainViewModel.mMachine.value!!.englishName
                        dataBinding.tvDeviceModel.setCompoundDrawables(
                            null,
                            null,
                            getDrawableAgency(R.drawable.arrow_right),
                            null
                        )
                    })

                }
            }

        // Keeps the device label in step with later machine changes, such as a selection made
        // after navigating to the printer screen.
        mIndustryMainViewModel.mMachine.observe(this@IndustryPdfSettingFragment) {

            if (it != null) {
                dataBinding.tvDeviceModel.text = mIndustryMainViewModel.mMachine.value!!.englishName
            }
        }

        dataBinding.tvNumberOfPrints.text = mPrintCount.toString()
        // Speed and density labels start at the machine defaults, matching the seek bars set up
        // just below.
        dataBinding.tvPrintingSpeed.text = mIndustryMainViewModel.mMachine.value!!.speed_default.toString()
        dataBinding.tvPrintDensity.text = mIndustryMainViewModel.mMachine.value!!.concentration_default.toString()

        // Both bars take min, max and default values from the selected machine, and their
        // callbacks only mirror the progress into the text labels.
        initSeekBar(
            dataBinding.speedSeekBar,
            mIndustryMainViewModel.mMachine.value!!.speed_default,
            mIndustryMainViewModel.mMachine.value!!.speed_min,
            mIndustryMainViewModel.mMachine.value!!.speed_max, ::speedChange
        )
        initSeekBar(
            dataBinding.densitySeekBar,
            mIndustryMainViewModel.mMachine.value!!.concentration_default,
            mIndustryMainViewModel.mMachine.value!!.concentration_min,
            mIndustryMainViewModel.mMachine.value!!.concentration_max, ::densityChange
        )


    }

    /**
     * Applies the range and default progress, then wraps the given function in a listener adapter
     * so speedChange and densityChange can be passed as function references.
     */
    private fun initSeekBar(
        seekBar: BubbleSeekBar,
        defaultProgress: Int,
        minProgress: Int,
        maxProgress: Int,
        action: (bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) -> Unit
    ) {

        // min, max and progress are converted to Float for the builder and take effect only when
        // build() runs.
        seekBar.configBuilder.min(minProgress.toFloat())
            .max(maxProgress.toFloat())
            .progress(defaultProgress.toFloat())
            .trackColor(seekBar.getColorAgency(R.color.color888888))
            .build()

        seekBar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Forwards every argument unchanged, although the handlers here only use progress.
                action.invoke(bubbleSeekBar, progress, progressFloat, fromUser)
            }
        }

    }

    /**
     * 滑动条变化
     *
     * @param bubbleSeekBar [BubbleSeekBar]
     * @param progress 当前进度
     * @param progressFloat 当前进度
     * @param fromUser 是否是来自用户的调用
     */
    private fun speedChange(
        bubbleSeekBar: BubbleSeekBar,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
        // Only the label changes here; printAction reads speedSeekBar.progress directly, not this
        // text.
        dataBinding.tvPrintingSpeed.text = progress.toString()
    }

    /**
     * 滑动条变化
     *
     * @param bubbleSeekBar [BubbleSeekBar]
     * @param progress 当前进度
     * @param progressFloat 当前进度
     * @param fromUser 是否是来自用户的调用
     */
    private fun densityChange(
        bubbleSeekBar: BubbleSeekBar,
        progress: Int, progressFloat: Float,
        fromUser: Boolean
    ) {
        // As with speed, the job takes densitySeekBar.progress and not this label.
        dataBinding.tvPrintDensity.text = progress.toString()
    }

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(title = getString(R.string.printing_settings), action = ::titleAction)
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_pdf_setting
    }

    override fun onSupportVisible() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    /**
     * Routes taps by view id; setListener(this) in lazyInitView attaches this handler to the bound
     * views.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDeviceModel -> navigateNavHostAgency(R.id.action_industryPdfSettingFragment_to_industryPrinterFragment)
            R.id.ivMinusNumberOfPrints -> setPrintCount(false)
            R.id.ivPlusNumberOfPrints -> setPrintCount(true)
            R.id.ivMinusAboutOffset -> setAboutOffsetCount(false)
            R.id.ivPlusAboutOffset -> setAboutOffsetCount(true)
            R.id.print -> printAction()
        }
    }

    private fun printAction() {
        // Deferred job body that runs only when connectAction invokes its second callback.
        val portSendCmdListResult1: () -> Unit = {
            lifecycleScope.launch {
                // The "printing" loading dialog is shown on the main thread before the IO work
                // begins.
                viewModel!!.loading.value =
                    UiStateCustom(loadingDialog = LoadingDialog(tip = getString(R.string.is_printing), loadingDialogStateType = LoadingDialogStateType.LOADING))
                // withContext returns the Boolean from the chosen print function and resumes on
                // the main thread to update the dialog.
                val printBitmap = withContext(Dispatchers.IO) {
                    val bitmapFromPath = BitmapUtil.getBitmapFromPath(mPrintSettingEntitySealed.maxPage)
                    // 最大可打印宽度(pt)
                    val printWidth = mIndustryMainViewModel.mMachine.value!!.print_width_max * 8f

                    // The offset in pt becomes pixels and is truncated with toInt() to form the x
                    // argument.
                    val offset = if (bitmapFromPath.width >= printWidth) {
                        DisplayUtil.pt2px(mAboutOffset)
                    } else {
                        DisplayUtil.pt2px(mAboutOffset)
                    }

                    // Any model string containing "A50" uses the PrinterPortA50 path; every other
                    // model uses the command list path.
                    if (mIndustryMainViewModel.mMachine.value!!.model.contains("A50")) {

                        printA50Bitmap(
                            bitmap = bitmapFromPath,
                            speed = dataBinding.speedSeekBar.progress,
                            density = dataBinding.densitySeekBar.progress,
                            pageWidth = bitmapFromPath.width / 8 + 1,
                            pageHeight = bitmapFromPath.height / 8 + 1,
                            cut = false,
                            x = offset.toInt(),
                            page = mPrintCount
                        )
                    } else {
                        printBitmap(
                            bitmap = bitmapFromPath,
                            speed = dataBinding.speedSeekBar.progress,
                            density = dataBinding.densitySeekBar.progress,
                            pageWidth = bitmapFromPath.width / 8 + 1,
                            pageHeight = bitmapFromPath.height / 8 + 1,
                            cut = false,
                            x = offset.toInt(),
                            page = mPrintCount
                        )
                    }

                }

                // Both outcomes use the SUCCESS state type; only the message changes between
                // print_completed and print_failed.
                viewModel!!.loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(if (printBitmap) R.string.print_completed else R.string.print_failed),
                        LoadingDialogStateType.SUCCESS,
                        true,
                        false
                    )
                )
            }

        }
        // If the port cannot connect, the user is sent to printer selection instead of printing.
        mPrinterPort.connectAction({
            navigateNavHostAgency(R.id.action_industryPdfSettingFragment_to_industryPrinterFragment)
        }, portSendCmdListResult1)
    }

    /**
     * Moves the offset by 1 pt per tap with no bound, and relabels it with the "(pt)" suffix.
     */
    private fun setAboutOffsetCount(isAdd: Boolean) {
        if (isAdd) {
            mAboutOffset += 1
        } else {
            mAboutOffset -= 1
        }
        dataBinding.tvAboutOffset.text = "${mAboutOffset}(pt)"
    }

    private fun setPrintCount(isAdd: Boolean) {
        if (isAdd) {
            mPrintCount += 1
        } else {
            mPrintCount -= 1
            // Clamps after decrementing, so a tap at 1 goes to 0 and then back to 1.
            mPrintCount = mPrintCount.coerceAtLeast(1)
        }

        dataBinding.tvNumberOfPrints.text = mPrintCount.toString()
    }

    /**
     * Builds one label job as an ordered command list: leading bytes, page creation, direction and
     * mirror, cut sent as false, gap mode on, speed, density, buffer clear, the image, and finally
     * the copy count. The buffer clear comes after the settings and before the drawing.
     */
    private fun printBitmap(
        bitmap: Bitmap,
        speed: Int = 6,
        pageWidth: Int = 100,
        pageHeight: Int = 175,
        direction: Int = 0,
        mirror: Int = 0,
        cut: Boolean = true,
        density: Int = 5,
        x: Int = 0,
        y: Int = 0,
        page: Int = 1
    ): Boolean {
        Logger.i(
            "printBitmap2 -> 图片宽度 = " + bitmap.width + ",图片高度 = " + bitmap.height +
                    ",pageWidth = " + pageWidth +
                    ",pageHeight = " + pageHeight +
                    ",direction = " + direction +
                    ",mirror = " + mirror +
                    ",QiRui_Cut = " + cut +
                    ",QiRui_Density = " + density +
                    ",x = " + x +
                    ",y = " + y +
                    ",QiRui_PrintPage = " + page +
                    ",QiRui_Speed = " + speed
        )
        // Holds the command builder's outputs in send order; portSendCmdListResult receives the
        // whole list, and its Boolean becomes this method's result.
        val vector = ArrayList<ByteArray>()
        val mQiRui_Command = QiRuiCommand()

        vector.add(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        vector.add(mQiRui_Command.QiRui_CreatePage(pageWidth, pageHeight)) // 创建标签
        vector.add(mQiRui_Command.QiRui_Direction(direction, mirror)) // 设置打印方向和镜像
        vector.add(mQiRui_Command.QiRui_Cut(false)); //设置是否每次打印标签自动切纸
        vector.add(mQiRui_Command.QiRui_SetGap(true)); //设置是否标签GAP纸
        vector.add(mQiRui_Command.QiRui_Speed(speed)); //设置打印速度
        vector.add(mQiRui_Command.QiRui_Density(density)); //设置打印浓度
        vector.add(mQiRui_Command.QiRui_Cls()); //清空缓存区
        // When QiRui_getPrinterType returns null, the image is drawn with QiRui_DrawPic; otherwise
        // it is drawn with DrawPicX4BT, which takes an extra argument of 200.
        if (null == mQiRui_Command.QiRui_getPrinterType(mPrinterPort)) vector.add(
            mQiRui_Command.QiRui_DrawPic(
                x,
                y,
                bitmap
            )
        ) else vector.add(mQiRui_Command.DrawPicX4BT(x, y, bitmap, 200))
        vector.add(mQiRui_Command.QiRui_PrintPage(page)) //打印多少张标签
        return mPrinterPort.portSendCmdListResult(vector)
    }

    /**
     * Drives the A50 wrapper in a fixed order: position adjust, bitmap, printerLocation,
     * stopPrintjob, then a second adjust. The method returns true only if none of these calls
     * throws.
     */
    private fun printA50Bitmap(
        bitmap: Bitmap,
        speed: Int = 6,
        pageWidth: Int = 100,
        pageHeight: Int = 175,
        direction: Int = 0,
        mirror: Int = 0,
        cut: Boolean = true,
        density: Int = 5,
        x: Int = 0,
        y: Int = 0,
        page: Int = 1
    ): Boolean {
        Logger.i(
            "printBitmap -> 图片宽度 = " + bitmap.width + ",图片高度 = " + bitmap.height +
                    ",pageWidth = " + pageWidth +
                    ",pageHeight = " + pageHeight +
                    ",direction = " + direction +
                    ",mirror = " + mirror +
                    ",QiRui_Cut = " + cut +
                    ",QiRui_Density = " + density +
                    ",x = " + x +
                    ",y = " + y +
                    ",QiRui_PrintPage = " + page +
                    ",QiRui_Speed = " + speed
        )
        try {
            // A new wrapper is created for every job around the injected port, using the
            // fragment's context.
            val printSDKDome = PrinterPortA50(context, mPrinterPort)
            // 预清空(BLE 1byte)
            printSDKDome.adjustPositionAuto(0x51)
            printSDKDome.printBitmap(bitmap)
            // 走一张纸
            printSDKDome.printerLocation(32, 0)
            printSDKDome.stopPrintjob()
            // 预清空(BLE 1byte)
            printSDKDome.adjustPositionAuto(0x50)
        } catch (e: Exception) {
            // Any exception from the sequence is swallowed and reported as false, which makes the
            // dialog show print_failed.
            return false
        }


        return true
    }
}
