/*
 * Multi-type adapter for the edit body. It registers one provider per element kind and routes each
 * item to a provider by mapping the item's itemType string through
 * ProviderMultiEntity.getViewType.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL

class EditBodyAdapter : BaseProviderMultiAdapter<ProviderMultiEntity>() {
    private var parentScan = 1f

    init {
        addItemProvider(CharacterItemProvider())
        addItemProvider(ExpressionItemProvider())
        addItemProvider(SymbolItemProvider())
        addItemProvider(LineItemProvider())
        addItemProvider(OneCodeItemProvider())
        addItemProvider(QRCodeItemProvider())
        addItemProvider(GraffitiItemProvider())
        addItemProvider(DateItemProvider())
        addItemProvider(TimeItemProvider())
    }

    /**
     * The new value reaches only rows bound after this call, because convert is where it gets
     * applied.
     */
    fun setParentScan(scan: Float) {
        parentScan = scan
    }

    override fun getItemType(data: List<ProviderMultiEntity>, position: Int): Int {
        return ProviderMultiEntity.getViewType(data[position].itemType)
    }

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val itemView = holder.itemView
        (itemView as MultiEventLL).setParentScan(parentScan)
        super.convert(holder, item)
    }
}
