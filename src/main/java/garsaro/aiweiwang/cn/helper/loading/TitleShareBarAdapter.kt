/*
 * Builds a LoadingHelper title bar with a back button, a share button and a fixed title:
 * onCreateViewHolder inflates the layout and onBindViewHolder sets the text and listeners.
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

/**
 * 带分享功能的标题栏
 */
class TitleShareBarAdapter constructor(private val tilte: String, private val onBackListener: View.OnClickListener) :
    LoadingHelper.Adapter<TitleShareBarAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: TitleShareBarAdapter.ViewHolder) {
        // The same onBackListener serves both back and share, so it must branch on the clicked
        // view's id (ivBack or ivShare) to tell them apart.
        holder.comeBackView.setOnClickListener(onBackListener)
        holder.ivShare.setOnClickListener(onBackListener)
        holder.titleView.text = tilte
        // ImmersionBar adjusts placeholderView so the bar clears the status bar; holder.activity
        // throws if the view's context is not an Activity.
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleShareBarAdapter.ViewHolder {
        return TitleShareBarAdapter.ViewHolder(inflater.inflate(R.layout.layout_title_share_bar, parent, false))
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {

        var comeBackView: View = view.findViewById(R.id.ivBack)
        var placeholderView: View = view.findViewById<View>(R.id.placeholderView)
        var titleView: TextView = view.findViewById<TextView>(R.id.tvTitle)
        var ivShare: View = view.findViewById(R.id.ivShare)

        internal val activity: Activity
            get() = rootView.context as Activity

    }
}
