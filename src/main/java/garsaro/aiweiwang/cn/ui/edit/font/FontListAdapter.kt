/*
 * Binds font rows for a BaseQuickAdapter, driving each row's check mark, name labels and status
 * icon from a FontsEntity. The constructor flag isChoose decides whether the check mark follows
 * each item's own isChoose or stays hidden for every row. The status icon switches between
 * download, progress indicator and delete according to fontStatus. Taps on the icon go to the
 * optional deleteClick callback, but only for downloaded fonts.
 */
package garsaro.aiweiwang.cn.ui.edit.font

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.databinding.ItemFontsBinding
import garsaro.aiweiwang.cn.extension.themeColor

class FontListAdapter(
    val isChoose: Boolean,
    var deleteClick: DeleteClick?,
    layoutResId: Int = R.layout.item_fonts,
) :
    BaseQuickAdapter<FontsEntity, BaseDataBindingHolder<ItemFontsBinding>>(layoutResId) {
    /**
     * Implemented by the owner of the list to handle deletion of a downloaded font.
     */
    interface DeleteClick {
        fun onClick(item: FontsEntity)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFontsBinding>, item: FontsEntity) {
        // When the adapter flag is false, setGone receives true, so the check mark is always gone.
        // When the flag is true, the mark is visible only for chosen items and otherwise keeps its
        // space.
        if (isChoose) holder.setVisible(R.id.ivFont, item.isChoose) else holder.setGone(
            R.id.ivFont,
            !isChoose
        )
        holder.dataBinding!!.font = item
        // The system-default entry shows its name in tvFontSystem and hides tvFont. Every other
        // font shows tvFont, whose content comes from the binding.
        if (item.src == "系统默认") {
            holder.setVisible(R.id.tvFontSystem, true)
            holder.setText(R.id.tvFontSystem, item.name)
            holder.setVisible(R.id.tvFont, false)
        } else {
            holder.setVisible(R.id.tvFontSystem, false)
            holder.setVisible(R.id.tvFont, true)
        }
        // Both icons are tinted with themeColor on every bind.
        holder.dataBinding!!.ivStatus.setColorFilter(themeColor())
        holder.dataBinding!!.ivFont.setColorFilter(themeColor())

        // Each state sets both visibilities, because a recycled holder may still carry the views
        // of a previous state.
        when (item.fontStatus) {
            FontStatus.NO_DOWNLOAD_YET -> {
                holder.dataBinding!!.ivStatus.visibility = View.VISIBLE
                holder.dataBinding!!.indicator.visibility = View.INVISIBLE
                holder.dataBinding!!.ivStatus.setImageResource(R.drawable.edit_font_download)
            }
            FontStatus.DOWNLOADING -> {
                holder.dataBinding!!.ivStatus.visibility = View.INVISIBLE
                holder.dataBinding!!.indicator.visibility = View.VISIBLE
            }
            FontStatus.DOWNLOADED -> {
                holder.dataBinding!!.ivStatus.visibility = View.VISIBLE
                holder.dataBinding!!.indicator.visibility = View.INVISIBLE
                holder.dataBinding!!.ivStatus.setImageResource(R.drawable.edit_font_delete)
            }
        }
        // Only downloaded fonts can be deleted
        holder.dataBinding!!.ivStatus.setOnClickListener {
            if (item.fontStatus == FontStatus.DOWNLOADED) {
                deleteClick?.onClick(item)
            }
        }
    }
}
