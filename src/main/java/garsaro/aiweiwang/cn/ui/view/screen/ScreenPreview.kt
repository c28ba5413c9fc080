/*
 * Shows a full-screen, swipeable preview of a multi-page print job, one banner slide per page,
 * with a "current/total" counter. Bitmaps arrive lazily: binding a slide with no bitmap yet posts
 * a batch request at each 20-page boundary, and the observer set up in init appends each returned
 * batch and rebinds the banner. Tapping ivLeft removes the view, and the detach then posts the
 * entity's nowPage.
 */
package garsaro.aiweiwang.cn.ui.view.screen

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage2
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord1
import garsaro.aiweiwang.cn.extension.BannerViewHolder
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.util.DisplayUtil

class ScreenPreview(
    context: Context,
    previewEntity: BundleEntitySealed.PreviewEntity,
    lifecycleOwner: LifecycleOwner
) :
    ConstraintLayout(context),
    View.OnClickListener {
    /**
     * Batch size: a request is posted only for a missing slide whose position is a multiple of
     * this, so pages 0, 20, 40 and so on each start a batch.
     */
    private val limit: Int = 20
    private val previewEntity = previewEntity
    /**
     * Bitmaps held in arrival order, where index i is shown as page i, so batches must be appended
     * in page order.
     */
    private var previewList: MutableList<Bitmap> = mutableListOf()
    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private val placeholderView: View
    private val ivLeft: ImageView
    private val tvSize: TextView
    private val strLabelName: TextView
    private val banner: Banner<*, BannerAdapter<Int, BannerViewHolder>>
    private val tvPage: TextView
    private val printSetting: View

    init {
        LayoutInflater.from(context).inflate(R.layout.screen_preview, this, true)
        layoutParams = LayoutParams(2, 2)
        placeholderView = findViewById(R.id.placeholderView)
        ivLeft = findViewById(R.id.ivLeft)
        tvSize = findViewById(R.id.tvSize)
        strLabelName = findViewById(R.id.strLabelName)
        banner = findViewById(R.id.banner)
        tvPage = findViewById(R.id.tvPage)
        printSetting = findViewById(R.id.printSetting)
        // The cast requires the context to be an Activity; any other context throws here.
        ImmersionBar.setTitleBar(context as Activity, placeholderView)
        // The observer is registered before the banner is built, so batches answering requests
        // raised during binding have a receiver.
        addLifecycleOwner(lifecycleOwner)
        initBanner(previewEntity.maxPage);
        setOnClickListenerAgency(
            this,
            this,
            ivLeft,
            printSetting
        )
    }

    private fun initBanner(maxPage: Int) {
        setPage(0, maxPage)
        banner.setBannerGalleryMZ(
            DisplayUtil.getRatioWidthFromScreen(0.03f, 1).toInt()
        )
        val mutableList = mutableListOf<Int>()
        // maxPage is the last zero-based page index, so the banner gets maxPage + 1 slides, e.g.
        // maxPage 9 gives slides 0..9.
        repeat(maxPage + 1) {
            mutableList.add(it)
        }
        val adapter = object : BannerAdapter<Int, BannerViewHolder>(mutableList) {
            override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
                // True only when a bitmap exists for this slide; with 20 held, positions 0..19
                // load from memory and 20 onward fall through.
                if (previewList.size >= position + 1) {
                    GlideApp.with(banner.context).load(previewList[position])
                        .into(holder.ivBanner)
                } else {
                    // Ask for the next batch of preview images when the first page of a missing batch is shown
                    if ((position) % limit == 0) {
                        // The batch size is capped by the pages left from position: maxPage 4 gives
                        // 5 pages and a request (0, 5), while maxPage 30 gives 31 pages, so slide 0
                        // asks for (0, 20) and slide 20 for (20, 11).
                        var limit2 = limit
                        if (limit > maxPage + 1 - position) {
                            limit2 = maxPage + 1 - position
                        }
                        postObject(
                            "INDUSTRY_GENERATE_PREVIEW_IMAGE_FILE_KEY",
                            IndustryPrintRecord1(position, limit2)
                        )
                    }
                }
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                val container = BannerUtils.getView(parent, R.layout.item_xbanner_container2)
                return BannerViewHolder(container)
            }
        }
        // false turns off looping, so adapter positions match page indices directly.
        banner.setAdapter(adapter, false)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setPage(position, previewEntity.maxPage)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun addLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        observeObject(
            "INDUSTRY_PRINTING_KEYZXASEED",
            lifecycleOwner,
            IndustryPrintPage2::class.java
        ) {
            // Rebinding every slide lets slides that fell through earlier pick up their newly
            // arrived bitmap.
            previewList.addAll(bitmap)
            banner.adapter.notifyDataSetChanged()
        }
    }

    private fun setPage(position: Int, maxPage: Int) {
        // Turns the zero-based position and last index into a one-based counter, e.g. position 0
        // with maxPage 9 shows "1/10".
        tvPage.text = "${position + 1}/${maxPage + 1}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Removing the view detaches it, which triggers onDetachedFromWindow below; the parent
            // must be a ViewGroup.
            R.id.ivLeft -> {
                (parent as ViewGroup).removeView(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reports the nowPage the entity was built with, not the slide last shown.
        postObject(
            "EXCEL_PAGE_CHANGE",
            IndustryPageChange(previewEntity.nowPage)
        )
    }

}
