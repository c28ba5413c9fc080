/*
 * An abstract tab panel that links a CommonTabLayout to a ViewFlipper. initialize finds both views
 * by id, fills the tabs from the subclass's getTitles and registers itself as the listener. After
 * that, each tab selection shows the flipper child at the same index and may hide the soft
 * keyboard.
 */
package garsaro.aiweiwang.cn.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import java.util.ArrayList

import kotlin.concurrent.thread

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.util.KeyboardUtils

abstract class IndustryBaseMenuLayout : ConstraintLayoutAnimationLayout, OnTabSelectListener,
    View.OnClickListener {
    constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle)
    lateinit var mCommonTabLayout: CommonTabLayout
    lateinit var mViewFlipper: ViewFlipper
    /**
     * Tabs appear in list order, and each tab's index selects the flipper child, so this order
     * must match the ViewFlipper children.
     */
    abstract fun getTitles(): ArrayList<CustomTabEntity>
    override fun initialize() {
        // The inflated layout must contain ids slidingTabLayout and viewFlipper; the lateinit
        // fields throw if read before this runs.
        mCommonTabLayout = findViewById(R.id.slidingTabLayout)
        mViewFlipper = findViewById(R.id.viewFlipper)
        mCommonTabLayout.setTabData(getTitles())
        mCommonTabLayout.setOnTabSelectListener(this)
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        mViewFlipper.displayedChild = position
        if (position == 0) {
            // The context is cast to Activity, so this throws ClassCastException when the view was
            // built with any other context.
            if (!KeyboardUtils.isSoftInputVisible(context as Activity)) {
                thread {
                    Thread.sleep(150)
                    (context as Activity).runOnUiThread { }
                }
            }
        } else {
            // For any tab but the first, a visible keyboard is hidden after a 150 ms wait on a
            // background thread; the hide call is posted back to the UI thread because views may
            // only be touched there.
            if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                thread {
                    Thread.sleep(150)
                    (context as Activity).runOnUiThread {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
    }
}
