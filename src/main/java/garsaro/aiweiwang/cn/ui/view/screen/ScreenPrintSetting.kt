/*
 * Presents a print job's pages as a horizontally swiped banner with a one-based page counter,
 * loading page bitmaps in batches of 20 on demand. A slide that binds before its bitmap exists
 * triggers a request only at a batch boundary; the observer set up in init appends each arriving
 * batch and rebinds all slides. Closing through ivLeft removes the view, and detaching posts the
 * entity's nowPage back.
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

class ScreenPrintSetting(
    context: Context,
    previewEntity: BundleEntitySealed.PreviewEntity,
    lifecycleOwner: LifecycleOwner
) :
    ConstraintLayout(context),
    View.OnClickListener {
    /**
     * Pages per requested batch; only a missing slide at position 0, 20, 40 and so on posts a
     * request.
     */
    private val limit: Int = 20
    private val previewEntity = previewEntity
    /**
     * Page bitmaps in the order received; position i reads element i, so batches must come back in
     * page order.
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
        // Throws unless the context passed in is an Activity.
        ImmersionBar.setTitleBar(context as Activity, placeholderView)
        // Registering the receiver before the banner exists means no batch answering a bind-time
        // request arrives unheard.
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
        // One slide per page from 0 to maxPage inclusive; maxPage 0 still yields a single slide.
        repeat(maxPage + 1) {
            mutableList.add(it)
        }
        val adapter = object : BannerAdapter<Int, BannerViewHolder>(mutableList) {
            override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
                // Holds only when previewList already reaches this position; otherwise the slide
                // stays unloaded until a batch arrives.
                if (previewList.size >= position + 1) {
                    GlideApp.with(banner.context).load(previewList[position])
                        .into(holder.ivBanner)
                } else {
                    // Ask for the next batch of preview images when the first page of a missing batch is shown
                    if ((position) % limit == 0) {
                        // The batch shrinks to the pages left from position: maxPage 4 means 5
                        // pages and a request (0, 5); for maxPage 30, slide 0 requests (0, 20) and
                        // slide 20 requests (20, 11).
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
        // Looping is off, so a position is a page index with no offset.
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
            // New bitmaps go on the end, and the full rebind lets slides that fell through earlier
            // show them.
            previewList.addAll(bitmap)
            banner.adapter.notifyDataSetChanged()
        }
    }

    private fun setPage(position: Int, maxPage: Int) {
        // maxPage is an index, so the total is maxPage + 1; position 4 with maxPage 11 shows
        // "5/12".
        tvPage.text = "${position + 1}/${maxPage + 1}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Removal from the parent leads to onDetachedFromWindow; the parent must be a
            // ViewGroup.
            R.id.ivLeft -> {
                (parent as ViewGroup).removeView(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Posts the page number stored in the entity, regardless of which slide was last shown.
        postObject(
            "EXCEL_PAGE_CHANGE",
            IndustryPageChange(previewEntity.nowPage)
        )
    }

}
