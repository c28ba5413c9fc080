/*
 * Supplies the empty-state view for LoadingHelper by inflating layout_empty.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dylanc.loadinghelper.LoadingHelper

import garsaro.aiweiwang.cn.R

class EmptyAdapter : LoadingHelper.Adapter<LoadingHelper.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LoadingHelper.ViewHolder =
        LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_empty, parent, false))

    override fun onBindViewHolder(holder: LoadingHelper.ViewHolder) {
        TODO("Not yet implemented")
    }

}
