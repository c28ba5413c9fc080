/*
 * Builds a LoadingHelper title bar with a left icon and a SlidingTabLayout: onCreateViewHolder
 * inflates it, then onBindViewHolder stores the holder in mViewHolder and sends left-icon clicks
 * to onClick. Callers can reach slidingTabLayout through mViewHolder only after binding.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dylanc.loadinghelper.LoadingHelper
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class TitleTabAdapter(private var resIdLeft: Int = R.drawable.btn_topbar_back,
                      internal var action: ((v: View) -> Unit)? = null,private var leftActionIsFinish:Boolean = true) :
    LoadingHelper.Adapter<TitleTabAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Reading this before onBindViewHolder runs throws UninitializedPropertyAccessException.
     */
    lateinit var mViewHolder: ViewHolder

    override fun onBindViewHolder(holder: ViewHolder) {
        mViewHolder = holder
        getColorAgency(R.color.color0091FF)
        holder.ivLeft.setImageResource(resIdLeft)
        // Only ivLeft gets this adapter as click handler; slidingTabLayout gets no setup here.
        setOnClickListenerAgency(this, holder.ivLeft)
        ImmersionBar.setTitleBar(holder.activity, holder.placeholderView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_title_tab, parent, false))
    }

    class ViewHolder(view: View) : LoadingHelper.ViewHolder(view) {
        var ivLeft: ImageView = view.findViewById(R.id.ivLeft)
        var placeholderView: View = view.findViewById(R.id.placeholderView)
        var slidingTabLayout: SlidingTabLayout = view.findViewById(R.id.slidingTabLayout)

        internal val activity: Activity
            get() = rootView.context as Activity
    }

    override fun onClick(v: View) {
        // With the default leftActionIsFinish true, tapping ivLeft finishes the hosting Activity
        // and then still calls action with ivLeft; pass false to leave back handling to action
        // alone.
        if (v.id==R.id.ivLeft&&leftActionIsFinish){
            (v.context as Activity).finish()
        }
        this.action?.invoke(v)
    }
}
