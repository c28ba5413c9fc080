/*
 * Supplies LoadingHelper with a title-bar decor that has a back icon, a title and a right-side
 * text button. LoadingHelper first calls onCreateViewHolder to inflate the layout and look up its
 * views, then onBindViewHolder to fill in the text and attach the click listener. After binding,
 * the right text view is also kept on the adapter so callers can reach it.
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

class TitleBarRegisterAdapter(private val tilte: String, private val right: String, private val onBackListener: View.OnClickListener) : LoadingHelper.Adapter<TitleBarRegisterAdapter.ViewHolder>() {
    /**
     * Stays null until onBindViewHolder runs, so callers must check it before use.
     */
    var tvRegister: TextView? = null

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.comeBackView.setOnClickListener(onBackListener)
        // The back icon and the register text share one listener, so the listener has to tell them
        // apart by the clicked view.
        holder.tvRegister.setOnClickListener(onBackListener)
        holder.titleView.text = tilte
        holder.tvRegister.text = right
        tvRegister = holder.tvRegister
        // ImmersionBar sizes the placeholder by the status bar height, so the title bar sits below
        // it.
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_title_right_register, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var titleView: TextView = view.findViewById<View>(R.id.tvTitle) as TextView
        var comeBackView: View = view.findViewById(R.id.ivBack)
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var tvRegister: TextView = view.findViewById<View>(R.id.tvRegister) as TextView

        /**
         * The cast throws ClassCastException if the view was inflated with a non-Activity context.
         */
        internal val activity: Activity
            get() = rootView.context as Activity
    }
}
