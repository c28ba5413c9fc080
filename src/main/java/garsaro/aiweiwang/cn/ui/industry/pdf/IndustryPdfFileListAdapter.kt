/*
 * Binds each PdfEntity to a row that shows its file name, and the delete icon and row body report
 * child clicks. Every bind closes the row's SwipeLayout, so a reused row is shown closed.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.PdfEntity

class IndustryPdfFileListAdapter : BaseQuickAdapter<PdfEntity, BaseViewHolder>(
    R.layout.industry_item_pdf
) {

    init {
        addChildClickViewIds(R.id.ivDelete, R.id.clExcel)
    }

    override fun convert(holder: BaseViewHolder, item: PdfEntity) {
        holder.setText(R.id.strFileName, item.file.name)

        holder.getView<SwipeLayout>(R.id.swipLayout).close()
    }
}
