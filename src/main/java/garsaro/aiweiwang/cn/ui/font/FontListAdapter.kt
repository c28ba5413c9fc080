/*
 * Binds FontEntity rows, picking the status icon from each item's download state and hiding the
 * divider on the last row.
 */
package garsaro.aiweiwang.cn.ui.font

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.FontEntity
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.databinding.ItemFontBinding

class FontListAdapter(private val typeList: MutableList<FontEntity>, layoutResId: Int = R.layout.item_font) :
    BaseQuickAdapter<FontEntity, BaseDataBindingHolder<ItemFontBinding>>(layoutResId, typeList) {
    override fun convert(holder: BaseDataBindingHolder<ItemFontBinding>, item: FontEntity) {
        holder.dataBinding?.font = item
        // Only the three listed statuses set an icon; any other status leaves whatever image the
        // recycled holder already shows.
        when (item.fontStatus) {
            FontStatus.NO_DOWNLOAD_YET -> {
                holder.dataBinding?.ivStatus?.setImageResource(R.drawable.edit_font_download)
            }
            FontStatus.DOWNLOADING -> {
                holder.dataBinding?.ivStatus?.setImageResource(R.drawable.edit_font_loading)
            }
            FontStatus.DOWNLOADED -> {
                holder.dataBinding?.ivStatus?.setImageResource(R.drawable.edit_font_delete)
            }
            else -> {
            }
        }

        // The divider is hidden on the last item
        holder.setVisible(R.id.line, holder.layoutPosition != (typeList.size - 1))
        // Runs the data binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
