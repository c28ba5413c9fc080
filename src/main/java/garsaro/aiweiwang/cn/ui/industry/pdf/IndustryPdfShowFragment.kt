/*
 * Opens the PDF whose path arrives in the arguments with MuPDFCore, shows its pages in a
 * non-looping banner and lets the user crop or print the page on screen. lazyInitView must call
 * readPDF before initBanner, because the banner reads the page count and renders every page
 * through the lateinit mMuPDFCore. The page-change listener keeps mCurrentPage in step with the
 * banner. actionRight and onClick both render that page again, save it as a JPEG and pass the
 * saved file's absolute path in a Bundle under "BUNDLE_DATA" to the next destination.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.artifex.mupdfdemo.MuPDFCore
import com.welvelin.sdk.BYPrintPort
import com.orhanobut.logger.Logger
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import java.io.File
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfShowBinding
import garsaro.aiweiwang.cn.extension.BannerViewHolder
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.PdfRendererUtil

/**
 * 工业版 PDF加载页面
 */
class IndustryPdfShowFragment :
    BaseVMFragment<IndustryFragmentPdfShowBinding, IndustryPdfReadViewModel>(), View.OnClickListener {

    /**
     * onClick hands connectAction two actions: one opens the printer connection screen, the other
     * prepares the current page for printing.
     */
    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The ViewModel is scoped to this fragment and built through the injected factory, so
     * injection must finish before viewModel() is called.
     */
    override fun viewModel(): IndustryPdfReadViewModel =
        ViewModelProvider(this, viewModelFactory).get(
            IndustryPdfReadViewModel::class.java
        )

    override fun getTitleBarUniversalAdapter() = TitleBarUniversalAdapter(
        title = getString(R.string.pdf_documentation),
        leftActionIsFinish = true,
        action = ::titleAction,
        rightText = getString(R.string.crop), isShowRightText = true,
    )

    /**
     * 获取当前页面数
     */
    private var mCurrentPage = 0

    override fun getLayoutId() = R.layout.industry_fragment_pdf_show

    override fun isEnableLoadingHelper() = true

    private val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()

    override fun lazyInitView() {
        dataBinding.listener = this
        // The path argument is required; a missing key throws here.
        val path = requireArguments().getString("INDUSTRY_PDF_PATH_KEY")!!
        readPDF(path)
        initBanner()
    }

    /**
     * Renders the page on screen at its full bitmap size and saves it as "<index>.jpeg", for
     * example "2.jpeg" for the third page, before opening the crop screen with that file's path.
     */
    override fun actionRight() {
        // 跳转至裁剪界面
        val bitmap = PdfRendererUtil.readAssignPdfPage(mMuPDFCore, mCurrentPage)
        val file = FileUtils.saveBitmap(bitmap, "${mCurrentPage}.jpeg", "/industry_pdf_image")
        val data = BundleEntitySealed.BundleEntityEntitySealed1(file!!.absolutePath)
        navigateNavHostAgency(R.id.action_industryPdfShowFragment_to_industryImageClipFragment, Bundle().apply {
            putParcelable("BUNDLE_DATA", data)
        })
    }

    /**
     * 初始化Banner
     */
    private fun initBanner() {
        // Sets the label before any page event arrives, so a five-page document starts at "1/5".
        setPage(mCurrentPage, mMuPDFCore.countPages())
        dataBinding.banner.apply {
            isAutoLoop(false)
            val context = context
            addBannerLifecycleObserver(context as LifecycleOwner)
            setBannerGalleryMZ(DisplayUtil.getRatioWidthFromScreen(0.01f, 1).toInt())
            // The banner's items are the page indices 0 until countPages(), so each item's data is
            // its zero-based page number. Bitmaps are rendered whenever a holder is bound, not
            // ahead of time.
            setAdapter(object : BannerAdapter<Int, BannerViewHolder>((0 until mMuPDFCore.countPages()).toList()) {
                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                    val view = BannerUtils.getView(parent!!, R.layout.item_xbanner_container3)
                    return BannerViewHolder(view)
                }

                override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
                    holder.ivBanner.setImageBitmap(PdfRendererUtil.readAssignPdfPage(mMuPDFCore, data))
                }
            })
            addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // The position is a page index because the items are indices; it is kept so that
                // crop and print act on the page being shown.
                override fun onPageSelected(position: Int) {
                    mCurrentPage = position
                    setPage(position, mMuPDFCore.countPages())
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    /**
     * Converts the zero-based index to a one-based label, for example index 0 of 3 pages gives
     * "1/3".
     */
    private fun setPage(currentPage: Int, totalPage: Int) {
        val pageStr = "${currentPage + 1}/${totalPage}"
        dataBinding.tvPage.text = pageStr
    }

    /**
     * pdf核心类
     */
    lateinit var mMuPDFCore: MuPDFCore

    /**
     * Releases the MuPDF core after the fragment's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMuPDFCore.onDestroy()
    }

    private fun readPDF(path: String) {
        Logger.i("展示PDF路径  = $path, 是否存在 = ${File(path).exists()}")
        // The file's existence is only logged above; the core is built from the path either way.
        mMuPDFCore = MuPDFCore(requireContext(), path)
    }

    override fun onClick(v: View) {
        mPrinterPort.connectAction({
            // 跳转连接打印机
            navigateNavHostAgency(R.id.action_industryPdfShowFragment_to_industryPrinterFragment, Bundle())
        },{
            // 跳转图片打印界面
            val bitmap = PdfRendererUtil.readAssignPdfPage(mMuPDFCore, mCurrentPage)
            val pidArray = mIndustryMainViewModel.mMachine.value!! as MachineEntity.PidArray
            // Scales the page so its width becomes print_width_default × 8 pixels, for example 48
            // × 8 / 768 = 0.5 for a 768-pixel-wide render.
            val ratio = pidArray.print_width_default * 8f / bitmap.width
            Logger.i("打印pdf--ratio=$ratio")
            val previewImgFile = FileUtils.saveBitmap( BitmapUtil.createBitmap(bitmap, ratio), "${mCurrentPage}.jpeg", "/industry_pdf_image")
            // The full-size render is recycled once its scaled copy has been saved.
            bitmap.recycle()
            Logger.i("打印pdf--previewImgFile=$previewImgFile")
            // The printer settings screen receives the path of the scaled image, not the full-size
            // one.
            val data = BundleEntitySealed.BundleEntityEntitySealed1(previewImgFile!!.absolutePath)
            navigateNavHostAgency(R.id.action_industryPdfShowFragment_to_industryPdfSettingFragment, Bundle().apply {
                putParcelable("BUNDLE_DATA", data)
            })
        })
    }
}
