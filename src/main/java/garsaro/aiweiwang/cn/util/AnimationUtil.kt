/*
 * Runs two animations on a view: an enter animation that attaches an emoji fragment and then
 * reveals the view, and a 2000 ms slide-down exit. From construction the instance observes the
 * given lifecycle, and it cancels its property animator when that owner is destroyed.
 */
package garsaro.aiweiwang.cn.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment

class AnimationUtil(owner: LifecycleOwner, val view: View, var fragmentActivity: FragmentActivity): LifecycleObserver{

    var viewPropertyAnimator: ViewPropertyAnimator = view.animate()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun enterAnimation(){
        AnimationUtils.loadAnimation(view.context, R.anim.enter).run {
            setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // The view becomes visible only after the animation has finished.
                    view.visibility = View.VISIBLE
                }
                override fun onAnimationStart(animation: Animation?) {
                    // Each start commits a new transaction that adds another EmojiFragment to
                    // managerContainer, so repeated calls add more instances.
                    fragmentActivity.supportFragmentManager.beginTransaction().add(R.id.managerContainer, EmojiFragment()).commit()
                }
            })
            view.startAnimation(this)
        }
    }

    fun exitAnimation(){
        // The slide distance is the view's height at call time, so a view that has not been laid
        // out (height 0) does not move.
        viewPropertyAnimator.setDuration(2000).translationY(0F).translationYBy(view.height.toFloat()).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }
        }).start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        viewPropertyAnimator.cancel()
    }
}
