/*
 * Multi-type list adapter that registers a single provider and reports type 1 for every position,
 * so all rows go to HNTemplateItemProvider. Taps on the collect icon are reported as child clicks,
 * and load more is enabled through LoadMoreModule.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import garsaro.aiweiwang.cn.R

/**
 * 首页模板最新和热门Adapter
 */
class HNTemplateListAdapter : BaseProviderMultiAdapter<Any>(), LoadMoreModule {

    init {
        // The provider is typed to HNTemplateListEntity while the adapter holds Any, so every item
        // added must be that entity or the provider's convert fails with a cast error.
        @Suppress("UNCHECKED_CAST")
        addItemProvider(HNTemplateItemProvider() as BaseItemProvider<Any>)
        addChildClickViewIds(
            R.id.iv_collect
        )
    }

    override fun getItemType(data: List<Any>, position: Int): Int = 1

}
