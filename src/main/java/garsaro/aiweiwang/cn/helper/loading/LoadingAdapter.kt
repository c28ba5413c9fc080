/*
 * Supplies the loading view for LoadingHelper: it inflates layout_loading and, on every bind, sets
 * the root's height to the constructor value.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dylanc.loadinghelper.LoadingHelper

import garsaro.aiweiwang.cn.R

/**
 * The default of -1 equals ViewGroup.LayoutParams.MATCH_PARENT; a positive value gives a fixed
 * height in pixels.
 */
class LoadingAdapter(private val height: Int = -1) :
    LoadingHelper.Adapter<LoadingHelper.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LoadingHelper.ViewHolder =
        LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading, parent, false))

    override fun onBindViewHolder(holder: LoadingHelper.ViewHolder) {
        val layoutParam = holder.rootView.layoutParams
        layoutParam.height = height
        // Assigning layoutParams back requests a new layout, so the new height takes effect.
        holder.rootView.layoutParams = layoutParam
    }

}
