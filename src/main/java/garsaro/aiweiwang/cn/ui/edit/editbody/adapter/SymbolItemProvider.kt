/*
 * Renders a symbol element as a recycler item that shows one rotated text character, and routes
 * taps to the symbol editor. convert sizes and places the item from the entity, mirrors selection,
 * and turns the stored JSON-escaped text into real characters. A tap hides the keyboard and
 * immediately posts the position change, then asks for SymbolFragment. Long presses are swallowed.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.util.KeyboardUtils
import org.apache.commons.text.StringEscapeUtils

class SymbolItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = ProviderMultiEntity.getViewType("symbol")

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val itemView = helper.itemView
        itemView.tag = helper.adapterPosition
        // Width and height are truncated to whole pixels, so 48.7 becomes 48; the cast needs the
        // item to be a direct RecyclerView child.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = item.width.toInt()
        layoutParams.height = item.height.toInt()
        itemView.layoutParams = layoutParams
        (itemView as MultiEventLL).setXY(item.x, item.y)
        itemView.setOnClickListener {
            onItemClick(itemView, item, helper.adapterPosition)
        }

        val Symbol = item.symbolEntity
        helper.itemView.isSelected = item.isSelect
        (helper.itemView as MultiEventLL).setMulIsSelect(item.isSelect)
        val tvChild = helper.getView<TextView>(R.id.ivChild)
        tvChild.rotation = Symbol.angle
        // unescapeJson turns escape sequences, such as a backslash and u followed by four hex
        // digits, into the single character they encode; text without escapes is shown unchanged.
        helper.setText(R.id.ivChild,StringEscapeUtils.unescapeJson(Symbol.unicode_js))

    }


    override val layoutId: Int
        get() = R.layout.item_symbol1

    fun onItemClick(
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        KeyboardUtils.hideSoftInput(view)
        postObject("OPERATING_POSITION_CHANGE_KEY", OperatingPositionChange(position))
        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java))
    }

    /**
     * Always returning true marks every long press as handled, so it never falls through to
     * further long-click handling.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int): Boolean {
        return true
    }
}
