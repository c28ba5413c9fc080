/*
 * Binds menu entries into fixed-width cells; a null entry keeps its cell width but is hidden.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.IndustryMenuEntity

/**
 * 打印模板类型的菜单
 */
class IndustryTypeAdapter(private var itemWidth: Int) : BaseQuickAdapter<IndustryMenuEntity?,
        BaseViewHolder>(R.layout.industry_item_edit_type) {


    override fun convert(holder: BaseViewHolder, item: IndustryMenuEntity?) {
        holder.itemView.apply {
            // Every cell is forced to itemWidth, set at construction, before any content is bound.
            val lp = layoutParams
            lp.width = itemWidth
            layoutParams = lp
        }
        // INVISIBLE rather than GONE, so a null slot still occupies its space.
        holder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item?.also {
            holder.setImageResource(R.id.ivTypeIcon, it.icon)
            holder.setText(R.id.tvTypeName, it.typeName)
        }
    }

}
