/*
 * Shows a preview of the page image passed in the arguments and lets the user set speed, density,
 * left-right offset, copy count and paper type, then prints a range of pages one at a time.
 * Pressing print sends message 0 to PrintHandler. While the printer stays connected and
 * mNowPrintPage has not passed mEndPage, the handler posts an IndustryPrintRecord under
 * INDUSTRY_GENERATE_PRINT_IMAGE_FILE_KEY. Each IndustryPrintPage that arrives on
 * INDUSTRY_PRINTING_KEY is loaded as a bitmap and printed, either through PrinterPortA50 or as a
 * QiRuiCommand list. Then mNowPrintPage advances and message 0 is sent again one second later.
 * Machine settings come from the activity-scoped IndustryMainViewModel, and every read of them
 * uses !!, so a machine must be set before lazyInitView runs.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import com.welvelin.sdk.PrinterPortA50
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.qr588.QiRuiCommand
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.handler.BaseFragmentHandler
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord
import garsaro.aiweiwang.cn.data.entities.PaperType
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPrintSettingBinding
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getDrawableAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.portSendCmdList
import garsaro.aiweiwang.cn.extension.setOnSeekBarChangeListener
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * Acts as its own click listener; lazyInitView hands it to the data binding so the layout's
 * buttons reach onClick.
 */
class IndustryPrintSettingFragment
    : BaseVMFragment<IndustryFragmentPrintSettingBinding, IndustryPdfFileListViewModel>(),
    View.OnClickListener {

    companion object {
        const val CHECK_IS_CONNECTED = 0
        const val SHOW_DIALOG_IF_IS_NOT_CONNECTED = 1
        const val SHOW_PRINTING_DIALOG_IF_IS_CONNECTED = 2
    }

    // Zero-based page indexes: the page callbacks subtract one from the 1-based value the user
    // enters, so a range of pages 3 to 5 is stored as 2 and 4.
    private var mStartPage = 0 //开始页码
    private var mEndPage = 0 //结束页码
    // Index of the next page to request; PrintHandler compares it with mEndPage, acceptPrinting
    // raises it by one per printed page, and it returns to mStartPage when the range is finished.
    private var mNowPrintPage: Int = 0 //现在打印到哪一页

    // Left-right offset in pt, changed in steps of one by the plus and minus buttons and turned
    // into pixels only when a page is printed.
    private var mAboutOffset = 0 //左右偏移
    // Copies per page, passed to the print methods as printPage.
    private var mPrintCount: Int = 1 //打印份数

    private lateinit var mPrintSettingEntitySealed: BundleEntitySealed.BundleEntityEntitySealed

    // Nullable so onDestroy can drop it after clearing its queue; handleMessage receives the
    // fragment as an argument rather than through this field.
    private var mPrintHandler: PrintHandler? = PrintHandler(this)

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    // Created on the first A50 print and reused for every later page.
    var printerPortA50: PrinterPortA50? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Scoped to this fragment through the injected factory, unlike mIndustryMainViewModel, which
    // is shared with the activity.
    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(IndustryPdfFileListViewModel::class.java)

    override fun getLayoutId() = R.layout.industry_fragment_print_setting
    override fun isEnableLoadingHelper(): Boolean = true

    private val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()


    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            title = getString(R.string.printing_settings),
            action = ::titleAction,
            isShowRightImage = false
        )
    }

    // Closes the screen by removing this fragment from its parent's child fragment manager, which
    // leads on to onDestroy and its page-change post.
    override fun actionLeft() {
        requireParentFragment().childFragmentManager.beginTransaction().remove(
            this
        ).commit()
    }

    // Reads the preview entity, fills the labels and seek bars from the shared machine, keeps the
    // device label in step with the connection, and registers the page observer last.
    override fun lazyInitView() {
        dataBinding.setListener(this)
        dataBinding.tvAboutOffset.text = mAboutOffset.toString()

        // Only the BundleEntityEntitySealed case is handled; a missing argument or any other
        // subtype leaves mPrintSettingEntitySealed unset.
        requireArguments().getParcelable<BundleEntitySealed>("BUNDLE_PRINT_SETTING_ENTITY")?.let {
            when (it) {
                is BundleEntitySealed.BundleEntityEntitySealed -> {
                    mPrintSettingEntitySealed = it
                    // The range starts as page 0 to page 0, so without a page callback a print run
                    // covers one page.
                    mEndPage = 0

                    // The preview is decoded from the path in representativeBitmap, and its shape
                    // picks the container size: 800x600 fills the width, 600x800 fills the height,
                    // and a square keeps both dimensions at wrap-content.
                    val decodeFile = BitmapFactory.decodeFile(mPrintSettingEntitySealed.representativeBitmap)
                    //当图片宽度大于高度的时候设置宽度为match parent
                    if (decodeFile.width > decodeFile.height) {
                        dataBinding.slPreviewContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                    } else if (decodeFile.width < decodeFile.height) {//当图片宽度小于于高度的时候设置高度为match parent
                        dataBinding.slPreviewContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER
                        )
                    } else {
                        dataBinding.slPreviewContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                    }

                    dataBinding.ivPrintBitmap.setImageBitmap(decodeFile)

                    // The loop begins at the first page of the range.
                    mNowPrintPage = mStartPage

                }
                else -> {}
            }

        }

        dataBinding.tvNumberOfPrints.text = mPrintCount.toString()
        dataBinding.tvPrintingSpeed.text =
            (mIndustryMainViewModel.mMachine.value!!).speed_default.toString()
        dataBinding.tvPrintDensity.text =
            (mIndustryMainViewModel.mMachine.value!!).concentration_default.toString()

        (mIndustryMainViewModel.mMachine.value!!).user_paper_type = 2
        dataBinding.tvPageType.text = (PaperType.GAP_PAPER).paperName

        //用户选择的机器有变化 刷新UI
        mIndustryMainViewModel.mMachine.observe(this) { machine ->
            machine?.let {
                dataBinding.tvDeviceModel.text = mIndustryMainViewModel.mMachine.value!!.englishName
            }

            if (mPrinterPort.isConnectedBY().not()) {
                dataBinding.tvDeviceModel.text = getString(R.string.printer_not_connected)
                dataBinding.tvDeviceModel.setCompoundDrawables(
                    getDrawableAgency(R.drawable.warning),
                    null,//top
                    getDrawableAgency(R.drawable.arrow_right),
                    null,//bottom

                    )
            } else {
                dataBinding.tvDeviceModel.text =
                    (mIndustryMainViewModel.mMachine.value!!).englishName
                dataBinding.tvDeviceModel.setCompoundDrawables(
                    null,
                    null,//top
                    getDrawableAgency(R.drawable.arrow_right),
                    null,//bottom

                    )
            }
        }

        // The range and starting value of each bar come from the machine's speed and concentration
        // fields; printing later reads the bars' progress directly, not the text labels.
        dataBinding.speedSeekBar.let {
            initSeekBar(
                it,
                (mIndustryMainViewModel.mMachine.value!!).speed_default,
                (mIndustryMainViewModel.mMachine.value!!).speed_min,
                (mIndustryMainViewModel.mMachine.value!!).speed_max,
                ::speedChange
            )
        }

        dataBinding.densitySeekBar.let {
            initSeekBar(
                it,
                (mIndustryMainViewModel.mMachine.value!!).concentration_default,
                (mIndustryMainViewModel.mMachine.value!!).concentration_min,
                (mIndustryMainViewModel.mMachine.value!!).concentration_max,
                ::densityChange
            )
        }

        acceptPrinting()

    }


    // Handles each rendered page. While connected, it prints the page, advances mNowPrintPage and
    // schedules the next handler step one second later. When disconnected it only shows a toast,
    // so no next step is scheduled and the loop stops.
    private fun acceptPrinting() {
        observeObject<IndustryPrintPage>(
            "INDUSTRY_PRINTING_KEY",
            IndustryPrintPage::class.java
        ) {

            if (mPrinterPort.isConnectedBY()) {
                val absolutePath = file.absolutePath
                val bitmap = BitmapUtil.getBitmapFromPath(absolutePath)

                // Both branches convert the offset with DisplayUtil.pt2px, and the result is
                // truncated by toInt when it is passed as x.
                val about = if (bitmap.width >= (((mIndustryMainViewModel.mMachine.value!!).print_width_max * 8).toFloat())) {
                    //当打印宽度超出最大宽度
                    DisplayUtil.pt2px(mAboutOffset)
                } else {
                    DisplayUtil.pt2px(mAboutOffset)
                }
                // Machines whose model string contains A50 print through PrinterPortA50; all
                // others receive a QiRuiCommand list.
                if ((mIndustryMainViewModel.mMachine.value!!).model.contains("A50")) {
                    printA50Bitmap(
                        bitmap,
                        dataBinding.speedSeekBar.progress,

                        (mIndustryMainViewModel.mMachine.value!!).user_width_size,
                        (mIndustryMainViewModel.mMachine.value!!).user_height_size,
                        x = about.toInt(),
                        density = dataBinding.densitySeekBar.progress,
                        printPage = mPrintCount,
                        paperType = (mIndustryMainViewModel.mMachine.value!!).user_paper_type
                    )
                } else {
                    printBitmap(
                        bitmap,
                        dataBinding.speedSeekBar.progress,

                        (mIndustryMainViewModel.mMachine.value!!).user_width_size,
                        (mIndustryMainViewModel.mMachine.value!!).user_height_size,
                        x = about.toInt(),
                        density = dataBinding.densitySeekBar.progress,
                        printPage = mPrintCount,
                        paperType = (mIndustryMainViewModel.mMachine.value!!).user_paper_type
                    )
                }

                // Raised even when printA50Bitmap caught an exception, so a failed page is not
                // retried.
                mNowPrintPage += 1
                mPrintHandler!!.sendEmptyMessageDelayed(
                    0,
                    1000L
                )
            } else {
                this.toast(this.getString(R.string.printing_has_been_interrupted))
            }

        }
    }


    // Opens the input-size popup with the given bounds, where minSize defaults to 1, and passes
    // the number the user chooses to onSizeHeight.
    private fun showInputSizePopupView(
        title: String,
        maxSize: Int,
        onSizeHeight: (((Int) -> Unit)),
        minSize: Int = 1
    ) {
        CreateXPopupHelper.createInputSizePopupView(
            PopupViewEntity().apply {
                context = requireContext()
                isShow = true
                sizeTitle = title
                this.maxSize = maxSize
                this.minSize = minSize
                onSizeCallBackFunction = onSizeHeight
                condition = getString(R.string.page_select)
            }
        )

    }

    // Builds the bar's range and start value, then attaches action so that each progress change
    // updates the matching label.
    private fun initSeekBar(
        seekBar: BubbleSeekBar,
        defaultProgress: Int,
        minProgress: Int,
        maxProgress: Int,
        action: (bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) -> Unit
    ) {
        seekBar.configBuilder
            .min(minProgress)
            .max(maxProgress)
            .progress(defaultProgress)//初始值
            .trackColor(seekBar.getColorAgency(R.color.color888888))
            .build()

        seekBar.setOnSeekBarChangeListener(action)
    }

    private fun speedChange(
        bubbleSeekBar: BubbleSeekBar?,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
        dataBinding.tvPrintingSpeed.text = progress.toString()
    }

    private fun densityChange(
        bubbleSeekBar: BubbleSeekBar?,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
        dataBinding.tvPrintDensity.text = progress.toString()
    }

    // Drives the print loop. Message 0 either requests the next page image or ends the run, and if
    // the printer is disconnected it opens the printer screen through the parent fragment.
    class PrintHandler(fragment: IndustryPrintSettingFragment) :
        BaseFragmentHandler<IndustryPrintSettingFragment>(fragment) {

        override fun handleMessage(
            msg: Message,
            what: Int,
            fragment: IndustryPrintSettingFragment
        ) {
            when (what) {
                0 -> {

                    if (fragment.mPrinterPort.isConnectedBY()) {
                        if (fragment.mNowPrintPage <= fragment.mEndPage) {
                            // isAddPrint is true for any index at or below mStartPage: with a range of
                            // 2 to 4, page 2 is sent with isAddPrint true and pages 3 and 4 with
                            // false.
                            this.postObject(
                                "INDUSTRY_GENERATE_PRINT_IMAGE_FILE_KEY",
                                IndustryPrintRecord(
                                    fragment.mNowPrintPage,
                                    isAddPrint = fragment.mNowPrintPage <= fragment.mStartPage
                                )
                            )
                        } else {
                            // Because of this reset, pressing print again without a new page
                            // callback starts from mStartPage.
                            fragment.mNowPrintPage = fragment.mStartPage
                            this.toast(this.getString(R.string.print_completed))
                        }
                    } else {


                        fragment.parentFragment?.let {
                            it.navigateNavHostAgency(
                                R.id.action_industryFragmentEditBody_to_industryPrinterFragment2
                            )
                        }
                    }


                }
            }
        }
    }


    // Converts the 1-based start page to an index. If the start lies beyond the current end, both
    // ends move to it: with mEndPage 2, a start of 5 sets both to 4. mNowPrintPage is set to
    // the start.
    private fun onStartPageCallBack(startPage: Int) {

        if (startPage > (mEndPage + 1)) { //当起始页码大于结束页码，那么起始页码和结束页码全部变为起始页码
            mStartPage = startPage - 1
            mEndPage = mStartPage
        } else {
            mStartPage = startPage - 1
        }
        mNowPrintPage = mStartPage
        showPageRange()
    }

    // Both fields show the 1-based pages in force, since either callback may move both ends.
    private fun showPageRange() {
        dataBinding.etStartPage.text = (mStartPage + 1).toString()
        dataBinding.etEndPage.text = (mEndPage + 1).toString()
    }

    // Converts the 1-based end page to an index. An end before the start collapses both ends to
    // it: with mStartPage 3, an end of 2 sets both to 1. mNowPrintPage is lowered to mEndPage when
    // it is above it.
    private fun onEndPageCallBack(endPage: Int) {
        if (endPage < (mStartPage + 1)) { //当结束页码小于起始页码，那么起始页码和结束页码全部变为结束页码
            mStartPage = endPage - 1
            mEndPage = mStartPage
        } else {
            mEndPage = endPage - 1
        }
        if (mEndPage < mNowPrintPage) mNowPrintPage = mEndPage
        showPageRange()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMinusAboutOffset -> {
                setAboutOffsetCount(
                    false
                )
            }
            R.id.ivPlusAboutOffset -> {
                setAboutOffsetCount(
                    true
                )
            }
            R.id.ivMinusNumberOfPrints -> {
                setPrintCount(
                    false
                )
            }
            R.id.ivPlusNumberOfPrints -> {
                setPrintCount(
                    true
                )
            }
            // Starts the loop at once from mNowPrintPage; the handler checks the connection before
            // anything else.
            R.id.print -> {
                mPrintHandler!!.sendEmptyMessage(
                    0
                )
            }

            // Tapping the device line opens the printer screen through the parent fragment's
            // navigation.
            R.id.tvDeviceModel -> {
                parentFragment?.let {
                    it.navigateNavHostAgency(
                        R.id.action_industryFragmentEditBody_to_industryPrinterFragment2
                    )
                }

            }

            R.id.etStartPage -> showInputSizePopupView(getString(R.string.ind_start_page), mPrintSettingEntitySealed.maxPage + 1, ::onStartPageCallBack)
            R.id.etEndPage -> showInputSizePopupView(getString(R.string.ind_end_page), mPrintSettingEntitySealed.maxPage + 1, ::onEndPageCallBack)

            R.id.tvPageType -> {

                // The popup preselects the machine's current paper type. A pick stores the type's
                // remote int on the shared machine and updates the label, so later prints use it.
                CreateXPopupHelper.createBottomPaperTypePopupView(
                    PopupViewEntity().apply {
                        isShow = true
                        context = requireActivity()
                        mSelectedPaperType =
                            PaperType.parseRemoteInt((mIndustryMainViewModel.mMachine.value!!).user_paper_type)
                        resultCallBack = { _, type, popup ->
                            popup.dismiss()

                            (mIndustryMainViewModel.mMachine.value!!).user_paper_type =
                                type.remoteTypeInt
                            dataBinding.tvPageType.text = type.paperName
                        }
                    }
                )
            }
        }
    }


    // Applied each time the fragment becomes visible: dark status-bar text and keyboard handling
    // through ImmersionBar.
    override fun onSupportVisible() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
    }

    // No bound is applied here, so the offset can go below zero and then reaches printing as a
    // negative x.
    private fun setAboutOffsetCount(isAdd: Boolean) {
        if (isAdd) {
            mAboutOffset += 1
        } else {
            mAboutOffset -= 1
        }
        val about = "$mAboutOffset(pt)"
        dataBinding.tvAboutOffset.text = about
    }

    // Changes the copy count by one; it never goes below one.
    private fun setPrintCount(isAdd: Boolean) {
        if (isAdd) {
            mPrintCount += 1
        } else if (mPrintCount > 1) {
            mPrintCount -= 1
        }
        dataBinding.tvNumberOfPrints.text = mPrintCount.toString()
    }

    // Builds one page job as a list of commands and sends it in list order: page size, direction
    // and mirror, cut, gap, speed, density, clear, image, then print with printPage copies.
    // paperType appears only in the log.
    private fun printBitmap(
        bitmap: Bitmap,
        speed: Int = 6,
        pageWidth: Int = 100,
        pageHeight: Int = 175,
        direction: Int = 0,
        mirror: Int = 0,
        cut: Boolean = false,
        density: Int = 5,
        x: Int = 0,
        y: Int = 0,
        printPage: Int = 1,
        paperType: Int = 0
    ) {
        Logger.i(
            "printBitmap -> 图片宽度 = ${bitmap.width}" +
                    ",图片高度 = ${bitmap.height}" +
                    ",pageWidth = $pageWidth" +
                    ",pageHeight = $pageHeight" +
                    ",direction = $direction" +
                    ",mirror = $mirror" +
                    ",QiRui_Cut = $cut" +
                    ",QiRui_Density = $density" +
                    ",x = $x" +
                    ",y = $y" +
                    ",QiRui_PrintPage = $printPage" +
                    ",QiRui_Speed = $speed" +
                    ",user_pape_type = $paperType"

        )

        val mList: ArrayList<ByteArray> = ArrayList()
        val qiRuiCommand = QiRuiCommand()
        mList.add(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        mList.add(qiRuiCommand.QiRui_CreatePage(pageWidth, pageHeight)) //设置标签大小
        mList.add(qiRuiCommand.QiRui_Direction(direction, mirror)) // 设置打印方向和镜像
        mList.add(qiRuiCommand.QiRui_Cut(cut)) // 设置是否切刀，false不切刀，true:切刀
        mList.add(qiRuiCommand.QiRui_SetGap(true)) //设置非连续纸张
        mList.add(qiRuiCommand.QiRui_Speed(speed)) //设置打印速度
        mList.add(qiRuiCommand.QiRui_Density(density)) //设置打印密度
        mList.add(qiRuiCommand.QiRui_Cls())
        //按打印机类型选择绘制图片的指令
        if (qiRuiCommand.QiRui_getPrinterType(mPrinterPort) == null) {
            mList.add(qiRuiCommand.QiRui_DrawPic(x, y, bitmap)) //绘制图片
        } else {
            mList.add(qiRuiCommand.DrawPicX4BT(x, y, bitmap, 200)) //绘制图片
        }

        mList.add(qiRuiCommand.QiRui_PrintPage(printPage)) //打印内容，需要打印多少份

        // The whole list goes out in one call through the portSendCmdList extension.
        mPrinterPort.portSendCmdList(
            mList
        )
    }

    // Prints through PrinterPortA50 instead of a command list. Speed, density, page size, offset
    // and copy count are only logged here, and paperType 2 adds a printerLocation call after the
    // image. Any exception is caught and shown as a toast, so the caller still advances to the
    // next page.
    private fun printA50Bitmap(
        bitmap: Bitmap,
        speed: Int = 6,
        pageWidth: Int = 100,
        pageHeight: Int = 175,
        direction: Int = 0,
        mirror: Int = 0,
        cut: Boolean = false,
        density: Int = 5,
        x: Int = 0,
        y: Int = 0,
        printPage: Int = 1,
        paperType: Int = 0
    ) {
        Logger.i(
            "printBitmap -> 图片宽度 = ${bitmap.width}" +
                    ",图片高度 = ${bitmap.height}" +
                    ",pageWidth = $pageWidth" +
                    ",pageHeight = $pageHeight" +
                    ",direction = $direction" +
                    ",mirror = $mirror" +
                    ",QiRui_Cut = $cut" +
                    ",QiRui_Density = $density" +
                    ",x = $x" +
                    ",y = $y" +
                    ",QiRui_PrintPage = $printPage" +
                    ",QiRui_Speed = $speed"

        )
        Logger.i(
            "printBitmap -> 图片宽度 = ${bitmap.width}" +
                    ",图片高度 = ${bitmap.height}" +
                    ",pageWidth = $pageWidth" +
                    ",pageHeight = $pageHeight" +
                    ",direction = $direction" +
                    ",mirror = $mirror" +
                    ",QiRui_Cut = $cut" +
                    ",QiRui_Density = $density" +
                    ",x = $x" +
                    ",y = $y" +
                    ",QiRui_PrintPage = $printPage" +
                    ",QiRui_Speed = $speed" +
                    ",user_pape_type = $paperType"

        )

        try {
            if (printerPortA50 == null) {
                // Created once with the current context and the injected port.
                printerPortA50 = PrinterPortA50(context, mPrinterPort)
            }

            printerPortA50?.apply {
                adjustPositionAuto(81)
                printBitmap(bitmap)
                if (paperType == 2) {
                    printerLocation(32, 0)
                }

                stopPrintjob()
                adjustPositionAuto(80)
            }
        } catch (e: Exception) {
            toast("打印异常")
        }
    }

    // Clears pending handler messages before dropping the handler, so no delayed loop step runs
    // after destruction. It then reports the entity's nowPage under EXCEL_PAGE_CHANGE.
    override fun onDestroy() {
        super.onDestroy()
        mPrintHandler?.removeCallbacksAndMessages(null)
        mPrintHandler = null

        mPrintSettingEntitySealed.apply {


            val findPixabayImage = nowPage
            this@IndustryPrintSettingFragment.postObject(
                "EXCEL_PAGE_CHANGE",
                IndustryPageChange(
                    findPixabayImage
                )
            )


        }
    }
}
