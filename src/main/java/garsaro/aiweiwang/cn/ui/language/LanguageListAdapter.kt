/*
 * Binds each LanguageEntity to a list row through data binding and shows a divider under every row
 * except the last.
 */
package garsaro.aiweiwang.cn.ui.language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LanguageEntity
import garsaro.aiweiwang.cn.databinding.ItemLanguageBinding

class LanguageListAdapter(
    private val typeList: MutableList<LanguageEntity>,
    layoutResId: Int = R.layout.item_language,
) : BaseQuickAdapter<LanguageEntity, BaseDataBindingHolder<ItemLanguageBinding>>(layoutResId, typeList) {
    override fun convert(holder: BaseDataBindingHolder<ItemLanguageBinding>, item: LanguageEntity) {
        holder.dataBinding?.apply {
            language = item
        }
        // With two languages, position 1 is the last row, so its divider is hidden.
        holder.setVisible(R.id.line, holder.layoutPosition != typeList.size - 1)
        // Binds immediately so a recycled row doesn't briefly show the previous item's choice.
        holder.dataBinding?.executePendingBindings()
    }
}
