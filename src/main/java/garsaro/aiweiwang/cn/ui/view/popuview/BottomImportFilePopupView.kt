/*
 * Shows a bottom sheet with an auto-playing carousel of guidance images above a horizontal row of
 * app channels (five ChannelTypes entries by default). onCreate binds the views first, then sets
 * up the banner and the channel list, because both read the lateinit view fields. Tapping a
 * channel asks OpenOtherAppUtil to open that app by its path, showing a toast when the app is not
 * installed. The carousel plays only while the popup is attached and visible.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChannelTypes
import garsaro.aiweiwang.cn.extension.BannerViewHolder
import garsaro.aiweiwang.cn.extension.configuration
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.OpenOtherAppUtil

class BottomImportFilePopupView(context: Context) : BottomPopupView(context),
    OnItemClickListener {
    private var mImportChannelsListAdapter: ImportChannelsListAdapter? = null
    private lateinit var mRvImportChannels: RecyclerView
    private lateinit var mBanner: Banner<*, *>
    private lateinit var mIndicator: CircleIndicator
    private val mGuidanceImgsCn = arrayListOf(
        R.drawable.guidance1_cn,
        R.drawable.guidance2_cn,
        R.drawable.guidance3_cn
    )
    private val mGuidanceImgsEn = arrayListOf(
        R.drawable.guidance1_en,
        R.drawable.guidance2_en,
        R.drawable.guidance3_en
    )

    /**
     * initView must come first: initBanner and initChannelsListAdapter read lateinit views and
     * would throw UninitializedPropertyAccessException if those were still unset.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initBanner()
        initChannelsListAdapter()
    }

    private fun initBanner() {
        mBanner.configuration(
            indicator = mIndicator,
            isRoundImg = false
        ) {
            // Each page's data is a drawable resource id from mGuidanceImgsEn, inflated into one
            // container layout per page and loaded into its image view.
            object : BannerAdapter<Int, BannerViewHolder>(mGuidanceImgsEn) {
                override fun onCreateHolder(
                    parent: ViewGroup?,
                    viewType: Int
                ): BannerViewHolder {
                    val containerView = BannerUtils.getView(parent!!, R.layout.item_xbanner_container1)
                    return BannerViewHolder(containerView)
                }

                override fun onBindView(
                    holder: BannerViewHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    holder.ivBanner.setImageUrl(data)
                }
            }
        }
    }

    private fun initView() {
        mRvImportChannels = findViewById(R.id.rvImportChannels)
        mBanner = findViewById(R.id.banner)
        mIndicator = findViewById(R.id.indicator)
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }

    private fun initChannelsListAdapter() {
        mImportChannelsListAdapter =
            ImportChannelsListAdapter()
        // A horizontal, non-reversed layout puts the channel cells side by side in a single
        // scrolling row.
        mRvImportChannels.layoutManager =
            LinearLayoutManager(mRvImportChannels.context, LinearLayoutManager.HORIZONTAL, false)
        mRvImportChannels.adapter = mImportChannelsListAdapter
        mImportChannelsListAdapter?.setOnItemClickListener(this)
    }

    /**
     * super runs first, so getVisibility() returns the value just applied, and that value decides
     * whether the carousel starts or stops.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (getVisibility() == VISIBLE) mBanner.start() else mBanner.stop()
    }

    /**
     * Ties playback to window attachment, so the carousel stops cycling once the popup leaves the
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBanner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBanner.stop()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_import_file
    }

    /**
     * The context cast requires the popup to be built with an Activity context; any other context
     * throws ClassCastException. The last lambda dismisses the sheet when openOtherApp invokes it.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        OpenOtherAppUtil.openOtherApp(
            context as Activity,
            (adapter.data[position] as ChannelTypes).path,
            action = { toast(getString(R.string.can_t_find_app)) }
        ) {
            dismiss()
        }
    }

    /**
     * itemWidth is computed once, when the adapter is built, so every channel cell gets the same
     * width.
     */
    class ImportChannelsListAdapter(
        private val itemWidth: Float = DisplayUtil.getRatioWidthFromScreen(0.20f),
        layoutResId: Int = R.layout.industry_item_channel,
        data: MutableList<ChannelTypes> = mutableListOf(
            ChannelTypes.FACE_BOOK,
            ChannelTypes.WHATS_APP,
            ChannelTypes.SKYPE,
            ChannelTypes.WE_CHAT,
            ChannelTypes.QQ,
        )
    ) : BaseQuickAdapter<ChannelTypes, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: ChannelTypes) {
            holder.itemView.apply {
                // Each bind replaces the row layout's width with itemWidth, truncated to whole
                // pixels (216.6f becomes 216), and makes the cell fill the list's height.
                layoutParams = layoutParams.apply {
                    width = itemWidth.toInt()
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            holder.setImageResource(R.id.ivChannelType, item.resources)
            holder.setText(R.id.tvChannelType, item.channelTypeStr)
        }

    }
}
