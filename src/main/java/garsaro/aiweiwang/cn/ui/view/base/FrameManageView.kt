/*
 * Supplies the frame-specific pieces to BaseManageView: a tab adapter for parent FartherEntity
 * rows, and FrameManageFragment for the child list. Each tab shows the parent's image with DATA
 * disk caching and marks its container selected from isChoose.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class FrameManageView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : BaseManageView<ChildrenEntity, FartherEntity>(context, attr, defStyle) {
    class RvTabManageAdapter : BaseQuickAdapter<FartherEntity, BaseViewHolder>(R.layout.item_top_symbol) {
        override fun convert(holder: BaseViewHolder, item: FartherEntity) {
            holder.getView<ImageView>(R.id.ivSymbol).setImageUrl(
                src = item.src,
                diskCacheStrategy = DiskCacheStrategy.DATA
            )
            // This is set on every bind, not only when true, so a recycled holder does not keep a
            // previous tab's selected state.
            holder.getView<View>(R.id.clSymbolManage).isSelected = item.isChoose
        }
    }

    override fun getRvTabManageAdapter(): BaseQuickAdapter<FartherEntity, BaseViewHolder> = RvTabManageAdapter()

    /**
     * A new fragment instance is returned on each call.
     */
    override fun getFragmentInstance(): Fragment = FrameManageFragment()
}
