/*
 * Holds folder suffixes for files the app stores locally, such as templates, codes, fonts,
 * graffiti, PDFs and spreadsheets. Each suffix starts with "/" so it can be appended to a base
 * directory. SYMBOL_PATH and FRAME_PATH are only "/", so their files resolve to the base directory
 * itself.
 */
package garsaro.aiweiwang.cn.helper.loading

/**
 * 工具文件类
 */
object PathHelper {

    //边框模板本地文件夹
    const val TEMPLATE_PATH = "/template"

    //符号本地文件夹
    const val SYMBOL_PATH = "/"

    //二维码本地文件夹
    const val QR_CODE_PATH = "/qr_code"

    //一维码本地文件夹
    const val ONE_CODE_PATH = "/on_code"

    //边框本地文件夹
    const val FRAME_PATH = "/"

    //色带本地文件夹
    const val RIBBON_PATH = "/ribbon"

    //字体本地文件夹
    const val FONT_PATH = "/font"

    //表情本地文件夹
    const val EXPRESSION_PATH = "/expression"

    //涂鸦存储位置
    const val GRAFFITI_PATH = "/graffiti"

    //临时涂鸦存储位置
    const val TEMPORARY_GRAFFITI_PATH = "/temporary_graffiti"

    //临时分享图存储位置
    const val ADD_SHARE_PATH = "/temporary_share"

    //行业台板模板本地文件夹
    const val INDUSTRY_TEMPLATE_PATH = "/industry_template"

    /**
     * PDF and Excel files each get their own folder, kept apart from the images made from PDFs.
     */
    const val PDF_FILE_PATH = "/pdf"

    const val EXCEL_FILE_PATH = "/excel"

    //pdf转换图片
    const val INDUSTRY_PDF_IMAGE_PATH = "/industry_pdf_image"

    //行业台板模板预览本地文件夹
    const val INDUSTRY_TEMPLATE_PREVIEW_PATH = "/industry_template_preview"

}
