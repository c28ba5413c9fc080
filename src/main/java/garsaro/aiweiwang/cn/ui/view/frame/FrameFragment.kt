/*
 * Shows one page of frame choices as a vertical grid. The list and a column count arrive through
 * the fragment arguments, the view is inflated in onCreateView, and the adapter is attached once
 * the activity is created. Each cell shows either the frame image loaded from its path or a text
 * label for the RIMLESS option.
 */
package garsaro.aiweiwang.cn.ui.view.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildFrameType
import garsaro.aiweiwang.cn.data.entities.FrameChildEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class FrameFragment : Fragment(), OnItemClickListener {

    private lateinit var rvEmojiList: RecyclerView
    private lateinit var emojis: ArrayList<FrameChildEntity>
    private var emojiColumns: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.apply {
            // Throws when the list key is absent, because the null result is cast to a non-null
            // ArrayList. If arguments itself is null, neither field is set and emojis stays
            // uninitialized until first read.
            emojis = this.getParcelableArrayList<FrameChildEntity>("FRAME_DATA") as ArrayList<FrameChildEntity>
            // Falls back to 3 when the caller did not put a column count.
            emojiColumns = this.getInt("FRAME_COLUMNS", 3)
        }
        val view = inflater.inflate(R.layout.fragment_frame_list, container, false)
        rvEmojiList = view.findViewById(R.id.rvEmojiList)
        return view
    }

    /**
     * Runs after onCreateView, so rvEmojiList and emojis are already assigned here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = rvEmojiList.context
        rvEmojiList.layoutManager = GridLayoutManager(context, emojiColumns, RecyclerView.VERTICAL, false)
        val adapter = EmojiListAdapter(emojis)
        rvEmojiList.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    class EmojiListAdapter(typeList: List<FrameChildEntity>, layoutResId: Int = R.layout.item_frame) :
            BaseQuickAdapter<FrameChildEntity, BaseViewHolder>(layoutResId, typeList.toMutableList()) {

        /**
         * Exactly one of ivFrame and tvRimless is visible in each cell. Both branches set both
         * views because recycled holders keep the visibility left by the previous item.
         */
        override fun convert(holder: BaseViewHolder, item: FrameChildEntity) {
            if (item.childFrameType == ChildFrameType.RIMLESS) {
                holder.setVisible(R.id.ivFrame, false)
                holder.setVisible(R.id.tvRimless, true)
                holder.setText(R.id.tvRimless, "无边框")
            } else {
                holder.getView<ImageView>(R.id.ivFrame).setImageUrl(item.path)
                holder.setVisible(R.id.ivFrame, true)
                holder.setVisible(R.id.tvRimless, false)
            }
        }
    }

}
