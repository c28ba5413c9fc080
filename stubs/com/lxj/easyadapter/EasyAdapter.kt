/*
 * Stand-in for the EasyAdapter library: an adapter whose items all use one layout; the subclass
 * fills each inflated item in bind.
 */
package com.lxj.easyadapter

import android.view.LayoutInflater
import android.view.ViewGroup

abstract class EasyAdapter<T>(data: List<T>, private val layoutId: Int) : MultiItemTypeAdapter<T>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun convert(holder: ViewHolder, t: T, position: Int) {
        bind(holder, t, position)
    }

    protected abstract fun bind(holder: ViewHolder, t: T, position: Int)
}
