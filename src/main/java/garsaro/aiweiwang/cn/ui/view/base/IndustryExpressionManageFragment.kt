/*
 * Shows industry icon choices as a list of child entities and reports the one picked. Each row
 * only loads the item's image with DATA disk caching. A tap stamps the entity with the Long KEY
 * from the fragment's arguments and posts that same entity under INDUSTRY_ICON_CHANGE.
 * onCreateView and the lifecycle overrides only delegate, and the lifecycle overrides also log.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.glide.setImageUrl

class IndustryExpressionManageFragment : BaseFragment<ChildrenEntity>() {
    private var mIndustryIcon: IndustryElement? = null

    class RvSymbolChildAdapter : BaseQuickAdapter<ChildrenEntity, BaseViewHolder>(R.layout.item_child_manage) {
        override fun convert(holder: BaseViewHolder, item: ChildrenEntity) {
            holder.getView<ImageView>(R.id.ivChild).setImageUrl(
                src = item.src,
                diskCacheStrategy = DiskCacheStrategy.DATA
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ele = adapter.data[position] as ChildrenEntity
        // requireArguments throws if the fragment was created without arguments, and a missing KEY
        // entry reads as 0. The key is written onto the list item itself, so it stays on that
        // object after posting.
        ele.key = requireArguments().getLong("KEY")
        postObject("INDUSTRY_ICON_CHANGE", ele)
    }

    override fun getReifiedAdapter() = RvSymbolChildAdapter()

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("生命周期onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i("生命周期onDestroyView")
    }
}
