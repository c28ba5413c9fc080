/*
 * Pairs a horizontal tab strip with a ViewPager2 that has one fragment per tab. The constructor
 * reads colors and a column count from styled attributes, inflates the layout and wires the
 * subclass's tab adapter. initVp then creates the pages, each fed its entity's data list. Tab taps
 * and page swipes run the same steps: set isChoose on the new entry, clear it on the old one,
 * refresh both rows, store the index and move the pager, so the highlighted tab and the shown page
 * stay in step.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BaseEntity
import garsaro.aiweiwang.cn.extension.getColorAgency

abstract class BaseManageView<K : Parcelable, T : BaseEntity<K>> : ConstraintLayout,
    OnItemClickListener {

    @ColorInt
    private var selectedColor = 0

    @ColorInt
    private var unselectedColor = 0

    @ColorInt
    private var mTabBgColor = 0

    private var columns: Int = 0

    protected lateinit var rvManage: RecyclerView
    lateinit var rvManageAdapter: BaseQuickAdapter<T, BaseViewHolder>
    protected lateinit var vpManage: ViewPager2
    /**
     * Index of both the shown page and the highlighted tab. The click and swipe handlers compare
     * against it, so it must point at the entry whose isChoose is set.
     */
    internal var currentShowPage: Int = 0

    /**
     * Kept after onDetachedFromWindow unregisters it, so that reattaching registers it again.
     * initVp registers it with !!, so it must still be set then.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Does nothing when the pager reports a page that a tab tap already chose, because
                // onItemClick stores currentShowPage before it moves the pager.
                if (currentShowPage != position) {
                    (rvManage.adapter!! as BaseQuickAdapter<T, BaseViewHolder>).run {
                        getItem(position).isChoose = true
                        getItem(currentShowPage).isChoose = false
                        notifyItemChanged(position)
                        notifyItemChanged(currentShowPage)
                        currentShowPage = position
                        vpManage.currentItem = position
                        //选中的position不在可见范围内时，滚动标签栏使其可见
                        (rvManage.layoutManager as LinearLayoutManager).let {
                            val firstItemPosition = it.findFirstVisibleItemPosition()
                            val lastItemPosition = it.findLastVisibleItemPosition()
                            //计算中间的位置
                            val msg = (lastItemPosition - firstItemPosition) / 2 + firstItemPosition

                            Logger.i("position=$position,first=$firstItemPosition,last=$lastItemPosition,中间位置=$msg")

                            // Scrolls only when the tab is off screen. Example: first=2 and last=8
                            // give middle 5. Position 10 is placed toward the right, offset by the
                            // strip width minus item 5's width. Position 0 is placed flush left.
                            if (firstItemPosition > position || position > lastItemPosition) {
                                if (position < firstItemPosition) {
                                    it.scrollToPositionWithOffset(position, 0) //放在最左边
                                } else {
                                    it.scrollToPositionWithOffset(
                                        position,
                                        rvManage.width - it.findViewByPosition(msg)!!.width
                                    ) //放在靠右的位置,偏移量为RecyclerView宽度减去中间item的宽度
                                }
                            }
                        }
                    }
                }

            }
        }

    companion object {

        /**
         * Bundle keys shared with BaseFragment, which reads the same names back.
         */
        const val DATA = "DATA"
        const val COLUMNS = "COLUMNS"

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reads the EmojiManageView styleable. Both tab colors default to the same color resource,
        // and columns defaults to 5.
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.EmojiManageView, 0, 0)
        selectedColor = a.getColor(
            R.styleable.EmojiManageView_selectedColor,
            ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC)
        )
        unselectedColor = a.getColor(
            R.styleable.EmojiManageView_unselectedColor,
            ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC)
        )
        mTabBgColor = a.getColor(
            R.styleable.EmojiManageView_tabBackground,
            ContextCompat.getColor(App.CONTEXT, R.color.colorFFF0F0)
        )
        columns = a.getInt(
            R.styleable.EmojiManageView_columns, 5
        )
        // Releases the TypedArray once all four values are read.
        a.recycle()

        // Attaching to this layout is what lets the findViewById calls below find the two
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_base_manage, this, true)
        rvManage = findViewById(R.id.rvManage)
        vpManage = findViewById(R.id.vpManage)
        rvManage.setBackgroundColor(mTabBgColor)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.MATCH_CONSTRAINT
        )
        // initRv needs rvManage, so it can only run after inflation.
        initRv()
    }

    /**
     * The adapter comes from the subclass and is kept in rvManageAdapter so that setDiffNewData
     * can reach it.
     */
    private fun initRv() {
        rvManage.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvManageAdapter = getRvTabManageAdapter()
            adapter = rvManageAdapter
            rvManageAdapter.setOnItemClickListener(this@BaseManageView)
        }
    }

    /**
     * Takes a color resource rather than a color value, resolves it with getColorAgency and
     * repaints the strip at once.
     */
    fun setTabBgColor(@ColorRes tabBgColor: Int) {
        mTabBgColor = getColorAgency(tabBgColor)
        rvManage.setBackgroundColor(mTabBgColor)
    }

    /**
     * Replaces only the tab entries. The pages that initVp built are left as they are.
     */
    fun setDiffNewData(data: MutableList<T>) {
        rvManageAdapter.setNewInstance(data)
    }

    /**
     * Pages follow the order of childEntity, so page i belongs to tab i only if the tab adapter
     * holds its entries in the same order.
     */
    fun initVp(fragmentActivity: FragmentActivity, childEntity: List<T>, key: Long? = null) {
        val fragments = mutableListOf<Fragment>()
        vpManage.run {
            childEntity.forEach { entity ->
                getFragmentInstance().run {
                    arguments = Bundle().apply {
                        putInt(COLUMNS, columns)
                        key?.let { putLong("KEY", key) }
                        putParcelableArrayList(DATA, entity.data)
                    }
                    fragments.add(this)
                }
            }
            // Keeps every page within the offscreen limit, so all pages stay created while
            // swiping.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)
            currentItem = currentShowPage
            adapter = VpManageStateAdapter(
                fragmentActivity,
                fragments
            )
            unregisterOnPageChangeCallback(pageChangeCallback!!)
            registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    /**
     * Handles tab taps. currentShowPage changes before the pager moves, so the onPageSelected call
     * that follows finds nothing to do.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (currentShowPage != position) {
            adapter.let {
                (it.getItem(position) as BaseEntity<K>).isChoose = true
                (it.getItem(currentShowPage) as BaseEntity<K>).isChoose = false
                it.notifyItemChanged(position)
                it.notifyItemChanged(currentShowPage)
                currentShowPage = position
                vpManage.currentItem = position
            }
        }
    }

    abstract fun getRvTabManageAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun getFragmentInstance(): Fragment

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vpManage.unregisterOnPageChangeCallback(pageChangeCallback!!)
        vpManage.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the callback from the pager; onAttachedToWindow registers it again.
        vpManage.unregisterOnPageChangeCallback(pageChangeCallback!!)
    }

}
