/*
 * Kinds of print element, from text and codes to shapes and lines, each keyed by a lowercase
 * string.
 */
package garsaro.aiweiwang.cn.data.entities

enum class PrintElementType(val type: String) {

    //文字
    TEXT("text"),

    //二维码
    QR_CODE("qr_code"),

    //一维码
    ONE_CODE("one_code"),

    //表格
    FORM("form"),

    //图片
    PICTURE("picture"),

    //日期
    DATE("date"),

    //形状
    SHAPE("shape"),

    //图标
    ICON("icon"),

    //线条
    LINE("line")


}
