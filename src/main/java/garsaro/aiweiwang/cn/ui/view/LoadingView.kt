/*
 * Shows a centered loading popup with an optional title line under XPopup's center popup. The
 * title can come from the constructor or from setTitle, and each path stores it and runs setup.
 * setup only shows the title once the title view has been looked up in onCreate. When a new title
 * replaces one already showing, the parent layout's bounds change is animated over XPopup's
 * animation duration.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.util.DisplayUtil

class LoadingView : CenterPopupView {
    private var tvTitle: TextView? = null
    private var title: CharSequence? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, title: CharSequence) : super(context) {
        this.title = title
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the container to wrap its content width, so the popup takes its width from the
        // loading layout.
        centerPopupContainer.layoutParams = centerPopupContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        tvTitle = findViewById(R.id.tvTitle)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 13 dp converted to pixels for the rounded corners.
            cornerRadius = DisplayUtil.dip2px(13f).toFloat()
            setColor(ContextCompat.getColor(context, R.color.color000000))
        }
        popupImplView.elevation = 10f
        setup()
    }

    private fun setup() {
        // Does nothing for a null or empty title, or while tvTitle has not been found yet; the
        // title stays stored for a later call.
        title?.let {
            if (it.isNotEmpty() && tvTitle != null) {
                // Posted to the view's message queue. The title field is read when the posted
                // block runs, so the latest setTitle value wins.
                post {
                    // Only animates when replacing text already shown; the first title appears
                    // without a transition.
                    if (tvTitle!!.text.isNotEmpty()) {
                        TransitionManager.beginDelayedTransition(
                            tvTitle!!.parent as ViewGroup,
                            TransitionSet().setDuration(XPopup.getAnimationDuration())
                                .addTransition(ChangeBounds())
                        )
                    }
                    tvTitle!!.apply {
                        visibility = VISIBLE
                        text = title
                    }
                }
            }
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_loading
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    fun setTitle(title: CharSequence?): LoadingView {
        this.title = title
        setup()
        return this
    }
}
