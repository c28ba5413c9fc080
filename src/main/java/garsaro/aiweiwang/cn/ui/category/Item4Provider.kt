/*
 * Binds a template row of view type 2 from a ProviderMultiTemplateEntity, using the same
 * item_print_templates layout as Item3Provider. It loads src_img as a bitmap into the preview,
 * shows a circle-cropped avatar, the nickname and the stored date string, and hides the collect
 * icon.
 */
package garsaro.aiweiwang.cn.ui.category

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.view.FitStartImageView

class Item4Provider : BaseItemProvider<ProviderMultiTemplateEntity>() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_print_templates

    override fun convert(helper: BaseViewHolder, item: ProviderMultiTemplateEntity) {
        // The !! throws NullPointerException when hotOrNewTemplateListEntity is null, so every
        // item bound here must carry one.
        item.hotOrNewTemplateListEntity!!.let { data ->
            val ivTemplate = helper.getView<FitStartImageView>(R.id.ivTemplate)
            (ivTemplate.tag as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            ivTemplate.tag = GlideApp.with(context)
                .asBitmap()
                .load(data.src_img)
                .into(object : CustomTarget<Bitmap>() {
                    // A CustomTarget is needed because the preview takes its image through
                    // setBitmap. With no size given, the bitmap arrives at its original size.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        helper.getView<FitStartImageView>(R.id.ivTemplate)
                            .setBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            helper.setVisible(R.id.iv_collect, false)
            GlideApp.with(context)
                .load(data.avatar)
                .circleCrop()
                .into(helper.getView<ImageView>(R.id.iv_avatar))
            helper.setText(R.id.tv_useName, data.userNickname)
            // The date is shown exactly as stored, with no DateUtil formatting as in
            // Item3Provider.
            helper.setText(R.id.tv_date, data.date)
        }
    }
}
