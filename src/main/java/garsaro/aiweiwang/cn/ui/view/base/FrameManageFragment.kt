/*
 * Lists frame options as child entities and broadcasts the chosen one. RvFrameChildAdapter draws
 * each row's image from src, or shows a placeholder view for the no-frame entry. A tap posts a
 * FrameChange carrying that src under FRAME_CHANGE_KEY. The lifecycle overrides only log after
 * delegating to the base class.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FrameChange
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class FrameManageFragment : BaseFragment<ChildrenEntity>() {
    class RvFrameChildAdapter : BaseQuickAdapter<ChildrenEntity, BaseViewHolder>(R.layout.item_manage) {
        override fun convert(holder: BaseViewHolder, item: ChildrenEntity) {
            // The literal 无边框 marks the no-frame entry, which has no image to load, so ivChild is
            // hidden and the rimless view is shown instead. Both branches set both views because
            // holders are recycled, and a reused holder would otherwise keep the other row's
            // visibility.
            if (item.src != "无边框") {
                holder.setVisible(R.id.ivChild, true)
                holder.setVisible(R.id.rimless, false)
                holder.getView<ImageView>(R.id.ivChild).setImageUrl(
                    src = item.src,
                    diskCacheStrategy = DiskCacheStrategy.DATA
                )
            } else {
                holder.setVisible(R.id.ivChild, false)
                holder.setVisible(R.id.rimless, true)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ele = adapter.data[position] as ChildrenEntity
        postObject("FRAME_CHANGE_KEY", FrameChange(ele.src))
    }

    override fun getReifiedAdapter() = RvFrameChildAdapter()

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("生命周期onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i("生命周期onDestroyView")
    }
}
