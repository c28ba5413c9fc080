/*
 * Stand-in for the LoadingHelper library: wraps a content view so that header views (a title bar)
 * can sit above it and loading, error or empty views can take its place. The content's place in
 * its parent goes to decorView, a vertical LinearLayout holding the headers and then a frame with
 * the content and the state views. Each kind of view comes from an Adapter registered on this
 * helper, or else in the default pool shared by all helpers; its ViewHolder is made once per
 * helper and bound again each time the view is shown.
 */
package com.dylanc.loadinghelper

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class LoadingHelper(private val contentView: View) {

    /** Wraps the view the activity set as its content. */
    constructor(activity: Activity) :
        this(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    private val decorLayout = LinearLayout(contentView.context)
    private val contentParent = FrameLayout(contentView.context)
    private val adapters = HashMap<Any, Adapter<*>>()
    private val holders = HashMap<Any, ViewHolder>()

    /** The headers above the content; it is what goes on screen in the content's place. */
    val decorView: View
        get() = decorLayout

    init {
        val parent = contentView.parent as ViewGroup?
        val index = parent?.indexOfChild(contentView) ?: 0
        val params = contentView.layoutParams
        parent?.removeView(contentView)
        contentParent.addView(contentView, FrameLayout.LayoutParams(MATCH, MATCH))
        decorLayout.orientation = LinearLayout.VERTICAL
        decorLayout.addView(contentParent, LinearLayout.LayoutParams(MATCH, 0, 1f))
        if (params != null) decorLayout.layoutParams = params
        parent?.addView(decorLayout, index)
    }

    fun register(viewType: Any, adapter: Adapter<*>) {
        adapters[viewType] = adapter
        holders.remove(viewType)
    }

    /** Puts the view of this type above the content, below any header added before. */
    fun setDecorHeader(viewType: Any) {
        val header = bindView(viewType, decorLayout)
        decorLayout.addView(header, decorLayout.indexOfChild(contentParent))
    }

    /** Shows the view of this type (LOADING, ERROR, EMPTY) instead of the content. */
    fun showView(viewType: Any) {
        val view = bindView(viewType, contentParent)
        if (view.parent == null) contentParent.addView(view)
        for (i in 0 until contentParent.childCount) {
            val child = contentParent.getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
    }

    /** Shows the content again, hiding every state view. */
    fun showContentView() {
        for (i in 0 until contentParent.childCount) {
            val child = contentParent.getChildAt(i)
            child.visibility = if (child === contentView) View.VISIBLE else View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView(viewType: Any, parent: ViewGroup): View {
        val adapter = (adapters[viewType] ?: defaultAdapterPool.adapters[viewType]
            ?: throw IllegalStateException("No adapter registered for $viewType")) as Adapter<ViewHolder>
        val holder = holders.getOrPut(viewType) {
            adapter.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
        }
        adapter.onBindViewHolder(holder)
        return holder.rootView
    }

    /** Makes the view for one view type and fills it in each time it is shown. */
    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
        abstract fun onBindViewHolder(holder: VH)
    }

    open class ViewHolder(val rootView: View)

    /** Adapters every helper falls back on. */
    class AdapterPool {
        internal val adapters = HashMap<Any, Adapter<*>>()

        fun register(viewType: Any, adapter: Adapter<*>) {
            adapters[viewType] = adapter
        }
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private val defaultAdapterPool = AdapterPool()

        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            defaultAdapterPool.block()
        }
    }
}
