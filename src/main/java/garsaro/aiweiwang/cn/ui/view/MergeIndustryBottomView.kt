/*
 * Builds a bottom navigation bar by inflating a layout into this ConstraintLayout and listening
 * for clicks on three clickable areas. Each click goes through onClick. onClick first updates
 * which of the two icons shows as selected, then passes the clicked view on to callBackClick. The
 * two booleans hold the selection and are mirrored onto the icons' isSelected, and SavedState
 * carries them across recreation; reset clears both.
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

/**
 * 底部导航
 */
class MergeIndustryBottomView : ConstraintLayout,
    View.OnClickListener {

    private lateinit var iv_home: ImageView
    private lateinit var iv_my: ImageView
    private lateinit var cl_home: View
    private lateinit var cl_new: View
    private lateinit var cl_my: View
    val views: MutableList<View> = ArrayList()

    /**
     * After a click at index 0 or 4 exactly one of these is true; after reset both are false.
     */
    var homeIsSelected = true
    var myIsSelected = false


    var callBackClick: CallBackClick? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaches the inflated children directly to this view, so their order in the layout
        // decides the indexes that setSelected checks.
        LayoutInflater.from(context).inflate(R.layout.industry_layout_merge_bottom_view, this, true)

        // Zero width and height; in a ConstraintLayout parent this means the size follows the
        // constraints.
        layoutParams = ConstraintLayout.LayoutParams(
            0,
            0
        )

        iv_home = findViewById(R.id.iv_home)
        iv_my = findViewById(R.id.iv_my)

        cl_home = findViewById(R.id.cl_home)
        cl_new = findViewById(R.id.cl_new)
        cl_my = findViewById(R.id.cl_my)
        // Applies the initial state: home selected, my not.
        iv_home.isSelected=(homeIsSelected)
        iv_my.isSelected=(myIsSelected)

        cl_home.setOnClickListener(this)
        cl_new.setOnClickListener(this)
        cl_my.setOnClickListener(this)

    }

    /**
     * Selection is updated before the callback runs, so the callback already sees the new state.
     */
    override fun onClick(v: View) {
        // indexOfChild gives the clicked area's position among this view's direct children; a view
        // that is not a direct child gives -1, which setSelected ignores.
        setSelected(indexOfChild(v))
        callBackClick?.callBackOnClick(v)
    }

    // 只有首页(第 0 个)和我的(第 4 个)有选中状态
    private fun setSelected(index: Int) {
        // Any other index leaves the current selection unchanged.
        if (index==0||index==4){
            homeIsSelected=index==0
            myIsSelected=index==4

            iv_home.isSelected=(homeIsSelected)
            iv_my.isSelected=(myIsSelected)
        }
    }


    interface CallBackClick {
        fun callBackOnClick(view: View)
    }


    /**
     * Clears both flags and both icons, so neither icon shows as selected until the next click at
     * index 0 or 4.
     */
    public fun reset() {
        homeIsSelected=false
        myIsSelected=false

        iv_home.isSelected=(false)
        iv_my.isSelected=(homeIsSelected)
    }

    /********** 保存状态的代码  */

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // The booleans are stored as 1 or 0 ints.
        return SavedState(
            superState!!,
            if (homeIsSelected) 1 else 0,
            if (myIsSelected) 1 else 0
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // Any value other than 1 restores as false.
        homeIsSelected = savedState.homeIsSelected==1
        myIsSelected = savedState.myIsSelected==1

        iv_home.isSelected=(homeIsSelected)
        iv_my.isSelected=(myIsSelected)

    }

    /**
     * Carries the two flags on top of the base view state; the Parcel constructor must read the
     * ints in the same order writeToParcel writes them, home first, then my.
     */
    class SavedState : View.BaseSavedState {
        var homeIsSelected = 0
        var myIsSelected = 0

        constructor(source: Parcel) : super(source) {
            homeIsSelected = source.readInt()
            myIsSelected = source.readInt()
        }

        constructor(
            superState: Parcelable,
            homeIsSelected: Int,
            myIsSelected: Int
        ) : super(superState)
        {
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
             * Used to rebuild SavedState from a parcel.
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
