/*
 * Binds a graffiti item of the edit list to its view. The entity's size and x/y set the view's
 * size and place, selection comes from item.isSelect, and the stored bitmap is loaded through
 * Glide and rotated by the entity's angle. A click calls onItemClick. That method hides the soft
 * input and posts three events, in this order: the CHANGE mode for the drawing board, the clicked
 * adapter position, and a request to show DrawingBoardFragment with a true flag.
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
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.util.KeyboardUtils

/**
 * 涂鸦子控件
 */
class GraffitiItemProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int get() {
        // The adapter sends an item here when its type matches the "graffitiView" key.
        return ProviderMultiEntity.getViewType("graffitiView")
    }

    override val layoutId: Int get() {
        return R.layout.item_graffiti
    }

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val itemView = helper.itemView
        itemView.tag = helper.adapterPosition
        //处理大小
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // toInt truncates, so 99.9 gives 99 pixels, while the expression provider rounds it up to
        // 100.
        layoutParams.width = item.width.toInt()
        layoutParams.height = item.height.toInt()
        itemView.layoutParams = layoutParams

        //处理位置
        (itemView as MultiEventLL).setXY(item.x, item.y)

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onItemClick(itemView, item, helper.adapterPosition)
            }
        })

        val graffitiEntity = item.graffitiEntity
        helper.itemView.isSelected = item.isSelect
        (itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        // Only the ImageView rotates, by the integer angle turned into degrees; expressions rotate
        // the whole item view instead.
        helper.getView<View>(R.id.ivGraffiti).rotation = graffitiEntity.angle.toFloat()
        // The request uses the provider's context, while the expression provider uses the
        // application context.
        GlideApp.with(context)
            .load(graffitiEntity.bitmap)
            .into(helper.getView(R.id.ivGraffiti) as ImageView)
    }

    fun onItemClick(
        view: View,
        data: ProviderMultiEntity, position: Int
    ) {
        KeyboardUtils.hideSoftInput(view)
        //修改画板
        postObject(
            "ADD_OR_CHANGE_KEY",
            DrawingBoardFragment.AddOrChange.CHANGE
        )
        val operatingPositionChange = OperatingPositionChange(position)
        postObject(
            "OPERATING_POSITION_CHANGE_KEY",
            operatingPositionChange
        )
        //显示画板
        postObject(
            "SHOW_FRAGMENT",
            ShowEditFragmentEntity(DrawingBoardFragment::class.java, true)
        )
    }


}
