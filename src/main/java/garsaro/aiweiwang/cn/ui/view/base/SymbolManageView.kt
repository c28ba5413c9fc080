/*
 * Supplies BaseManageView with the icon-management pieces: a tab adapter that shows each
 * FartherEntity's icon and selection state, and a SymbolManageFragment instance for the page.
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

/**
 * icon 管理
 */
 class SymbolManageView @JvmOverloads constructor(
     context: Context, attrs: AttributeSet? = null,
     defStyleAttr: Int = 0) : BaseManageView<ChildrenEntity, FartherEntity>(context, attrs, defStyleAttr){
    override fun getRvTabManageAdapter(): BaseQuickAdapter<FartherEntity, BaseViewHolder> = RvTabManageAdapter()
    override fun getFragmentInstance(): Fragment = SymbolManageFragment()

    class RvTabManageAdapter : BaseQuickAdapter<FartherEntity, BaseViewHolder>(R.layout.item_top_symbol) {
        override fun convert(holder: BaseViewHolder, item: FartherEntity) {
            // DiskCacheStrategy.DATA is Glide's option for keeping the unprocessed source image on
            // disk; the second argument is passed as null.
            holder.getView<ImageView>(R.id.ivSymbol).setImageUrl(item.src, null, diskCacheStrategy = DiskCacheStrategy.DATA)
            // The selected state follows item.isChoose, so a state-list background on
            // clSymbolManage can mark the chosen tab; convert only reruns when the list is
            // notified.
            holder.getView<View>(R.id.clSymbolManage).isSelected = item.isChoose
        }

    }
}
