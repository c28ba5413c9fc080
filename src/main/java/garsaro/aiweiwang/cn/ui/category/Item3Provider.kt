/*
 * Binds one print-template row for view type 3 from the templateListWithUseEntity carried by each
 * PrintProviderMultiEntity. It loads the locally stored template image into the preview, shows a
 * circular avatar, the user's nickname and the formatted print time, and hides the collect icon.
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
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.view.FitStartImageView
import garsaro.aiweiwang.cn.util.DateUtil

class Item3Provider : BaseItemProvider<PrintProviderMultiEntity>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_print_templates

    override fun convert(helper: BaseViewHolder, item: PrintProviderMultiEntity) {
        item.templateListWithUseEntity.let { data ->
            val ivTemplate = helper.getView<FitStartImageView>(R.id.ivTemplate)
            (ivTemplate.getTag(R.id.ivTemplate) as? CustomTarget<*>)?.let {
                GlideApp.with(context).clear(it)
            }
            val templateTarget = GlideApp.with(context)
                .asBitmap()
                .load(data.local_src)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide's CustomTarget with no size given loads the bitmap at its original
                    // size. The result is passed to setBitmap on the preview instead of going
                    // through an ImageView target.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        helper.getView<FitStartImageView>(R.id.ivTemplate)
                            .setBitmap(resource)
                    }

                    // Does nothing, so a bitmap already set stays in the view when Glide clears
                    // the request.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            ivTemplate.setTag(R.id.ivTemplate, templateTarget)
            helper.setVisible(R.id.iv_collect, false)
            GlideApp.with(context)
                .load(data.avatar)
                .circleCrop()
                .into(helper.getView<ImageView>(R.id.iv_avatar))
            helper.setText(R.id.tv_useName, data.user_nickname)
            // printTime defaults to -1 in the entity, so rows where it was never set still pass -1
            // to DateUtil.format.
            helper.setText(
                R.id.tv_date,
                DateUtil.format(data.printTime)
            )
            addChildClickViewIds(R.id.ivTemplate, R.id.iv_collect, R.id.iv_avatar, R.id.iv_share)
        }


    }

}
