/*
 * Stand-in for the EasyAdapter library: the RecyclerView adapter over a list of items, which
 * reports clicks on an item's view to the listener set with setOnItemClickListener.
 */
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MultiItemTypeAdapter<T>(val data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = data.size

    /** Fills in the holder's views for the item; called from onBindViewHolder. */
    protected abstract fun convert(holder: ViewHolder, t: T, position: Int)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(view, holder, at)
        }
        convert(holder, data[position], position)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)
    }

    /** A listener to subclass when only some callbacks matter. */
    open class SimpleOnItemClickListener : OnItemClickListener {
        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
