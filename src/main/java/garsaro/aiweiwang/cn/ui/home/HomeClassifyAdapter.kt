/*
 * Adapter for home classify items in which every row is given half of a height supplied by the
 * caller.
 */
package garsaro.aiweiwang.cn.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.databinding.ItemHomeClassifyBinding

class HomeClassifyAdapter(layoutResId: Int = R.layout.item_home_classify, val typeList: MutableList<TemplateClassifyEntity>, val height: Int) :
    BaseQuickAdapter<TemplateClassifyEntity, BaseDataBindingHolder<ItemHomeClassifyBinding>>(layoutResId, typeList) {


    override fun convert(holder: BaseDataBindingHolder<ItemHomeClassifyBinding>, item: TemplateClassifyEntity) {

        // Integer division gives the row height; for example, 601 becomes 300, and the odd pixel
        // is dropped.
        holder.itemView.layoutParams.height = height / 2
        holder.dataBinding?.homeHotEntity = item
        holder.dataBinding?.executePendingBindings()
    }
}
