/*
 * Shows a tabbed picker of industry expression groups. Each FartherEntity becomes a tab drawn by
 * RvTabManageAdapter, and the page area is filled by an IndustryExpressionManageFragment. Both are
 * handed to BaseManageView through its overridden factory methods.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class IndustryExpressionManageView : BaseManageView<ChildrenEntity, FartherEntity> {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun getRvTabManageAdapter(): BaseQuickAdapter<FartherEntity, BaseViewHolder> {
        return RvTabManageAdapter()
    }

    override fun getFragmentInstance(): Fragment {
        return IndustryExpressionManageFragment()
    }

    /**
     * Binds one tab per FartherEntity. Selection is not tracked here but read from the item's
     * isChoose flag, so that flag must change and the item must be rebound for the highlight to
     * move.
     */
    class RvTabManageAdapter :
        BaseQuickAdapter<FartherEntity, BaseViewHolder>(R.layout.industry_item_top_expression, null) {
        override fun convert(holder: BaseViewHolder, item: FartherEntity) {
            with(item) {
                // DiskCacheStrategy.DATA keeps the fetched source data on disk rather than
                // transformed results, so an icon reused at another size is decoded from disk
                // instead of fetched again.
                holder.getView<ImageView>(R.id.ivSymbol).setImageUrl(
                    src,
                    diskCacheStrategy = DiskCacheStrategy.DATA
                )
                holder.getView<View>(R.id.clSymbolManage).isSelected = isChoose
            }
        }
    }
}
