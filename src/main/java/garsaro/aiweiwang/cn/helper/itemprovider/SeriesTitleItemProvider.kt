/*
 * Renders a series header row in the same multi-type machine list, setting its text from the
 * item's machineSeriesTitleEntity.
 */
package garsaro.aiweiwang.cn.helper.itemprovider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity

class SeriesTitleItemProvider : BaseItemProvider<ProviderMultiMachineEntity>() {

    override fun convert(helper: BaseViewHolder, item: ProviderMultiMachineEntity) {
        // Items of SERIES_TITLE type must carry machineSeriesTitleEntity; if it is null, the !!
        // throws during binding.
        val machineSeriesTitleEntity = item.machineSeriesTitleEntity!!
        helper.setText(R.id.tvSeriesTitle, machineSeriesTitleEntity.seriesTitle)
    }

    override val itemViewType: Int get() = DeviceItemType.SERIES_TITLE.type

    override val layoutId: Int get() = R.layout.item_series_title

}
