/*
 * Multi-type template list with load-more paging, where each entity's itemType selects its row
 * provider.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import garsaro.aiweiwang.cn.ui.category.Item4Provider

class IndustryTemplateListAdapter :
    BaseProviderMultiAdapter<ProviderMultiTemplateEntity>(), LoadMoreModule {

    init {
        // TemplateItemProvider and Item4Provider are the two row layouts.
        addItemProvider(TemplateItemProvider())
        addItemProvider(Item4Provider())
       // Taps on these four views are reported as child clicks.
       addChildClickViewIds(R.id.ivTemplate,R.id.iv_collect,R.id.iv_avatar,R.id.iv_share)
    }

    override fun getItemType(data: List<ProviderMultiTemplateEntity>, position: Int): Int =
        data[position].itemType

}
