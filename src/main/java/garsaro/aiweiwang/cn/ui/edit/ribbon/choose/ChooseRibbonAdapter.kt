/*
 * Binds each ribbon to a list row: its name, a check mark shown only when the ribbon is chosen,
 * and a preview that is either a solid fill color or an image loaded from its source.
 */
package garsaro.aiweiwang.cn.ui.edit.ribbon.choose

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.PaperTapeType
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class ChooseRibbonAdapter(layoutResId:Int = R.layout.item_ribbon) :
    BaseQuickAdapter<RibbonEntity, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RibbonEntity) {
        holder.setText(R.id.tvStandard, item.name)
        holder.setGone(R.id.imageView8, !item.isChoose)
        // Rows are recycled, so each branch resets what the other sets: a solid color clears any
        // old image and needs src to be a string Color.parseColor accepts, while an image gets a
        // white background.
        if (item.type == PaperTapeType.SOLID_COLOR.remoteType) {
            holder.getView<ImageView>(R.id.ivRibbon).setBackgroundColor(Color.parseColor(item.src))
            holder.getView<ImageView>(R.id.ivRibbon).setImageBitmap(null)
        } else {
            holder.getView<ImageView>(R.id.ivRibbon).setBackgroundColor(Color.WHITE)
            holder.getView<ImageView>(R.id.ivRibbon).setImageUrl(item.src)
        }
    }
}
