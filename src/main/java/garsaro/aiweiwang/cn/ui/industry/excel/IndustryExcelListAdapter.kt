/*
 * Binds each ExcelEntity to a row that shows the file name and a selection mark, and reports taps
 * on the delete icon and the row body as child clicks.
 */
package garsaro.aiweiwang.cn.ui.industry.excel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ExcelEntity

class IndustryExcelListAdapter : BaseQuickAdapter<ExcelEntity, BaseViewHolder>(
    R.layout.industry_item_excel
) {

    init {
        // Only these two views are reported to onItemChildClick; taps elsewhere in the row are not
        // reported.
        addChildClickViewIds(R.id.ivDelete, R.id.clExcel)
    }

    override fun convert(holder: BaseViewHolder, item: ExcelEntity) {
        holder.setText(R.id.strFileName, item.excelFile.name)
        holder.setVisible(R.id.ivIsSelected, item.isSelected)
    }
}
