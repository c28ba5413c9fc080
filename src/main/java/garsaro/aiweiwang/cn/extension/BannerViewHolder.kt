package garsaro.aiweiwang.cn.extension

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import garsaro.aiweiwang.cn.R

/**
 * Holds a banner item's root view and caches its iv_banner ImageView so binding skips repeated
 * lookups.
 */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var view = view
    val ivBanner: ImageView = view.findViewById(R.id.iv_banner)
}
