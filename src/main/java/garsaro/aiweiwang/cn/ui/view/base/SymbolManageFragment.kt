/*
 * Shows ChildrenEntity symbols through the BaseFragment list and posts the tapped entity under
 * "SYMBOL_CHANGE_KEY" for whatever listens for that key. Each row shows the entity's unicode_js
 * after JSON unescaping.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.extension.postObject
import org.apache.commons.text.StringEscapeUtils

class SymbolManageFragment : BaseFragment<ChildrenEntity>() {

    override fun getReifiedAdapter(): BaseQuickAdapter<ChildrenEntity, BaseViewHolder> {
        return RvSymbolChildAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // adapter.data is untyped here, so the item is cast back to ChildrenEntity.
        val childrenEntity = adapter.data[position] as ChildrenEntity
        postObject("SYMBOL_CHANGE_KEY",childrenEntity)
    }

    class RvSymbolChildAdapter() :
        BaseQuickAdapter<ChildrenEntity, BaseViewHolder>(R.layout.item_symbol) {
        override fun convert(holder: BaseViewHolder, item: ChildrenEntity) {
           holder.setText(R.id.ivChild,StringEscapeUtils.unescapeJson(item.unicode_js))
            // Logs the text read back from the view, so the log shows what was actually displayed.
            Logger.i("字符 = ${(holder.getView<TextView>(R.id.ivChild).text)}")
        }


    }

    /**
     * Both lifecycle overrides call super first and then only log.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.i("生命周期onDestroy")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i("生命周期onDestroyView")
    }
}
