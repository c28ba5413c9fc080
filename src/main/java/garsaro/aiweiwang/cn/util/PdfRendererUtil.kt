/*
 * Renders one PDF page to a Bitmap, either through Android's PdfRenderer at a fixed 1600-pixel
 * width or through MuPDFCore at twice the value of DisplayUtil.getScreenWidth(1). Both keep the
 * page's aspect ratio.
 */
package garsaro.aiweiwang.cn.util

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.pdf.PdfRenderer
import com.artifex.mupdfdemo.MuPDFCore

object PdfRendererUtil {
    /**
     * 读取一个Bitmap
     */
    fun readAssignPdfPage(pdfRenderer: PdfRenderer, page: Int, isClose: Boolean = true): Bitmap {
        // 获取page
        val pdfPage = pdfRenderer.openPage(page)
        // 获取长宽比
        val aspectRatio = pdfPage.width.toFloat() / pdfPage.height
        val width = 1600
        // For a 612 by 792 page, the ratio is about 0.773, so the height is 1600 / 0.773, about
        // 2070.
        val height = (width / aspectRatio).toInt()
        // 初始化Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 渲染pdf到给定的bitmap
        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // 关闭page
        if (isClose)
            // With isClose false the page stays open, and the caller must close it before
            // PdfRenderer can open another page.
            pdfPage.close()
        return bitmap
    }

    fun readAssignPdfPage(core: MuPDFCore, page: Int): Bitmap {
        // 获取长宽比
        val size: PointF = core.getPageSize(page)
        val aspectRatio = size.x / size.y
        val width = DisplayUtil.getScreenWidth(1).toInt() * 2
        // Height is truncated from the unscaled width before doubling; with a width value of 1080
        // and ratio 0.75, that is 1440 * 2 = 2880 against width 2160.
        val height = (DisplayUtil.getScreenWidth(1)/aspectRatio).toInt() * 2

        return core.drawPage(page,width,height,0,0,width,height)
    }
}
