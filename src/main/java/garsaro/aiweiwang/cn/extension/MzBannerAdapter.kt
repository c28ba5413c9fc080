/*
 * Feeds a list of BannerEntity to the banner library's carousel. Each page inflates
 * item_xbanner_container into a BannerViewHolder, and binding loads the entity's image URL into
 * that holder's ivBanner view.
 */
package garsaro.aiweiwang.cn.extension

import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.BannerEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

/**
 * desc: 首页banner
 */
class MzBannerAdapter (banners: List<BannerEntity>) : BannerAdapter<BannerEntity, BannerViewHolder>(banners){

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent must not be null here; a null parent throws.
        val containerView = BannerUtils.getView(parent!!, R.layout.item_xbanner_container)
        return BannerViewHolder(containerView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerEntity, position: Int, size: Int) {
          holder.ivBanner.setImageUrl(data.image)
    }
}
