/*
 * Binds one template entry into a list row: a cover image loaded at 500 by 500, the author avatar,
 * the title, the author nickname and a collect icon. The view type it reports, 1, is the one
 * HNTemplateListAdapter returns for every position, so every row of that adapter is drawn here.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.util.DisplayUtil

class HNTemplateItemProvider : BaseItemProvider<HNTemplateListEntity>() {
    var mHalfWidth: Float = DisplayUtil.getRatioWidthFromScreen(0.5f)

    override fun convert(helper: BaseViewHolder, item: HNTemplateListEntity) {
        setImageUrl(helper.getView<ImageView>(R.id.iv),
            item.img1, width = 500, height = 500)
        setImageUrl(helper.getView<ImageView>(R.id.ivAvatar), item.avatar)
        helper.setText(R.id.titleTv,item.title)
        helper.setText(R.id.nameTv,item.user_nickname)
        // Only a collect value of exactly 1 shows the liked icon; 0 and any other value fall
        // through to the plain like icon.
        if (item.collect == 1) {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.ic_btn_liked)
        } else {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.ic_btn_like)
        }
    }

    /**
     * It must equal the type returned by HNTemplateListAdapter.getItemType, or that adapter finds
     * no provider for its rows.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_templete_content_new
}
