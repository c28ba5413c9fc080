/*
 * Renders a date or time text element and applies the typography stored in its DateEntity. Unlike
 * the other providers, it sizes the item through MultiEventLL.setWH and rotates the whole item
 * rather than a child view. When timeEntity is null, only size, position and selection are
 * applied, so a recycled view keeps the text it last showed. Taps are wired, but onItemClick does
 * nothing.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.text.Layout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.view.TypesettingTextView
import garsaro.aiweiwang.cn.util.DisplayUtil

class TimeItemProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = ProviderMultiEntity.getViewType("time")

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val onLineEntity: DateEntity? = item.timeEntity
        helper.itemView.isSelected = item.isSelect

        val itemView = helper.itemView
        itemView.tag = helper.adapterPosition
        (itemView as MultiEventLL).setWH(item.width.toInt(), item.height.toInt())
        itemView.setXY(item.x, item.y)
        itemView.setOnClickListener {
            onItemClick(item, helper.adapterPosition)
        }
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        // Letter spacing below is pt2px(textSpacing) scaled by 0.05, so 40 px of converted spacing
        // adds 2 px between characters. Line spacing uses the converted value whole.
        if (onLineEntity != null) {
            itemView.rotation = onLineEntity.angle
            val tvCharcter = helper.getView<TypesettingTextView>(R.id.tvCharcter)
            tvCharcter.setText(onLineEntity.text)
            val size1 = onLineEntity.fontSize
            tvCharcter.setTextSize(size1, 5)
            tvCharcter.setFakeBoldText(onLineEntity.isBold)
            tvCharcter.setUnderlineText(onLineEntity.isUnderline)
            tvCharcter.setDeleteLineText(onLineEntity.deleteline)
            tvCharcter.setTextSkewX(onLineEntity.isItalic)
            val fontFamily = onLineEntity.fontFamily
            // A null family and the default-font name both end up passing that default name, so
            // only a custom family reaches setFont unchanged.
            if (null != fontFamily && fontFamily != "系统默认") {
                tvCharcter.setFont(fontFamily)
            } else {
                tvCharcter.setFont("系统默认")
            }
            // Only 0 and 1 are mapped explicitly; any other value, such as 2 or -1, falls to
            // ALIGN_OPPOSITE, which right-aligns left-to-right text.
            val alignment = when (onLineEntity.alignment) {
                0 -> Layout.Alignment.ALIGN_NORMAL
                1 -> Layout.Alignment.ALIGN_CENTER
                else -> Layout.Alignment.ALIGN_OPPOSITE
            }
            tvCharcter.setAlignment(alignment)

            //横向字间距
            tvCharcter.setTextSpacingAdd(DisplayUtil.pt2px(onLineEntity.textSpacing) * 0.05f)

            //纵向行间距
            tvCharcter.setSpacingAdd(
                DisplayUtil.pt2px(onLineEntity.lineSpacing)
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.item_charcter

    /**
     * The body is empty, so tapping a time element posts no events, unlike the QR-code and symbol
     * items.
     */
    fun onItemClick(data: ProviderMultiEntity, position: Int) {
    }

}
