/*
 * Shows SimpleTemplateListEntity.Data items with load-more support, and renders every row through
 * a single UserTemplateItemProvider. It registers the delete and share icons so that taps on them
 * reach child click listeners.
 */
package garsaro.aiweiwang.cn.ui.category.user

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity

class UserPrintTemplatesListAdapter(offic: Boolean? = true, showDelete: Boolean? = true, showShare: Boolean? = true) :
    BaseProviderMultiAdapter<SimpleTemplateListEntity.Data>(), LoadMoreModule {


    init {
        addItemProvider(UserTemplateItemProvider(offic!!, showDelete = showDelete, showShare = showShare))
        addChildClickViewIds(R.id.deleteIv, R.id.shareIv)
    }


    /**
     * Every position returns type 1, which must equal UserTemplateItemProvider.getItemViewType or
     * no provider would match the row.
     */
    override fun getItemType(
        data: List<SimpleTemplateListEntity.Data>,
        position: Int
    ): Int = 1
}
