/*
 * Binds one-dimensional barcode rows. Each bind sizes the row from the item's stored pixel width
 * and height, then places, rotates and marks it as selected or not. It shows the already rendered
 * barcode bitmap, stretched to fill the image view, along with the content text. A click hides the
 * keyboard and, 300 ms later, broadcasts four events: a fragment request, the position, the
 * barcode entity and a bare signal.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.util.KeyboardUtils

class OneCodeItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType get() = ProviderMultiEntity.getViewType("one_code")
    override val layoutId get() = R.layout.item_one_code_img

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        with(helper.itemView) {
            tag = helper.adapterPosition
            (layoutParams as RecyclerView.LayoutParams).apply {
                // Unlike the line row, both dimensions come straight from item.width and
                // item.height, truncated to whole pixels; for example, 120.7f gives 120.
                width = item.width.toInt()
                height = item.height.toInt()
                layoutParams = this@apply
            }
            (this as MultiEventLL).setXY(item.x,item.y)
            setOnClickListener { onItemClick(this, item, helper.adapterPosition) }
        }
        val oneCodeEntity = item.oneCodeEntity
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        // FIT_XY stretches the bitmap to the row's exact size and ignores its aspect ratio.
        helper.getView<ImageView>(R.id.ivOneCode).scaleType = ImageView.ScaleType.FIT_XY
        helper.itemView.rotation = oneCodeEntity.angle.toFloat()
        // The bitmap is only displayed here, never rendered, and it may be null because
        // OneCodeEntity defaults it to null.
        helper.setImageBitmap(R.id.ivOneCode, oneCodeEntity.bitmap)
        helper.setText(R.id.tvOneCodeContext, oneCodeEntity.content)
    }

    fun onItemClick(view:View,data: ProviderMultiEntity, position: Int) {
        KeyboardUtils.hideSoftInput(view)
        // The events wait 300 ms on the view's message queue, so they are sent only after the
        // keyboard hide request has been made.
        view.postDelayed({
            postObject(
                "SHOW_FRAGMENT",
                ShowEditFragmentEntity(Nothing::class.java, false)
            )
            postObject("OPERATING_POSITION_CHANGE_KEY", OperatingPositionChange(position))
            postObject("ONE_DIMENSIONAL_CODE_CHANGE_KEY", data.oneCodeEntity)
            // A new Any() carries no data, so the event key alone acts as the signal.
            postObject("ONE_DIMENSIONAL_CODE", Any())
        }, 300)

    }
}
