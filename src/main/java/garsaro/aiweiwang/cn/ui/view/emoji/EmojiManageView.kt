/*
 * A compound view that pairs a horizontal strip of category tabs with a ViewPager2 that holds one
 * EmojiFragment page per EmojiFatherEntity. After construction, setEmojiData must be called to
 * fill both parts. Tapping a tab and swiping a page run the same steps: set emojiStatus on the new
 * category, clear it on the old one, refresh both rows, store the index in currentShowPage and
 * move the pager. Because currentShowPage is shared, the tab highlight and the visible page stay
 * in step.
 */
package garsaro.aiweiwang.cn.ui.view.emoji

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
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
import garsaro.aiweiwang.cn.data.entities.EmojiFatherEntity
import garsaro.aiweiwang.cn.databinding.ItemEmojiTopBinding

class EmojiManageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {

    lateinit var rvEmojiManage: RecyclerView

    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0
    /**
     * Read from the emojiColumns XML attribute, with a default of 5, and passed to every page's
     * arguments.
     */
    private var emojiColumns = 0

    lateinit var vpEmoji: ViewPager2
    /**
     * The index of the highlighted tab and of the shown page. Both handlers read the old value
     * before they overwrite it, so the previous tab can be cleared. It starts at 0, so the first
     * category counts as selected at the start.
     */
    var currentShowPage: Int = 0

    private lateinit var fragmentWeak: WeakReference<FragmentActivity>

    companion object {
        const val EMOJI_DATA = "EMOJI_DATA"
        const val EMOJI_COLUMNS = "EMOJI_COLUMNS"
    }

    /**
     * VP切换监听
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires on swipes and also when currentItem is set in code. The inequality check makes the
        // call a no-op after onItemClick, which updates currentShowPage before it moves the pager.
        // For example, tapping tab 2 while on 0 sets currentShowPage to 2 first, so
        // onPageSelected(2) then does nothing.
        override fun onPageSelected(position: Int) {
            if (currentShowPage != position) {
                (rvEmojiManage.adapter as EmojiAdapter).getItem(position).emojiStatus = true
                (rvEmojiManage.adapter as EmojiAdapter).getItem(currentShowPage).emojiStatus = false
                (rvEmojiManage.adapter as EmojiAdapter).notifyItemChanged(position)
                (rvEmojiManage.adapter as EmojiAdapter).notifyItemChanged(currentShowPage)
                currentShowPage = position
                vpEmoji.currentItem = position
            }
        }
    }

    init {
        // Reads the custom attributes from the theme, and recycle() releases the TypedArray once
        // the values are copied.
        context.theme.obtainStyledAttributes(attrs, R.styleable.EmojiManageView, 0, 0).run {
            selectedColor = getColor(
                R.styleable.EmojiManageView_selectedColor,
                ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC)
            )
            unselectedColor = getColor(
                R.styleable.EmojiManageView_unselectedColor,
                ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC)
            )
            emojiColumns = getInt(R.styleable.EmojiManageView_emojiColumns, 5)
            recycle()
        }
        // Because attachToRoot is true, the layout's children are added to this view, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_emoji, this, true).also {
            rvEmojiManage = findViewById(R.id.rvEmojiManage)
            vpEmoji = findViewById(R.id.vpEmoji)
        }
        layoutParams = LayoutParams(0, 0)
    }

    /**
     * 入口
     */
    fun setEmojiData(emojiFatherEntities: MutableList<EmojiFatherEntity>,fragmentActivity: FragmentActivity){
        // initRv runs first so that rvEmojiManage already has an EmojiAdapter before the page
        // callback, which casts that adapter, can fire.
        initRv(emojiFatherEntities)
        initVp(fragmentActivity,emojiFatherEntities)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRv(emojiFatherEntities: MutableList<EmojiFatherEntity>){
        rvEmojiManage.layoutManager =
            LinearLayoutManager(rvEmojiManage.context, RecyclerView.HORIZONTAL, false)
        // The adapter shares the caller's list, so the emojiStatus changes made by both handlers
        // write to those same entities.
        EmojiAdapter(emojiFatherEntities).also {
            rvEmojiManage.adapter = it
            it.setOnItemClickListener(this)
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initVp(fragmentActivity: FragmentActivity, emojiFatherEntities: MutableList<EmojiFatherEntity>){
        val fragmentList = ArrayList<Fragment>()
        // Each category gets its own page, and that page receives the column count and the
        // category's emojiList under the keys EmojiFragment reads.
        emojiFatherEntities.forEachIndexed { _, emojiFatherEntity ->
            val emojiFragment = EmojiFragment()
            val bundle = Bundle()
            bundle.putInt(EMOJI_COLUMNS, emojiColumns)
            bundle.putParcelableArrayList(EMOJI_DATA, emojiFatherEntity.emojiList)
            emojiFragment.arguments = bundle
            fragmentList.add(emojiFragment)
        }
        fragmentWeak = WeakReference(fragmentActivity)
        // This runs before the adapter and the callback are attached, so this assignment never
        // reaches pageChangeCallback.
        vpEmoji.currentItem = currentShowPage
        vpEmoji.adapter = EmojiFragmentStateAdapter(fragmentWeak.get(), fragmentList)
        vpEmoji.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Handles tab taps. The pager move at the end triggers onPageSelected, but by then
     * currentShowPage already equals position, so that call does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (currentShowPage != position){
            (adapter.getItem(position) as EmojiFatherEntity).emojiStatus = true
            (adapter.getItem(currentShowPage) as EmojiFatherEntity).emojiStatus = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(currentShowPage)
            currentShowPage = position
            vpEmoji.currentItem = position
        }
    }


    /**
     * VP适配器
     */
    class EmojiFragmentStateAdapter(
        fragmentActivity: FragmentActivity?,
        private val fragmentList: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragmentActivity!!) {
        override fun getItemCount(): Int = fragmentList.size

        /**
         * Returns the fragment instance that initVp built beforehand, together with its arguments,
         * instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    /**
     * Rv适配器
     */
    class EmojiAdapter(
        typeList: MutableList<EmojiFatherEntity>,
        @LayoutRes layoutResId: Int = R.layout.item_emoji_top
    ) : BaseQuickAdapter<EmojiFatherEntity, BaseDataBindingHolder<ItemEmojiTopBinding>>(
        layoutResId,
        typeList
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemEmojiTopBinding>,
            item: EmojiFatherEntity
        ) {
            holder.dataBinding?.let {
                it.emojiFatherEntity = item
            }
            // item.path is used directly as a drawable resource id for the tab icon.
            holder.setImageResource(R.id.ivEmoji, item.path)
            // Reset on every bind, so a recycled tab shows only its own category's selected state.
            holder.getView<View>(R.id.clEmojiManage).isSelected = item.emojiStatus
            holder.dataBinding?.executePendingBindings()
        }
    }
}
