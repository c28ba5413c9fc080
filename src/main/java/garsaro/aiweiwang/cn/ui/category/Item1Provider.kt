/*
 * Registers item type 1, which tab 0 produces, with the item_print_templates layout. convert binds
 * no data, so these rows show the layout as it was inflated.
 */
package garsaro.aiweiwang.cn.ui.category

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R

class Item1Provider : BaseItemProvider<PrintProviderMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.item_print_templates

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: PrintProviderMultiEntity) {

    }
}
