/*
 * Binds a date item onto its row view. The root MultiEventLL gets the item's size, position,
 * rotation and selection state, and the inner TypesettingTextView gets the DateEntity text and
 * styling. The adapter chooses this provider through the view type registered under "date", so
 * that key must match the one its getItemType looks up.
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

class DateItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = ProviderMultiEntity.getViewType("date")
    override val layoutId: Int
        get() = R.layout.item_charcter

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val dateEntity = item.dateEntity
        val itemView = helper.itemView
        itemView.setTag(helper.adapterPosition)
        // The layout's root view must be a MultiEventLL, or this cast throws.
        val ll = itemView as MultiEventLL
        ll.setWH(item.width.toInt(), item.height.toInt())
        ll.setXY(item.x, item.y)
        itemView.setOnClickListener { v -> onItemClick(item, helper.adapterPosition) }
        ll.rotation = dateEntity.angle
        helper.itemView.isSelected = item.isSelect
        ll.setMulIsSelect(item.isSelect)
        val view = helper.getView<TypesettingTextView>(R.id.tvCharcter)
        view.setText(dateEntity.text)
        view.setTextSize(dateEntity.fontSize, 5)
        view.setFakeBoldText(dateEntity.isBold)
        view.setUnderlineText(dateEntity.isUnderline)
        view.setDeleteLineText(dateEntity.deleteline)
        view.setTextSkewX(dateEntity.isItalic)

        // A null font and the fixed fallback name end up the same way, because both pass that
        // fallback name to setFont.
        if (dateEntity.fontFamily != null && dateEntity.fontFamily != "系统默认") {
            view.setFont(dateEntity.fontFamily!!)
        } else {
            view.setFont("系统默认")
        }
        // Alignment 0 maps to normal and 1 to centre. Any other value, such as 2 or -1, maps to
        // opposite.
        val alignment = when (dateEntity.alignment) {
            0 -> Layout.Alignment.ALIGN_NORMAL
            1 -> Layout.Alignment.ALIGN_CENTER
            else -> Layout.Alignment.ALIGN_OPPOSITE
        }

        view.setAlignment(alignment)
        // Letter spacing is converted from pt to px and then scaled to a twentieth, so a 20 px
        // result becomes 1.
        view.setTextSpacingAdd(DisplayUtil.pt2px(dateEntity.textSpacing) * 0.05f)
        view.setSpacingAdd(DisplayUtil.pt2px(dateEntity.lineSpacing))
    }

    fun onItemClick(data: ProviderMultiEntity, position: Int) {

    }
}
