/*
 * Renders one pattern row in a multi-type machine list. convert reads the item's pidArray and
 * shows its English name, its image and a selection marker. The marker's drawable depends on a
 * stored "IS_INDUSTRY_EDITION" flag, and the marker is shown only for the selected entry. The list
 * uses this provider for items whose type equals DeviceItemType.PATTERN.
 */
package garsaro.aiweiwang.cn.helper.itemprovider

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.util.SpUtil

class PatternItemProvider : BaseItemProvider<ProviderMultiMachineEntity>() {

    override fun convert(helper: BaseViewHolder, item: ProviderMultiMachineEntity) {
        // Pattern items must carry pidArray; if it is null, the !! throws a NullPointerException
        // during binding.
        val patternEntity = item.pidArray!!
        helper.setText(R.id.tvPattern, patternEntity.englishName)
        // The flag is read again on every bind, so a changed edition setting shows up the next
        // time a row is bound.
        val deviceSelectShadeEntity =
            SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")
        helper.setImageResource(
            R.id.ivSelected,
            if (deviceSelectShadeEntity) R.drawable.blue_ok else R.drawable.selected_blue
        )
        // INVISIBLE keeps the marker's space in the layout, so selected and unselected rows line
        // up the same way.
        helper.getView<View>(R.id.ivSelected).visibility =
            if (patternEntity.selected) View.VISIBLE else View.INVISIBLE
        //加载图片
        helper.getView<ImageView>(R.id.imageView13)
            .setImageUrl(patternEntity.machine_img)
    }

    override val itemViewType: Int get() = DeviceItemType.PATTERN.type

    override val layoutId: Int get() = R.layout.item_machine_new

}
