/*
 * Binds each template entry to a list cell: Glide loads the preview image, and a caption shows the
 * name and the canvas size in millimetres.
 */
package garsaro.aiweiwang.cn.ui.industry.home

import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.extension.glide.GlideApp

class IndustryHomeAdapter : BaseQuickAdapter<SimpleTemplateListEntity.Data,
        BaseViewHolder>(R.layout.item_classify_t) {

    override fun convert(holder: BaseViewHolder, item: SimpleTemplateListEntity.Data) {

        // Loads the image at full size and caches only the fetched source data on disk.
        GlideApp.with(App.CONTEXT)
            .load(item.src_img)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(holder.getView<ImageView>(R.id.iv))
        // For name "Tag", width 50 and height 30, the caption is "Tag" with "50mm x 30mm" on a
        // second line.
        holder.setText(R.id.tv, item.name + "\n" + item.canvasWidth + "mm x " +
                "" + item.canvasHeight + "mm")
    }


}
