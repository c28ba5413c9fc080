/*
 * Sets up a banner carousel in one call: the adapter built by the block, an indicator that sits
 * in the layout outside the banner, and round corners when asked for.
 */
package garsaro.aiweiwang.cn.extension

import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.Indicator
import com.youth.banner.util.BannerUtils

/**
 * The receiver's own type arguments are unknown to callers holding a Banner<*, *>, so the
 * adapter is set through an unchecked cast; the block's adapter must fit the banner.
 */
@Suppress("UNCHECKED_CAST")
fun Banner<*, *>.configuration(
    indicator: Indicator,
    isRoundImg: Boolean,
    adapter: () -> BannerAdapter<*, *>
) {
    (this as Banner<Any?, BannerAdapter<Any?, *>>).setAdapter(adapter() as BannerAdapter<Any?, *>)
    setIndicator(indicator, false)
    if (isRoundImg) setBannerRound(BannerUtils.dp2px(8f).toFloat())
}
