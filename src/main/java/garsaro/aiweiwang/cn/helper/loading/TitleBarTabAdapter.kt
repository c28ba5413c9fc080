/*
 * Supplies LoadingHelper with a title-bar decor holding a two-segment SegmentTabLayout.
 * onCreateViewHolder inflates the layout and finds the tab layout and the placeholder view.
 * onBindViewHolder then fills in the tab labels, attaches the caller's select listener and fits
 * the placeholder to the status bar.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dylanc.loadinghelper.LoadingHelper
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R

@Deprecated("暂时废弃")
class TitleBarTabAdapter (private val onTabSelectListener: OnTabSelectListener) : LoadingHelper.Adapter<TitleBarTabAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder) {
        // Label order fixes the indices the listener receives: latest is 0 and hottest is 1.
        holder.tabLayout.setTabData(arrayOf<String?>(holder.activity.getString(R.string.latest), holder.activity.getString(R.string.hottest)))
        holder.tabLayout.setOnTabSelectListener(onTabSelectListener)
        // The placeholder is padded by the status bar height so the tabs are not drawn under it.
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.fragment_hot_and_new, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        /**
         * Casting the inflation context fails unless the view belongs to an Activity.
         */
        internal val activity: Activity
            get() = rootView.context as Activity

        var tabLayout: SegmentTabLayout = view.findViewById<View>(R.id.segmentTabLayout) as SegmentTabLayout
        var placeholderView: View = view.findViewById(R.id.placeholderView)

    }
}
