/*
 * Adapter for home hot items in which each row gets half of the height supplied by the caller.
 */
package garsaro.aiweiwang.cn.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.HomeHotEntity
import garsaro.aiweiwang.cn.databinding.ItemHomeHotBinding

class HomeListAdapter(layoutResId: Int = R.layout.item_home_hot, val typeList: MutableList<HomeHotEntity>, val height: Int) :
    BaseQuickAdapter<HomeHotEntity, BaseDataBindingHolder<ItemHomeHotBinding>>(layoutResId, typeList) {


    override fun convert(holder: BaseDataBindingHolder<ItemHomeHotBinding>, item: HomeHotEntity) {

        // The row height uses integer division, so a height of 600 gives 300 px rows.
        holder.itemView.layoutParams.height = height / 2
        holder.dataBinding?.homeHotEntity = item
        holder.dataBinding?.executePendingBindings()
    }
}
