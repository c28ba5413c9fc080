/*
 * Combines a horizontal strip of category icons with a ViewPager2 of FrameFragment pages built
 * from the same list, so strip position i and page i always refer to one FrameFatherEntity.
 * setFrameData must run once before either is used, and it fills the strip first because the page
 * callback casts the strip's adapter to EmojiAdapter. Selection state lives in currentShowPage and
 * in each entity's frameStatus flag. Both a strip click and a page swipe move the flag from the
 * old index to the new one, which keeps the two views in step.
 */
package garsaro.aiweiwang.cn.ui.view.frame

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.lang.ref.WeakReference
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.FrameFatherEntity
import garsaro.aiweiwang.cn.databinding.ItemEmojiTopBinding

class FrameManageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {

    /**
     * These are bundle keys shared with FrameFragment, which reads the same literal strings.
     */
    companion object {
        const val FRAME_DATA = "FRAME_DATA"
        const val FRAME_COLUMNS = "FRAME_COLUMNS"
    }

    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0
    private var emojiColumns: Int = 0
    lateinit var rvFrameManage: RecyclerView
    lateinit var vpFrame: ViewPager2
    /**
     * Index of both the highlighted strip item and the shown page; it starts at 0.
     */
    internal var currentShowPage: Int = 0
    /**
     * The activity is held only weakly here; get() is read once, in initVp.
     */
    private lateinit var fragmentWeak: WeakReference<FragmentActivity>

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The guard also stops a loop. A strip click updates currentShowPage before it sets
            // vpFrame.currentItem, so the resulting onPageSelected sees equal indices and returns.
            if (currentShowPage != position) {
                //标记当前
                (rvFrameManage.adapter as EmojiAdapter).getItem(position).frameStatus = true

                //取消上一个记录
                (rvFrameManage.adapter as EmojiAdapter).getItem(currentShowPage).frameStatus = false

                //刷新页面
                (rvFrameManage.adapter as EmojiAdapter).notifyItemChanged(position)
                (rvFrameManage.adapter as EmojiAdapter).notifyItemChanged(currentShowPage)
                currentShowPage = position

                vpFrame.currentItem = position
            }
        }
    }

    init {
        // Attributes are read by index from the EmojiManageView styleable. Both colors default to
        // colorCCCCCC and the column count defaults to 5, and the TypedArray must be recycled
        // after reading.
        val t = context.theme.obtainStyledAttributes(attrs, R.styleable.EmojiManageView, 0, 0)
        selectedColor = t.getColor(1, ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC))
        unselectedColor = t.getColor(3, ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC))
        emojiColumns = t.getInt(0, 5)
        t.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_frame, this, true)

        rvFrameManage = findViewById(R.id.rvFrameManage)
        vpFrame = findViewById(R.id.vpFrame)

        // In ConstraintLayout.LayoutParams, a width and height of 0 mean match-constraint, so the
        // size comes from the constraints.
        layoutParams = ConstraintLayout.LayoutParams(0, 0)
    }

    fun setFrameData(frameFatherEntities: List<FrameFatherEntity>, fragmentActivity: FragmentActivity) {
        initRv(frameFatherEntities)
        initVp(fragmentActivity, frameFatherEntities)
    }

    private fun initRv(frameFatherEntities: List<FrameFatherEntity>) {
        rvFrameManage.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            val adapter = EmojiAdapter(frameFatherEntities)
            this.adapter = adapter
            adapter.setOnItemClickListener(this@FrameManageView)
        }
    }

    /**
     * Builds every page fragment up front, passing the shared column count and that category's
     * frameList. createFragment then hands back these same instances by position.
     */
    private fun initVp(fragmentActivity: FragmentActivity, frameFatherEntities: List<FrameFatherEntity>) {
        val fragments = ArrayList<Fragment>()
        frameFatherEntities.forEach {
            val fragment = FrameFragment()
            val bundle = Bundle()
            bundle.putInt(FRAME_COLUMNS, emojiColumns)
            bundle.putParcelableArrayList(FRAME_DATA, it.frameList)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        fragmentWeak = WeakReference(fragmentActivity)
        vpFrame.apply {
            currentItem = currentShowPage
            // If the weak reference has already been cleared, get() returns null and the adapter's
            // !! throws.
            adapter = EmojiFragmentStateAdapter(fragmentWeak.get(), fragments)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    class EmojiFragmentStateAdapter(fragmentActivity: FragmentActivity?, private val fragmentList: ArrayList<Fragment>) :
            FragmentStateAdapter(fragmentActivity!!) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * Example: with currentShowPage 0, tapping item 2 sets item 2's frameStatus to true and item
     * 0's to false, rebinds both, stores 2, then moves the pager to page 2.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (currentShowPage != position) {
            //标记当前
            (adapter.getItem(position) as FrameFatherEntity).frameStatus = true
            //取消上一个记录
            (adapter.getItem(currentShowPage) as FrameFatherEntity).frameStatus = false
            //刷新页面
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(currentShowPage)
            currentShowPage = position
            vpFrame.currentItem = position
        }
    }

    class EmojiAdapter(typeList: List<FrameFatherEntity>, layoutResId: Int = R.layout.item_emoji_top) :
            BaseQuickAdapter<FrameFatherEntity, BaseDataBindingHolder<ItemEmojiTopBinding>>(layoutResId, typeList.toMutableList()) {

        /**
         * path is used as a drawable resource id, and isSelected mirrors frameStatus.
         * executePendingBindings applies the binding right away instead of on the next frame.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemEmojiTopBinding>, item: FrameFatherEntity) {
            holder.setImageResource(R.id.ivEmoji, item.path)
            holder.getView<View>(R.id.clEmojiManage).isSelected = item.frameStatus
            holder.dataBinding?.executePendingBindings()

        }
    }
}
