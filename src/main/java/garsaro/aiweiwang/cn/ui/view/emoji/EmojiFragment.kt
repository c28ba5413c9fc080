/*
 * Shows one page of emojis as a vertical grid, one cell per EmojiEntity. onCreateView reads the
 * emoji list and column count from the fragment arguments, and onActivityCreated builds the grid
 * and adapter from them. The arguments must therefore be set before the fragment is attached. Each
 * cell's selected state follows the item's emojiStatus.
 */
package garsaro.aiweiwang.cn.ui.view.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.EmojiEntity
import garsaro.aiweiwang.cn.databinding.ItemEmojiBinding

class EmojiFragment : Fragment(), OnItemClickListener {

    private lateinit var rvEmojiList: RecyclerView

    /**
     * Filled only from the arguments, so it stays uninitialized when no arguments were supplied.
     */
    private lateinit var emojis: ArrayList<EmojiEntity>
    /**
     * Stays 0 until the arguments are read, and becomes 5 when the arguments lack the
     * EMOJI_COLUMNS key.
     */
    private var emojiColumns = 0

    class EmojiListAdapter(
        typeList: MutableList<EmojiEntity>,
        @LayoutRes layoutResId: Int = R.layout.item_emoji
    ) : BaseQuickAdapter<EmojiEntity, BaseDataBindingHolder<ItemEmojiBinding>>(
        layoutResId,
        typeList
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemEmojiBinding>,
            item: EmojiEntity
        ) {
            holder.dataBinding?.let {
                it.emojiEntity = item
            }
            // Set on every bind, so a recycled holder never keeps the previous item's selected
            // state.
            holder.getView<View>(R.id.clEmoji).isSelected = item.emojiStatus
            // Applies the new emojiEntity binding at once instead of on the next frame, so a
            // reused cell does not briefly show old data.
            holder.dataBinding?.executePendingBindings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            emojis = it.getParcelableArrayList(EmojiManageView.EMOJI_DATA)!!
            emojiColumns = it.getInt(EmojiManageView.EMOJI_COLUMNS, 5)
        }
        val rootView = inflater.inflate(R.layout.fragment_emoji_list, container, false)
        rvEmojiList = rootView.findViewById(R.id.rvEmojiList)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so rvEmojiList and emojiColumns are already set. For example, 5
        // columns and 23 emojis give 5 rows, and the last row holds 3 cells.
        rvEmojiList.layoutManager =
            GridLayoutManager(rvEmojiList.context, emojiColumns, RecyclerView.VERTICAL, false)
        EmojiListAdapter(emojis).also {
            rvEmojiList.adapter = it
            it.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
