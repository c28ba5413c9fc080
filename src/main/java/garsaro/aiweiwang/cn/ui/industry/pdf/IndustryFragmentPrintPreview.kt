/*
 * The fragment shows a paged preview of print output in a banner carousel, whose page images are
 * bitmaps produced elsewhere and delivered in batches. The "BUNDLE_DATA" argument supplies a
 * PreviewEntity whose maxPage is the last zero-based page index, and the banner holds one item per
 * page from 0 to maxPage. Binding a page with no bitmap yet at a multiple of mLimit posts an
 * IndustryPrintRecord1 request on one event key. Results come back on another key, are appended to
 * mPreviewList and redraw the banner, so bitmaps must arrive in page order. The confirm click
 * either posts a print event to an IndustryFragmentEditBody parent or navigates to print settings.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage2
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord1
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPrintPreviewBinding
import garsaro.aiweiwang.cn.extension.BannerViewHolder
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryFragmentEditBody
import garsaro.aiweiwang.cn.util.DisplayUtil

class IndustryFragmentPrintPreview : BaseVMFragment<IndustryFragmentPrintPreviewBinding, Nothing>(), View.OnClickListener{

    /**
     * Set in lazyInitView and read again in onPageSelected and onDestroy, so it must be
     * initialised before those run.
     */
    private lateinit var mPreviewEntity: BundleEntitySealed.PreviewEntity
    /**
     * Index i holds the image for page i; the list only grows.
     */
    private val mPreviewList = mutableListOf<Bitmap>()

    /**
     * Batch size: a request fires only when a missing page's index is 0, 20, 40 and so on.
     */
    private val mLimit = 20

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter =
        TitleBarUniversalAdapter(getString(R.string.preview), 0, 0, ::titleAction, false)

    override fun lazyInitView() {
        // The !! throws if the argument is absent.
        mPreviewEntity = requireArguments().getParcelable<BundleEntitySealed.PreviewEntity>("BUNDLE_DATA")!!
        dataBinding.setListener(this)
        initBanner(mPreviewEntity.maxPage)
        addLifecycleOwner()
    }

    override fun getLayoutId(): Int = R.layout.industry_fragment_print_preview

    override fun isEnableLoadingHelper(): Boolean = true

    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = true

    override fun viewModel() = null

    /**
     * Removal goes through the parent's child manager, so this fragment must be hosted as a child
     * fragment.
     */
    override fun actionLeft() {
        requireParentFragment().childFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun initBanner(totalPage: Int) {
        // Shows the counter for the first page before any paging happens.
        setPage(0, totalPage)
        dataBinding.banner.apply {
            addBannerLifecycleObserver(context as LifecycleOwner)
            setBannerGalleryMZ(DisplayUtil.getRatioWidthFromScreen(0.03f, 1).toInt())
            setAdapter(object : BannerAdapter<Int, BannerViewHolder>(
                (0..totalPage).toMutableList()) {

                override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
                    // A bitmap exists for this position when the list holds more than position
                    // entries, e.g. size 20 covers positions 0 to 19.
                    if (mPreviewList.size>=position+1){
                        GlideApp.with(context)
                            .load(mPreviewList[position])
                            .into(holder.ivBanner)
                    } else {
                        // Request the next batch of preview images
                        if (position%mLimit == 0){
                            // The count is the pages left from position when that is below 20, else
                            // 20: totalPage 4 asks for 5 images from position 0, while totalPage 49
                            // asks for 20 at position 20.
                            postObject("INDUSTRY_GENERATE_PREVIEW_IMAGE_FILE_KEY",
                                IndustryPrintRecord1(position, if (mLimit>totalPage+1-position) totalPage+1-position else mLimit))
                        }
                    }
                }

                override fun onCreateHolder(parent: ViewGroup?, viewType: Int) =
                    BannerViewHolder(BannerUtils.getView(parent!!, R.layout.item_xbanner_container3))
            }, false)

            addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // The counter uses the entity's maxPage, the same value the banner's item range
                // was built from.
                override fun onPageSelected(position: Int) {
                    setPage(position, mPreviewEntity.maxPage)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**获取pdf预览图，一次20张*/
    private fun addLifecycleOwner() {
        // After each delivery the adapter refreshes, so positions first bound without an image are
        // bound again and pick up their bitmap.
        observeObject("INDUSTRY_PRINTING_KEYZXASEED", this, IndustryPrintPage2::class.java){
            mPreviewList.addAll(bitmap)
            dataBinding.banner.adapter.notifyDataSetChanged()
        }
    }

    private fun setPage(currentPage: Int, totalPage: Int) {
        // Converts zero-based values for display, e.g. page 0 with maxPage 4 shows "1/5".
        dataBinding.tvPage.text = "${currentPage+1}/${totalPage+1}"
    }

    /**
     * Inside the edit body the parent handles printing through the event; anywhere else it
     * navigates to print settings with an empty bundle.
     */
    override fun onClick(v: View) {
        if (parentFragment is IndustryFragmentEditBody){
            postObject("INDUSTRY_PRINT_KEY", Any())
        } else {
            val bundle = Bundle()
            navigateNavHostAgency(R.id.action_industryPdfShowFragment_to_industryPrintSettingFragment,
                bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the entity's nowPage, which this fragment never changes, under the page change
        // key as it is destroyed.
        postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(mPreviewEntity.nowPage))
    }
}
