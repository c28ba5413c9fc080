/*
 * Binds item type 2 rows, which tab 1 produces. The template image is loaded as a bitmap into a
 * FitStartImageView, the avatar is loaded circle-cropped, and the nickname and formatted save time
 * are set. It also registers the child views whose taps reach the fragment's child click listener.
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

class Item2Provider : BaseItemProvider<PrintProviderMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.item_print_templates
    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: PrintProviderMultiEntity) {
        val templateListWithUseEntity = item.templateListWithUseEntity
        // A CustomTarget is used because FitStartImageView takes its image through setBitmap; the
        // view is looked up only when the bitmap is ready, and onLoadCleared does nothing.
        val templateView = helper.getView<FitStartImageView>(R.id.ivTemplate)
        (templateView.getTag(R.id.ivTemplate) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        val target = GlideApp.with(context).asBitmap().load(templateListWithUseEntity.local_src).into(object : CustomTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val ivTemplate = helper.getView<FitStartImageView>(R.id.ivTemplate)
                ivTemplate.setBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
        templateView.setTag(R.id.ivTemplate, target)

        GlideApp.with(context).load(templateListWithUseEntity.avatar).circleCrop().into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_useName,templateListWithUseEntity.user_nickname)
        helper.setText(R.id.tv_date,DateUtil.format(templateListWithUseEntity.saveTime))
        // These ids are registered on every bind; ivTemplate is the only one the fragment
        // currently handles.
        addChildClickViewIds(R.id.ivTemplate,R.id.iv_collect,R.id.iv_avatar,R.id.iv_share)
    }
}
