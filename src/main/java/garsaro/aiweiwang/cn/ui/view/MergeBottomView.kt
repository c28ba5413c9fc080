/*
 * Builds a bottom tab bar from an inflated layout with three clickable cells, and tracks whether
 * the home or the my icon is selected. Clicks go through onClick, which maps the clicked child's
 * position to a selection and then forwards the view to callBackClick. The two selection flags are
 * the source of truth: every change writes them first and then copies them onto the icons. The
 * flags survive recreation through SavedState.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import garsaro.aiweiwang.cn.R

class MergeBottomView : ConstraintLayout, View.OnClickListener {
    private lateinit var iv_home: ImageView
    private lateinit var iv_my: ImageView

    private lateinit var cl_home: View
    private lateinit var cl_new: View
    private lateinit var cl_my: View

    val views = mutableListOf<View>()
    var callBackClick: CallBackClick? = null
    /**
     * Home starts selected; the constructor copies these defaults onto the icons.
     */
    var homeIsSelected: Boolean = true
    var myIsSelected: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_merge_bottom_view, this, true)
        layoutParams = LayoutParams(0, 0)
        iv_home = findViewById<ImageView>(R.id.iv_home)
        iv_my = findViewById<ImageView>(R.id.iv_my)

        cl_home = findViewById(R.id.cl_home)
        cl_new = findViewById(R.id.cl_new)
        cl_my = findViewById(R.id.cl_my)

        iv_home.isSelected = homeIsSelected
        iv_my.isSelected = myIsSelected

        cl_home.setOnClickListener(this)
        cl_new.setOnClickListener(this)
        cl_my.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        //判断点击哪个
        setSelected(indexOfChild(v))
        callBackClick?.callBackOnClick(v)
    }

    private fun setSelected(index: Int) {
        // Only index 0 (home) or 4 (my) changes the selection. For example, a click on a child at
        // index 2 leaves both flags as they were, though the callback still runs.
        if (index == 0 || index == 4) {
            homeIsSelected = index == 0
            myIsSelected = index == 4
            iv_home.isSelected = homeIsSelected
            iv_my.isSelected = myIsSelected
        }
    }

    /**
     * Clears both selections, so no tab is highlighted until the next click at index 0 or 4.
     */
    fun reset() {
        myIsSelected = false
        homeIsSelected = false
        iv_home.isSelected = homeIsSelected
        iv_my.isSelected = homeIsSelected
    }

    interface CallBackClick {
        fun callBackOnClick(view: View)
    }

    /**
     * Stores each flag as 1 or 0 next to the parent state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            super.onSaveInstanceState()!!,
            if (homeIsSelected) 1 else 0,
            if (myIsSelected) 1 else 0
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the SavedState produced by onSaveInstanceState; the restored flags are then
        // reapplied to the icons.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        homeIsSelected = savedState.homeIsSelected == 1
        myIsSelected = savedState.myIsSelected == 1
        iv_home.isSelected = homeIsSelected
        iv_my.isSelected = myIsSelected
    }

    class SavedState : BaseSavedState {
        var homeIsSelected: Int = 0
        var myIsSelected: Int = 0

        /**
         * Reads the two ints in the same order writeToParcel writes them, home first; the two
         * methods must stay in step.
         */
        constructor(source: Parcel) : super(source) {
            homeIsSelected = source.readInt()
            myIsSelected = source.readInt()
        }

        constructor(source: Parcelable, homeIsSelected: Int, myIsSelected: Int) : super(source) {
            this.homeIsSelected = homeIsSelected
            this.myIsSelected = myIsSelected
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(homeIsSelected)
            out.writeInt(myIsSelected)
        }

        companion object {
            /**
             * Rebuilds SavedState from a parcel through the parcel constructor.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }
}
