/*
 * Holds one printable element of a label (text, QR code, ONE_CODE, table, picture, date, shape,
 * icon or line) in a form Gson can read and write, together with editor-only runtime values that
 * are never written out. The `type` string decides which group of properties matters for an
 * element. equals accepts only another element of the same type and then hands off to execute,
 * which compares just the properties that kind of element uses. Table elements also send their
 * nested cell grid through isExcelEqual. hashCode mixes in the properties every type compares,
 * and getRows and getColumns read the table grid.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.File

data class IndustryElement(@Expose @SerializedName("tag") override var key :Long,// key 值
                           @Expose @SerializedName("type") var type: String = PrintElementType.TEXT.type,// 元素类型
                           @Expose @SerializedName("content") var text : String? = null,// 文本内容
                           @Expose @SerializedName("img") var img : String? = null,// 图片地址
                           @Expose @SerializedName("width") var width : Float? = null,//元素的宽度
                           @Expose @SerializedName("formLine") var formLine : Int? = null,// 表格的行
                           @Expose @SerializedName("formColumn") var formColumn : Int? = null,//表格的列
                           @Expose @SerializedName("height") var height : Float? = null,//元素的高度
                           ///////////////////////运行相关////////////////////////////////////////////////////
                           @Expose(serialize = false) var parentTranslationX : Float? = 0F,// 元素相对于父布局缩放转移的距离
                           @Expose(serialize = false) var parentTranslationY : Float? = 0F,// 元素相对于父布局缩放转移的距离
                           @Expose(serialize = false) var parentWidth : Int? = 0,// 元素相对于父布局缩放的宽度
                           @Expose(serialize = false) var parentHeight : Int? = 0,// 元素相对于父布局缩放的高度
                           @Expose(serialize = false) var parentMarginTop : Int? = 0,// 元素相对于父布局缩放的Margin的高度
                           @Expose(serialize = false) var parentMarginStart : Int? = 0,// 元素相对于父布局缩放的Margin的宽度
                           @Expose(serialize = false) var spacingAddOrigin : Float? = 0F,// 原始行距
                           @Expose(serialize = false) var imgFile : File? = null,//图片的文件指针
                           @Expose(serialize = false) var bitmap : Bitmap? = null,//编辑用的图片
                           @Expose(serialize = false) var originalBitmap : Bitmap? = null,// 我们保持一个原始打开的图片
                           @Expose(serialize = false) var definition : Float = 0.5f,// 二值化参数
                           @Expose(serialize = false) var percentage : Float? = 0.5f,// 进度
                           @Expose(serialize = false) var dashPathWidthPx : Float? = 0F,// 虚线宽度（px）
                           @Expose(serialize = false) var spacingAddPx : Float? = 0F,// 行距（px）
                           @Expose(serialize = false) var strokeWidthPx : Float? = 0F,// 笔宽（px）
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("textAlignment") var textAlignment : Int = 0,// 对齐方式
                           @Expose @SerializedName("sizeFont") var fontSize : Float = 10.0f,// 文字大小
                           @Expose @SerializedName("fontFamily") var font : String = "系统默认",// 文字字体
                           @Expose @SerializedName("rotating") var angle : Float = Angle.ANGLE_0.angle,// 旋转角度
                           @Expose @SerializedName("deleteLine") var deleteLine : Int? = null,// 文本的删除线
                           @Expose @SerializedName("fontStyle") var fontStyle : Int? = null,// 是否是斜体
                           @Expose @SerializedName("underline") var underline : Int? = null,// 文本的下划线
                           @Expose @SerializedName("fontWeight") var fontWeight : Int? = null,// 是否加粗
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("left") var translationX : Float= 0F,// 移动的偏移
                           @Expose @SerializedName("top") var translationY : Float = 0F,// 移动的偏移
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("spacing") var spacingAdd : Float? = null,// 行距
                           ////各类添加方式对应不同的数据////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("dataOrigin") var dataOrigin : Int? = null,// 数据来源
                           @Expose @SerializedName("excelName") var excelFileName : String? = null,// Excel文件名
                           @Expose @SerializedName("excelData") var columnName : String? = null,// Excel列名
                           @Expose @SerializedName("excelNumberInteger") var column : Int? = null,// Excel列号
                           @Expose @SerializedName("step") var selfIncreasingStep : Int = 1,// 自增步长
                           @Expose @SerializedName("initialize") var initSelfIncreasing : Long  = 1,// 自增初始值
                           @Expose @SerializedName("excelContent") var excelContent : String? = null,// Excel内容
                           @Expose @SerializedName("barType") var encodingFormat : String?=null,// 编码格式，适用于各类的条码
                           @Expose @SerializedName("isShowContent") var isShowText : Int  = 1,// 是否显示文字

                           ///////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("coarseLine") var strokeWidth : Int? = 0,//笔宽
                           @Expose @SerializedName("formLineSize") var formLineSize : Int? = 0,//框线粗细
                           @Expose @SerializedName("dottedLine") var dashPathWidth  : Int? = 0,//虚线
                           @Expose @SerializedName("filter") var filter  : Int? = 0,//滤镜
                           @Expose @SerializedName("iconImg") var iconImg : String? = null,// 系统矢量图标
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("isShape") var shape  : Int = 0,// 形状
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("timestamp") var timestamp  : Long = 0,// 生成时间（时间戳）
                           @Expose @SerializedName("dateFormat", alternate = ["timeFormat"]) var dateFormat : String? = null,// 时间的样式
                           ////////////////////////////////////////////////////////////////////////////////////////////
                           @Expose @SerializedName("formModel") var excelArray : List<List<IndustryFormViewEntity>>? = null):
    IndustryBaseEntity {

    // Because this override is written out, the data class does not generate its own equality. A
    // null, an object of another class, or an element with a different type string gives false
    // straight away. Otherwise the result comes entirely from execute, so properties that execute
    // does not check never affect equality.
    override fun equals(other: Any?): Boolean {
        if (other != null && other is IndustryElement){
            if (other.type == type){
                return execute(other)
            }
        }
        return false
    }

    // Works out one boolean per property up front, then ANDs together only the ones the element's
    // type needs. It returns false when the check before the `when` fails, and also for a type
    // string that none of the branches match.
    private fun execute(other: IndustryElement): Boolean {
        val keysAlike = other.key == key
        val textAlike = other.text == text
        val imgAlike = other.img == img
        val widthAlike = other.width == width
        val heightAlike = other.height == height
        val textAlignmentAlike = other.textAlignment == textAlignment
        val sizeFontAlike = other.fontSize == fontSize
        val fontFamilyAlike = other.font == font
        val rotatingAlike = other.angle == angle
        val deleteLineAlike = other.deleteLine == deleteLine
        val fontStyleAlike = other.fontStyle == fontStyle
        val underlineAlike = other.underline == underline
        val fontWeightAlike = other.fontWeight == fontWeight
        val translationXAlike = other.translationX == translationX
        val translationYAlike = other.translationY == translationY
        // Inside this function `spacingAdd` holds whether the line spacing matches and
        // `spacingAddOrigin` holds whether dataOrigin matches. Both local names shadow the
        // properties of the same name, so the branches below read these booleans and not the
        // stored values.
        val spacingAdd = other.spacingAdd == spacingAdd
        val spacingAddOrigin = other.dataOrigin == dataOrigin
        val selfIncreasingStep = other.selfIncreasingStep == selfIncreasingStep

        val excelFileNameAlike = other.excelFileName == excelFileName
        val columnAlike = other.column == column
        val columnNameAlike = other.columnName == columnName
        val initSelfIncreasingAlike = other.initSelfIncreasing == initSelfIncreasing
        val excelContentAlike = other.excelContent == excelContent
        val encodingFormatAlike = other.encodingFormat == encodingFormat
        val isShowTextAlike = other.isShowText == isShowText

        val strokeWidthAlike = other.strokeWidth == strokeWidth
        val dashPathWidthAlike = other.dashPathWidth == dashPathWidth
        val filterAlike = other.filter == filter
        val iconImgAlike = other.iconImg == iconImg
        val shapeAlike = other.shape == shape


        val timestampAlike = other.timestamp == timestamp
        val dateFormatAlike = other.dateFormat == dateFormat

        // The other element's grid goes through isExcelEqual here for every type, but only the
        // FORM branch uses the result.
        val excelArrayAlike = other.excelArray
//TODO 什么鸟表格怎么测试相同
        val excelArrayEquals = isExcelEqual(excelArrayAlike)


        // The per-type comparison below runs only when this check on translation, width and height
        // passes. If it does not pass, execute falls through to the final false.
        if (translationXAlike && translationYAlike && widthAlike && heightAlike) {
            when (other.type) {
                // Text elements compare content, alignment, font size and family, rotation, the
                // four style flags, and line spacing. They also compare the data-source settings:
                // origin, Excel file, column number and name, self-increment start and step, and
                // Excel content.
                PrintElementType.TEXT.type -> {
                    if (keysAlike && textAlike && textAlignmentAlike && sizeFontAlike && fontFamilyAlike && rotatingAlike && deleteLineAlike && fontStyleAlike && underlineAlike && fontWeightAlike && spacingAdd && spacingAddOrigin && selfIncreasingStep && excelFileNameAlike && columnAlike && selfIncreasingStep && columnNameAlike && initSelfIncreasingAlike && excelContentAlike) {
                       return true
                    } else {
                        return false
                    }
                }

                // QR codes skip the font and style flags. They check content, rotation, the
                // data-source settings and the barcode encoding format.
                PrintElementType.QR_CODE.type -> {
                    if (keysAlike && textAlike && rotatingAlike && spacingAddOrigin && selfIncreasingStep && excelFileNameAlike && columnAlike && selfIncreasingStep && encodingFormatAlike && columnNameAlike && initSelfIncreasingAlike && excelContentAlike) {
                        return true
                    } else {
                        return false
                    }
                }

                // ONE_CODE elements use the same checks as QR codes, plus alignment and
                // isShowText, the flag for whether the text is shown.
                PrintElementType.ONE_CODE.type -> {
                    if (keysAlike && textAlike && rotatingAlike && spacingAddOrigin && selfIncreasingStep && excelFileNameAlike && columnAlike && selfIncreasingStep && encodingFormatAlike && textAlignmentAlike && isShowTextAlike && columnNameAlike && initSelfIncreasingAlike && excelContentAlike) {
                        return true
                    } else {
                        return false
                    }
                }
                // Tables compare only key, stroke width and the cell-grid result from
                // isExcelEqual. Font and text properties on the element itself are not part of it.
                PrintElementType.FORM.type -> {
                    if (keysAlike && strokeWidthAlike && excelArrayEquals) {
                        return true
                    } else {
                        return false
                    }
                }
                // Pictures compare the image path, filter and rotation. The loaded Bitmaps and
                // file pointer are not compared, so two pictures with the same path but different
                // edited bitmaps still count as equal.
                PrintElementType.PICTURE.type -> {
                    if (keysAlike && filterAlike && rotatingAlike && imgAlike) {
                        return true
                    } else {
                        return false
                    }
                }
                // Dates compare the same text styling as text elements, plus the timestamp and
                // format string. They do not compare the Excel or self-increment settings.
                PrintElementType.DATE.type -> {
                    if (keysAlike && textAlike && textAlignmentAlike && sizeFontAlike && fontFamilyAlike
                        && rotatingAlike && deleteLineAlike && fontStyleAlike && underlineAlike && fontWeightAlike
                        && timestampAlike && dateFormatAlike) {
                        return true
                    } else {
                        return false
                    }
                }
                // Shapes compare rotation, stroke width, dash width and the shape code.
                PrintElementType.SHAPE.type -> {
                    if (keysAlike && rotatingAlike && strokeWidthAlike && dashPathWidthAlike && shapeAlike) {
                        return true
                    } else {
                        return false
                    }
                }
                // Icons match on key, rotation and the icon reference string.
                PrintElementType.ICON.type -> {
                    if (keysAlike && rotatingAlike && iconImgAlike) {
                        return true
                    } else {
                        return false
                    }
                }
                // Lines compare only key and dash width, so a change in stroke width alone leaves
                // two lines equal.
                PrintElementType.LINE.type -> return keysAlike && dashPathWidthAlike
            }
        }
        return false
    }

    // Takes the other element's grid, which may be null, and compares it with this element's own
    // excelArray.
    private fun isExcelEqual(otherExcelArray: List<List<IndustryFormViewEntity>>?) : Boolean {
        // A missing grid on either side gives false, even when both sides are null.
        if (otherExcelArray == null || excelArray == null) {
            return false
        }
        // Grids with different row counts are never equal. For example, 3 rows against 4 rows
        // returns false here before any cell is read.
        if (otherExcelArray.size != excelArray?.size){
            return false
        }else{
            // Walks the other grid row by row, pairing each row with the row at the same index in
            // this grid.
            otherExcelArray.forEachIndexed { index, otherRow ->
                if (otherRow.size == excelArray!![index].size){
                    // Each cell is compared with the cell at the same place in this grid.
                    otherRow.forEachIndexed { cellIndex, otherRowItem ->
                       val row = excelArray!![index][cellIndex]
                       if (!(otherRowItem.deleteLine == row.deleteLine && otherRowItem.column == row.column && otherRowItem.columnName == row.columnName && otherRowItem.dataOrigin == row.dataOrigin && otherRowItem.excelFileName == row.excelFileName && otherRowItem.font == row.font && otherRowItem.fontSize == row.fontSize && otherRowItem.fontStyle == row.fontStyle && otherRowItem.fontWeight == row.fontWeight && otherRowItem.initSelfIncreasing == row.initSelfIncreasing && otherRowItem.isUnderlineText == row.isUnderlineText && otherRowItem.textAlignment == row.textAlignment && otherRowItem.text == row.text && otherRowItem.spacingAdd == row.spacingAdd && otherRowItem.selfGridWidth == row.selfGridWidth && otherRowItem.selfGridHeight == row.selfGridHeight)) {
                            return false
                        }
                    }
                }else{
                    // A row whose cell count differs from the matching row in this grid ends the
                    // whole comparison with false.
                    return false
                }
            }
        }
return true
    }

    // Builds the hash with the usual multiply-by-31-and-add scheme from the properties that equals
    // checks for every type (key, type, size and position), so equal elements hash alike.
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        return result
    }

    // Gives the number of rows in the table grid, or -1 when the element has no grid, as with
    // non-table elements.
    fun getRows() = excelArray?.size?:-1
    fun getColumns() = excelArray?.let { it.firstOrNull()?.size ?: 0 } ?: -1
}
