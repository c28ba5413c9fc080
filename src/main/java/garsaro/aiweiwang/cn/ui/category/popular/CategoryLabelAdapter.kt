/*
 * Binds each category label to an item_label row and marks its text view selected when the
 * entity's isSelected flag is true, so the selector styling follows the selection. The fragment
 * flips these flags and calls notifyDataSetChanged, and convert then rebinds every visible row.
 */
package garsaro.aiweiwang.cn.ui.category.popular

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.databinding.ItemLabelBinding
import garsaro.aiweiwang.cn.util.BindSelectorParams

class CategoryLabelAdapter(
    typeList: MutableList<TemplateClassifyEntity>,
    @LayoutRes layoutResId: Int = R.layout.item_label
) : BaseQuickAdapter<TemplateClassifyEntity, BaseDataBindingHolder<ItemLabelBinding>>(
    layoutResId,
    typeList
) {

    override fun convert(holder: BaseDataBindingHolder<ItemLabelBinding>, item: TemplateClassifyEntity) {
        holder.dataBinding?.bindParams = BindSelectorParams
        holder.dataBinding?.tvLabel!!.isSelected = item.isSelected
        holder.dataBinding?.templateClassifyEntity = item
        // Applies the bindings at once so a recycled row never shows the previous label's text.
        holder.dataBinding?.executePendingBindings()
    }
}
