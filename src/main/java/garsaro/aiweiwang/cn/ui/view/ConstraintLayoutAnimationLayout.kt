/*
 * Base layout that inflates a subclass-supplied layout into itself in every constructor and then
 * calls initialize, so subclass setup runs inside the base constructor. Subclasses read and write
 * shared counters (excel mode count, growing mode count, excel page index) through properties.
 * Each access fetches IndustryEditViewModel from the owner passed to setViewModelStoreOwner, so
 * every layout sharing that owner sees the same values. The owner must be set before any of these
 * properties is touched. showHide plays enter or exit animations and switches visibility around
 * them.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditViewModel

abstract class ConstraintLayoutAnimationLayout : ConstraintLayout {
    // The menus are drawn over the editor's insert grid, so they get an opaque background.
    init {
        setBackgroundResource(R.color.colorFFFFFF)
    }

    constructor(context: Context) : super(context, null) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initialize()
    }

    abstract fun getLayoutId(): Int
    /**
     * Must be assigned before any counter or page property is read or written, or the lateinit
     * access throws.
     */
    protected lateinit var mViewModelStoreOwner: ViewModelStoreOwner

    fun setViewModelStoreOwner(owner: ViewModelStoreOwner) {
        mViewModelStoreOwner = owner
    }

    abstract fun initialize()

    protected var excelModeCount: Int
        get() {
            // The !! throws if the LiveData holds no value, so the view model must initialise
            // these counts.
            return ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java).mExcelModeCount.value!!
        }
        set(value) {
            // Writes go through LiveData's value setter, so they must happen on the main thread.
            ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java).mExcelModeCount.value =
                value
        }

    protected fun excelModeCountChange(isPlus: Boolean, count: Int = 1) {
        // Read, adjust and write back with no clamping; for example a count of 3 with isPlus false
        // and count 2 becomes 1, and it can go negative.
        excelModeCount = if (isPlus) excelModeCount + count else excelModeCount - count
    }

    protected fun growingModeCountChange(isPlus: Boolean, count: Int = 1) {
        growingModeCount = if (isPlus) growingModeCount + count else growingModeCount - count
    }

    protected var growingModeCount: Int
        get() = ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java).mGrowingModeCount.value!!
        set(value) {
            ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java).mGrowingModeCount.value =
                value
        }

    protected fun setPage(page: Int, total: Int): String {
        // Only formats a label; page 2 of 5 gives "2/5" and nothing is stored.
        return "${page}/${total}"
    }

    protected var excelPage: Int
        get() {
            return ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java)
                .mExcelPageIndex.value!!
        }
        set(value) {
            ViewModelProvider(mViewModelStoreOwner).get(IndustryEditViewModel::class.java).mExcelPageIndex.value =
                value
        }

    fun showHide(showHide: Boolean) {
        if (showHide) enter() else exit()
    }

    /**
     * No-op by default; subclasses override it to observe LiveData with the given owner.
     */
    open fun addLifecycleOwner(owner: LifecycleOwner) {

    }

    private fun enter(enterAnim: Int = R.anim.enter) {
        // Only an INVISIBLE view animates in; a visible or GONE view is left alone. It becomes
        // VISIBLE when the animation starts so the content is drawn while animating.
        if (visibility == View.INVISIBLE) {
            val animation = AnimationUtils.loadAnimation(context, enterAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    super@ConstraintLayoutAnimationLayout.setVisibility(View.VISIBLE)
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            animation.let { it1 -> startAnimation(it1) }

        }
    }

    private fun exit(exitAnim: Int = R.anim.exit) {
        // Only a VISIBLE view animates out; it is hidden at the animation's end so it stays
        // visible during the exit.
        if (visibility == View.VISIBLE) {

            val animation = AnimationUtils.loadAnimation(context, exitAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    super@ConstraintLayoutAnimationLayout.setVisibility(View.INVISIBLE)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            animation.let { it1 -> startAnimation(it1) }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running enter or exit animation once the view leaves the window.
        clearAnimation()
    }
}
