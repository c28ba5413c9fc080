/*
 * Binds a ProviderMultiEntity of the "character" view type to the item_charcter layout. It copies
 * the entity's size, position, rotation and selection onto the MultiEventLL root, and its
 * CharacterEntity styling onto a TypesettingTextView. convert sets every property on each bind, so
 * a reused holder keeps no values from an earlier item. Clicks go through onItemClick.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.text.Layout
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.view.TypesettingTextView
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 文字 适配器代理类
 */
class CharacterItemProvider :
    BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int get() {
        return ProviderMultiEntity.getViewType("character")
    }

    override val layoutId: Int get() {
        return R.layout.item_charcter
    }

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val characterEntity = item.characterEntity
        // The tag keeps the position from bind time, but the click listener reads
        // helper.adapterPosition again when the click happens.
        helper.itemView.tag = helper.adapterPosition
        (helper.itemView as MultiEventLL).setWH(item.width.toInt(), item.height.toInt())
        (helper.itemView as MultiEventLL).setXY(item.x, item.y)
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClick(item, helper.adapterPosition)
            }
        })

        helper.itemView.setRotation(characterEntity.angle)
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        val view = helper.getView<TypesettingTextView>(R.id.tvCharcter)
        view.setText(characterEntity.text)
        view.setTextSize(characterEntity.fontSize, 5)
        view.setFakeBoldText(characterEntity.isBold)
        view.setUnderlineText(characterEntity.isUnderline)
        view.setDeleteLineText(characterEntity.deleteline)
        view.setTextSkewX(characterEntity.isItalic)
        // A null fontFamily and the literal "系统默认" both lead to the same setFont("系统默认") call.
        if (characterEntity.fontFamily == null || characterEntity.fontFamily == "系统默认") {
            view.setFont("系统默认")
        } else {
            // The !! is needed because fontFamily is a mutable property, so the null check above
            // cannot smart-cast it.
            view.setFont(characterEntity.fontFamily!!)
        }
        // Alignment codes map as 0 to ALIGN_NORMAL and 1 to ALIGN_CENTER; any other value, such as
        // 2 or -1, gives ALIGN_OPPOSITE.
        view.setAlignment(
            when (characterEntity.alignment) {
                0 -> Layout.Alignment.ALIGN_NORMAL
                1 -> Layout.Alignment.ALIGN_CENTER
                else -> Layout.Alignment.ALIGN_OPPOSITE
            }
        )
        // Letter spacing is converted from pt to px and then scaled by 0.05, while line spacing
        // below is passed through unscaled.
        view.setTextSpacingAdd(DisplayUtil.pt2px(characterEntity.textSpacing) * 0.05f)
        view.setSpacingAdd(DisplayUtil.pt2px(characterEntity.lineSpacing))
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Empty hook; a click on an item currently has no effect.
     */
    fun onItemClick(data: ProviderMultiEntity, position: Int) {
    }
}
