/*
 * Supplies a title bar for LoadingHelper. It inflates layout_title_bar, gives the back icon and
 * the title text the same click listener, shows the given title and lets ImmersionBar fit the
 * placeholder view to the status bar. After a bind, titleView points at the bound TextView so
 * callers can change the title later.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dylanc.loadinghelper.LoadingHelper
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R

class TitleBarAdapter(
    private val tilte: String,
    private val onBackListener: View.OnClickListener
) : LoadingHelper.Adapter<TitleBarAdapter.ViewHolder>() {
    /**
     * This is set only in onBindViewHolder; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.layout_title_bar, parent, false))

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.comeBackView.setOnClickListener(onBackListener)
        // Tapping the title does the same as tapping the back icon.
        holder.titleView.setOnClickListener(onBackListener)
        holder.titleView.text = tilte
        titleView = holder.titleView
        //沉浸式状态
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var comeBackView: View = view.findViewById(R.id.ivBack)
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var titleView: TextView = view.findViewById(R.id.tvTitle)
        /**
         * Precondition: the inflater's context must be an Activity itself; any other context makes
         * this cast throw ClassCastException.
         */
        internal val activity: Activity
            get() = rootView.context as Activity
    }

}
