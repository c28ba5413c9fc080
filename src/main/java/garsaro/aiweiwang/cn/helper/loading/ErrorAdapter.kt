/*
 * Supplies the error-state view for LoadingHelper. It inflates layout_empty, the same layout that
 * EmptyAdapter uses.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dylanc.loadinghelper.LoadingHelper

import garsaro.aiweiwang.cn.R

class ErrorAdapter : LoadingHelper.Adapter<LoadingHelper.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LoadingHelper.ViewHolder =
        LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_empty, parent, false))

    override fun onBindViewHolder(holder: LoadingHelper.ViewHolder) {
        TODO("Not yet implemented")
    }
}
