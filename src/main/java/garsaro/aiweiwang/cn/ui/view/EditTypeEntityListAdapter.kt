/*
 * Binds each EditTypeEntity to one item_edit_type row through data binding, in the convert
 * callback that BaseQuickAdapter calls for each item.
 */
package garsaro.aiweiwang.cn.ui.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.EditTypeEntity
import garsaro.aiweiwang.cn.databinding.ItemEditTypeBinding

class EditTypeEntityListAdapter(private val itemWidth: Int, typeList: MutableList<EditTypeEntity>, layoutResId: Int = R.layout.item_edit_type) :
    BaseQuickAdapter<EditTypeEntity, BaseDataBindingHolder<ItemEditTypeBinding>>(layoutResId, typeList) {

    override fun convert(holder: BaseDataBindingHolder<ItemEditTypeBinding>, item: EditTypeEntity) {
        // executePendingBindings applies the new entity immediately, so a recycled row does not
        // show the previous item's values for a frame.
        holder.dataBinding?.editTypeEntity = item;
        holder.dataBinding?.executePendingBindings()
    }
}
