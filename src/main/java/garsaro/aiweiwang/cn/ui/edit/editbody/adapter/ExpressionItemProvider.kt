/*
 * Binds an expression item of the multi-type edit list to its view. The item's width, height and
 * x/y set the view's size and place, item.isSelect sets its selection, and the expression's angle
 * rotates it; Glide then loads the image from the url. A click goes through onItemClick. That
 * method hides the soft input and posts three events through postObject, in this order: the
 * clicked adapter position, a request to show EmojiFragment, and the expression's ratio. Long
 * clicks are consumed and do nothing.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.util.KeyboardUtils

/**
 * 表情子控件
 */
class ExpressionItemProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int get() {
        // The adapter sends an item to this provider when the item's type equals this value for
        // the "expression" key.
        return ProviderMultiEntity.getViewType("expression")
    }

    override val layoutId: Int get() {
        return R.layout.item_expression
    }

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val itemView = helper.itemView
        // The tag holds the position as of this bind, so it changes only when the item is bound
        // again.
        itemView.tag = helper.adapterPosition
        //处理大小
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // roundToInt rounds to the nearest pixel, so a width of 99.6 becomes 100.
        layoutParams.width = item.width.roundToInt()
        layoutParams.height = item.height.roundToInt()
        itemView.layoutParams = layoutParams
        //处理位置
        (itemView as MultiEventLL).setXY(item.x, item.y)
        println("移动到:1123123---x=" + item.x + ";y=" + item.y + "w=" + item.width + "h=" + item.height)


        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // adapterPosition is read when the click happens, not at bind time, so the
                // position follows any later moves.
                onItemClick(itemView, item, helper.adapterPosition)
            }
        })

        val expressionEntity = item.expressionEntity
        // Selection goes both on the view and on MultiEventLL's own flag, so both match
        // item.isSelect.
        helper.itemView.isSelected = item.isSelect
        (itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        // The whole item view rotates, in degrees, not only the image.
        helper.itemView.rotation = expressionEntity.angle
        // The request uses the application context, so it is not tied to this view's lifecycle.
        // SIZE_ORIGINAL keeps the image's full size, and DATA caches only the downloaded source
        // data.
        GlideApp.with(App.CONTEXT)
            .load(expressionEntity.url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(helper.getView(R.id.ivExpression) as ImageView)
    }

    fun onItemClick(
        view: View,
        data: ProviderMultiEntity, position: Int
    ) {
        Log.d("TAG", "点击表情: " + position)
        val expressionEntity = data.expressionEntity
        KeyboardUtils.hideSoftInput(view)
        val operatingPositionChange = OperatingPositionChange(position)
        // The position goes out first, ahead of the show request and the ratio.
        postObject("OPERATING_POSITION_CHANGE_KEY",
            operatingPositionChange
        )
        //显示表情页
        postObject(
            "SHOW_FRAGMENT",
            ShowEditFragmentEntity(EmojiFragment::class.java)
        )
        //同步表情的比例
        postObject("EXPRESSION_PROPORTION_SYNCHRONIZE", expressionEntity.ratio)

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ): Boolean {
        // Returning true consumes the long click, so nothing else handles it.
        return true
    }
}
