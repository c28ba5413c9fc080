/*
 * Builds a configurable LoadingHelper title bar with a left icon, a title, an optional subtitle
 * and an optional right image or text. Every option comes from a constructor flag.
 * onBindViewHolder applies those flags to the views and keeps the holder in mViewHolder. All
 * clicks on the bar are handled by this adapter's onClick.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dylanc.loadinghelper.LoadingHelper
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

/**
 * The default colours are read from App.CONTEXT when the adapter is built, so App.CONTEXT must be
 * set before any default is used.
 */
class TitleBarUniversalAdapter(
    private val title:String,
    private val resIdLeft:Int = R.drawable.btn_topbar_back,
    private val resIdRight:Int = R.drawable.blue_ok,
    internal var action: ((View)->Unit)?=null,
    private val leftActionIsFinish:Boolean = true,
    private val isShowRightImage:Boolean = false,
    private val isShowRightText:Boolean = false,
    private val rightText:String = "",
    private val rightTextSize:Float = 12f,
    private val rightTextColor:Int = ContextCompat.getColor(App.CONTEXT, R.color.color0091FF),
    private val isShowSubtitle:Boolean = false,
    private val subtitle:String = "",
    private val subtitleColor: Int = ContextCompat.getColor(App.CONTEXT, R.color.color888888)
)
    : LoadingHelper.Adapter<TitleBarUniversalAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Assigned only in onBindViewHolder, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewHolder:ViewHolder

    override fun onBindViewHolder(holder: ViewHolder) {
        mViewHolder = holder
        getColorAgency(R.color.color0091FF)
        holder.titleView.text = title
        holder.ivLeft.setImageResource(resIdLeft)
        if(isShowSubtitle){
            holder.tvSubtitle.text = subtitle
            holder.tvSubtitle.setTextColor(subtitleColor)
        }
        holder.tvSubtitle.visibility = if (isShowSubtitle) View.VISIBLE else View.GONE
        // When isShowRightText is false, tvRight keeps whatever visibility the layout gives it,
        // since only the true branch changes it.
        if(isShowRightText){
            holder.tvRight.text = rightText
            holder.tvRight.textSize = rightTextSize
            holder.tvRight.setTextColor(rightTextColor)
            holder.tvRight.visibility = View.VISIBLE
        }
        // Unlike the text, the right image is shown or hidden explicitly on every bind.
        if(isShowRightImage){
            holder.ivRight.visibility = View.VISIBLE
            holder.ivRight.setImageResource(resIdRight)
        } else {
            holder.ivRight.visibility = View.GONE
        }

        // Clicks on the left icon, the right icon and the right text all go to this adapter's
        // onClick.
        setOnClickListenerAgency(this,
            holder.ivLeft,
            holder.ivRight,
            holder.tvRight)
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_title_universal, parent, false)
        return ViewHolder(view)
    }

    /**
     * The left icon finishes the Activity only when leftActionIsFinish is true. The action still
     * runs afterwards. For example, with the defaults a left click finishes the Activity and then
     * calls action(ivLeft), so action must check v.id to tell the clicks apart.
     */
    override fun onClick(v: View) {
        if(v.id == R.id.ivLeft && leftActionIsFinish)
            (v.context as Activity).finish()
        action?.invoke(v)
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var ivLeft: ImageView = view.findViewById<View>(R.id.ivLeft) as ImageView
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var titleView: TextView = view.findViewById<View>(R.id.tvTitle) as TextView
        var ivRight: ImageView = view.findViewById<View>(R.id.ivRight) as ImageView
        var tvRight: TextView = view.findViewById<View>(R.id.tvRight) as TextView
        var tvSubtitle: TextView = view.findViewById<View>(R.id.tvSubtitle) as TextView

        /**
         * Throws ClassCastException if the root view's context is not an Activity.
         */
        internal val activity: Activity
            get() = rootView.context as Activity
    }
}
