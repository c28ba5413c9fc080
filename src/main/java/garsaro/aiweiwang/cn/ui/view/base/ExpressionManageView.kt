/*
 * Concrete tab view for expressions: each FartherEntity becomes a tab icon, and its ChildrenEntity
 * list becomes an ExpressionManageFragment grid page. @JvmOverloads generates the one-, two- and
 * three-argument constructors, so inflating from XML reaches BaseManageView's styled-attribute
 * constructor.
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

class ExpressionManageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseManageView<ChildrenEntity, FartherEntity>(context, attrs, defStyleAttr) {

    class RvTabManageAdapter :
        BaseQuickAdapter<FartherEntity, BaseViewHolder>(R.layout.item_top_symbol) {
        override fun convert(holder: BaseViewHolder, item: FartherEntity) {
            holder.getView<ImageView>(R.id.ivSymbol)
                .setImageUrl(item.src, diskCacheStrategy = DiskCacheStrategy.DATA)
            // The selected state follows isChoose, which BaseManageView flips on every tab change
            // before it refreshes this row.
            holder.getView<View>(R.id.clSymbolManage).isSelected = item.isChoose
        }
    }

    override fun getRvTabManageAdapter(): BaseQuickAdapter<FartherEntity, BaseViewHolder> =
        RvTabManageAdapter()


    /**
     * Returns a new fragment on each call, and initVp calls it once per tab.
     */
    override fun getFragmentInstance(): Fragment = ExpressionManageFragment()

}
