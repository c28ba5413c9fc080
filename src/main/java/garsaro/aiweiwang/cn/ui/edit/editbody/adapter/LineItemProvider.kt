/*
 * Binds line-type rows of the multi-type edit list. Each bind sizes the row from the line entity's
 * millimetre dimensions, then rotates, positions and marks it as selected or not. It then sets the
 * inner SimpleLineView's length, thickness and dash pattern. A click hides the keyboard and
 * broadcasts events carrying the clicked position, the InsertLineFragment to show, and the line's
 * entity.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.view.SimpleLineView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils

class LineItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType get() = ProviderMultiEntity.getViewType("line")
    override val layoutId get() = R.layout.item_line

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val lineEntity = item.lineEntity
        with(helper.itemView) {
            tag = helper.adapterPosition
            // Width and height are written back onto the item on every bind, so they always follow
            // the current lineEntity values, converted to pixels.
            item.width = DisplayUtil.mm2px(lineEntity.lineWidth)
            item.height = DisplayUtil.mm2px(lineEntity.lineHeight)
            rotation = lineEntity.angle.toFloat()
            (layoutParams as RecyclerView.LayoutParams).apply {
                width = DisplayUtil.mm2px(lineEntity.lineWidth).toInt()
                // Only the width is fixed here. The height wraps the content, so the row's height
                // comes from the layout rather than from item.height.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // This assigns the params back to the view, the outer receiver.
                // View.setLayoutParams then requests a new layout with the changed width.
                layoutParams = this@apply
            }
            (this as MultiEventLL).setXY(item.x,item.y)
            // helper.adapterPosition is read inside the lambda, so the click reports the position
            // at click time, not at bind time.
            setOnClickListener { onItemClick(this, item, helper.adapterPosition) }

        }
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        helper.getView<SimpleLineView>(R.id.simpleLineView).setParameter(
            DisplayUtil.mm2px(lineEntity.lineWidth).toInt(),
            DisplayUtil.pt2px(lineEntity.lineHeight).toInt(),
            0
        )
        helper.getView<SimpleLineView>(R.id.simpleLineView).setDashPath(lineEntity.dottedLineWidth)
    }

    fun onItemClick(view:View,data: ProviderMultiEntity, position: Int) {
        KeyboardUtils.hideSoftInput(view)
        // The three events go out in this order: the position first, then the fragment to show,
        // then the line data.
        postObject(
            "OPERATING_POSITION_CHANGE_KEY",
            OperatingPositionChange(position)
        )
        postObject(
            "SHOW_FRAGMENT",
            ShowEditFragmentEntity(InsertLineFragment::class.java)
        )
        postObject("LINE_SYNCHRONIZE", data.lineEntity)
    }

}
