/*
 * Fills a grid page with expression images and reports taps on them. Each ChildrenEntity's src is
 * loaded into the item image, and a tapped entity is posted through postObject under
 * "EXPRESSION_CHANGE_KEY".
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class ExpressionManageFragment : BaseFragment<ChildrenEntity>() {

    override fun getReifiedAdapter(): BaseQuickAdapter<ChildrenEntity, BaseViewHolder> =
        RvSymbolChildAdapter()

    class RvSymbolChildAdapter :
        BaseQuickAdapter<ChildrenEntity, BaseViewHolder>(R.layout.item_child_manage) {
        // Uses Glide's DATA disk cache strategy, which keeps the fetched source data on disk.
        override fun convert(holder: BaseViewHolder, item: ChildrenEntity) {
            (holder.getView<ImageView>(R.id.ivChild)).setImageUrl(
                item.src,
                diskCacheStrategy = DiskCacheStrategy.DATA
            )
        }
    }

    /**
     * Reads the entity straight from the adapter's data list, so position must be a valid index in
     * that list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        postObject(
            "EXPRESSION_CHANGE_KEY",
            adapter.data[position] as ChildrenEntity
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.i("生命周期onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i("生命周期onDestroyView")
    }

}
