/*
 * Builds a LoadingHelper title bar with a left icon, a right text button and a search field:
 * onCreateViewHolder inflates the layout, then onBindViewHolder wires it and stores the holder in
 * mViewHolder so callers can reach etSearch afterwards.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.dylanc.loadinghelper.LoadingHelper
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class TitleSearchAdapter(private var resIdLeft: Int = R.drawable.btn_topbar_back,
                         internal var action: ((v: View) -> Unit)? = null) :
    LoadingHelper.Adapter<TitleSearchAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Set only in onBindViewHolder; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewHolder: ViewHolder

    override fun onBindViewHolder(holder: ViewHolder) {
        mViewHolder = holder
        getColorAgency(R.color.color0091FF)
        holder.ivLeft.setImageResource(resIdLeft)
        // Passes this adapter, whose onClick forwards to action, as the click handler for ivLeft
        // and tvRight; etSearch and clickV get none here.
        setOnClickListenerAgency(this, holder.ivLeft, holder.tvRight)
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_title_search, parent, false))
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var ivLeft: ImageView = view.findViewById(R.id.ivLeft)
        var tvRight: TextView = view.findViewById(R.id.tvRight)
        var etSearch: EditText = view.findViewById(R.id.etSearch)
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var clickV: View = view.findViewById(R.id.clickV)

        /**
         * Throws ClassCastException if the view was inflated with a context that is not itself an
         * Activity.
         */
        internal val activity: Activity
            get() = rootView.context as Activity
    }

    /**
     * With action null a click does nothing; callers tell ivLeft from tvRight by v.id.
     */
    override fun onClick(v: View) {
        this.action?.invoke(v)
    }
}
