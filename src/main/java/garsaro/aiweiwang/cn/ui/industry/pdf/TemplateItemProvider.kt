/*
 * Binds one template item of a multi-type list. The preview image is sized to half the screen
 * width, with a height that keeps the canvas aspect ratio, and then the image, the name and the
 * canvas size in millimetres are shown.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.util.DisplayUtil

class TemplateItemProvider : BaseItemProvider<ProviderMultiTemplateEntity>(){


    /**
     * The multi-type adapter sends items of view type 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.industry_item_supermarket

    /**
     * Computed once, when the provider is created.
     */
    var mHalfWidth = DisplayUtil.getRatioWidthFromScreen(0.5f)

    override fun convert(helper: BaseViewHolder, item: ProviderMultiTemplateEntity) {
        val data = item.simpleTemplateListEntity!!
        val imgRatio = data.canvasWidth.toFloat() / data.canvasHeight.toFloat()

        val ivTemplateParams = helper.getView<View>(R.id.ivTemplate1).layoutParams
        ivTemplateParams.width = mHalfWidth.toInt()
        // Height is the width divided by the width/height ratio: a 90 x 54 canvas gives a ratio of
        // 1.667, so a width of 540 px gives a height of 324 px.
        ivTemplateParams.height = (ivTemplateParams.width / imgRatio).toInt()

        helper.getView<View>(R.id.ivTemplate1).layoutParams = ivTemplateParams
        helper.getView<ImageView>(R.id.ivTemplate1).setImageUrl(data.src_img)
        helper.setText(R.id.tvTitle,data.name)
        helper.setText(R.id.tvStandard,"${data.canvasWidth}mm x ${data.canvasHeight}mm")

    }
}
