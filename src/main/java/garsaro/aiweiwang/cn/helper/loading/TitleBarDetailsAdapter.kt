/*
 * Supplies a title bar with a plus button on the right for LoadingHelper. It inflates
 * layout_title_right_add, shows the given title and lets ImmersionBar fit the placeholder view to
 * the status bar. Both the back icon and the plus button report to the one onBackListener, so that
 * listener has to tell them apart by the clicked view. Unlike TitleBarAdapter, the title is
 * neither clickable nor exposed after binding.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dylanc.loadinghelper.LoadingHelper
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R

/************************************************************************************
 * description：
 * 标题栏，右侧带加号按钮
 *
 */
class TitleBarDetailsAdapter(
    private val tilte: String,
    private val onBackListener: View.OnClickListener
) : LoadingHelper.Adapter<TitleBarDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.layout_title_right_add, parent, false))

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.comeBackView.setOnClickListener(onBackListener)
        // The plus button shares the back listener; a caller that needs different actions can
        // check the view's id, where ivAdd marks the plus button.
        holder.add.setOnClickListener(onBackListener)
        holder.titleView.text = tilte
        //沉浸式状态
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var comeBackView: View = view.findViewById(R.id.ivBack)
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var titleView: TextView = view.findViewById(R.id.tvTitle)
        var add: ImageView = view.findViewById(R.id.ivAdd)
        /**
         * Precondition: rootView's context must be an Activity; any other context makes this cast
         * throw ClassCastException.
         */
        internal val activity: Activity
            get() = rootView.context as Activity
    }

}
