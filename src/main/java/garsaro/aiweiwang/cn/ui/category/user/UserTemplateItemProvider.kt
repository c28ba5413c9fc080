/*
 * Binds one user-template row: the preview image, a title and the canvas size, plus delete and
 * share icons whose visibility is set per instance. In init, the constructor flags are copied into
 * fields, and a null showDelete or showShare keeps the default true.
 */
package garsaro.aiweiwang.cn.ui.category.user

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.util.DisplayUtil

class UserTemplateItemProvider(
    offic: Boolean = true,
    showDelete: Boolean? = true,
    showShare: Boolean? = true
) :
    BaseItemProvider<SimpleTemplateListEntity.Data>() {


    var mOffic: Boolean = true
    var mHalfWidth: Float = 0f
    var showDelete: Boolean = true
    var showShare: Boolean = true

    init {
        this.mOffic = offic
        // Computed once per provider as half the screen width through DisplayUtil.
        this.mHalfWidth = DisplayUtil.getRatioWidthFromScreen(0.5f)
        if (showDelete != null) {
            this.showDelete = showDelete
        }
        if (showShare != null) {
            this.showShare = showShare
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: SimpleTemplateListEntity.Data
    ) {
        helper.getView<ImageView>(R.id.iv).setImageUrl(item.src_img)
        // When mOffic is true the title shows the template name, otherwise its date.
        if (mOffic) {
            helper.setText(R.id.titleTv, item.name)
        } else {
            helper.setText(R.id.titleTv, item.date)
        }
        // Height comes before width, so canvasHeight 40 and canvasWidth 30 display as "40x30mm".
        helper.setText(R.id.dateTv, "${item.canvasHeight}x${item.canvasWidth}mm")
        helper.setVisible(R.id.deleteIv,showDelete)
        helper.setVisible(R.id.shareIv,showShare)
    }

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_user_templete

}
