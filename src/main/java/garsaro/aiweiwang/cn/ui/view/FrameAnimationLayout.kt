/*
 * Animates a FrameLayout in and out. showHide(true) plays the enter animation and makes the view
 * visible as it begins. showHide(false) plays the exit animation and hides the view when it
 * finishes. AnimationCallBack is told at each start and end.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import garsaro.aiweiwang.cn.R

class FrameAnimationLayout(context: Context, atts: AttributeSet?, def: Int) :
    FrameLayout(context, atts, def) {

    var animationCallBack: AnimationCallBack? = null

    private var exitAnimation: Animation? = null

    constructor(context: Context, atts: AttributeSet?) : this(
        context,
        atts,
        0
    )
    constructor(context: Context) : this(context, null)

    /**
     * 控制容器的隐藏显示
     */
    fun showHide(show: Boolean) {
        if (show) enter() else exit()
    }

    private fun enter(animRes: Int = R.anim.enter) {
        // Only an INVISIBLE view animates in, so a GONE or already-visible view is left as it is;
        // an exit animation that is still running is replaced by the enter animation.
        val exiting = exitAnimation != null
        exitAnimation?.setAnimationListener(null)
        exitAnimation = null
        if (visibility == INVISIBLE || exiting)
            AnimationUtils.loadAnimation(context, animRes).run run2@{
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation) {
                        // Visibility changes at the start so the entering content is seen
                        // throughout the animation, using the superclass's setVisibility.
                        super@FrameAnimationLayout.setVisibility(VISIBLE)
                        animationCallBack?.onShowAnimationStart(animation)
                    }
                    override fun onAnimationEnd(animation: Animation) {
                        animationCallBack?.onShowAnimationEnd(animation)
                    }
                })
                startAnimation(this@run2)
            }
    }

    private fun exit(animRes: Int = R.anim.exit) {
        // Only a VISIBLE view animates out, and calling this again during an exit animation
        // restarts that animation.
        if (visibility == VISIBLE)
            AnimationUtils.loadAnimation(context, animRes).run run2@{
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation) {
                        animationCallBack?.onHideAnimationStart(animation)
                    }
                    override fun onAnimationEnd(animation: Animation) {
                        // Hiding waits until the end so the exit animation stays visible;
                        // INVISIBLE keeps the layout space and lets enter() run again.
                        exitAnimation = null
                        super@FrameAnimationLayout.setVisibility(INVISIBLE)
                        animationCallBack?.onHideAnimationEnd(animation)
                    }
                })
                exitAnimation = this@run2
                startAnimation(this@run2)
            }
    }

    interface AnimationCallBack {
        fun onHideAnimationStart(animation: Animation)
        fun onHideAnimationEnd(animation: Animation)
        fun onShowAnimationStart(animation: Animation)
        fun onShowAnimationEnd(animation: Animation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any running enter or exit animation is stopped once the view leaves the window.
        clearAnimation()
    }


}
