/*
 * Shows PrintProviderMultiEntity rows by handing each one to the registered provider whose
 * itemViewType equals that entity's itemType.
 */
package garsaro.aiweiwang.cn.ui.category

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import garsaro.aiweiwang.cn.R

class PrintTemplatesListAdapter : BaseProviderMultiAdapter<PrintProviderMultiEntity>() {
    init {
        addItemProvider(Item1Provider())
        addItemProvider(Item2Provider())
        addItemProvider(Item3Provider())

        // These ids send taps on the row's child views to the adapter's child click listener.
        addChildClickViewIds(R.id.ivTemplate, R.id.iv_collect, R.id.iv_avatar, R.id.iv_share)
    }

    override fun getItemType(data: List<PrintProviderMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
