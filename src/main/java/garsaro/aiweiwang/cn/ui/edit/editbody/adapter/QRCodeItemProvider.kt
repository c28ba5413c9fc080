/*
 * Renders a QR-code element of the editor canvas as a recycler item and turns a tap on it into bus
 * events. convert sizes and places the item from the entity's width, height and x/y, mirrors its
 * selection state, then rotates the image view and fills it from the attached qrCodeEntity. A tap
 * hides the soft keyboard and, 300 ms later, posts four events in a fixed order.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.view.View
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
import me.yokeyword.fragmentation.SupportFragment

class QRCodeItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = ProviderMultiEntity.getViewType("qr_code")


    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        helper.itemView.isSelected = item.isSelect
        helper.itemView.tag = helper.adapterPosition
        // The cast needs the item to be a direct RecyclerView child; float sizes are truncated, so
        // a width of 120.9 becomes 120 px.
        val solidLayoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        solidLayoutParams.width = item.width.toInt()
        solidLayoutParams.height = item.height.toInt()
        helper.itemView.layoutParams = solidLayoutParams
        (helper.itemView as MultiEventLL).setXY(item.x, item.y)
        // The position is read when the tap happens, not at bind time, so it follows the item if
        // it has moved since.
        helper.itemView.setOnClickListener {
            onItemClick(helper.itemView, item, helper.adapterPosition)
        }

        val qrCodeEntity = item.qrCodeEntity
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        helper.getView<View>(R.id.ivQRCode).rotation = qrCodeEntity.angle.toFloat()
        helper.setImageBitmap(R.id.ivQRCode, qrCodeEntity.bitmap)
    }


    override val layoutId: Int
        get() = R.layout.item_qr_code_img

    fun onItemClick(
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        KeyboardUtils.hideSoftInput(view)
        // Listeners get the position change before the QR entity, with the bare QR_CODE signal
        // last, so they learn which item is targeted before its data arrives.
        view.postDelayed({
            postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(Void::class.java as Class<out SupportFragment?>, false))
            postObject("OPERATING_POSITION_CHANGE_KEY", OperatingPositionChange(position))
            postObject("QR_CODE_CHANGE_KEY", data.qrCodeEntity)
            postObject("QR_CODE", Any())
        }, 300)
    }

}
