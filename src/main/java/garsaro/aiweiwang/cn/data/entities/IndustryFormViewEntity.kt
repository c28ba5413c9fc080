/*
 * Holds one cell of a form grid: its text, border line, sizes, font styling, and where its value
 * comes from, such as an Excel column or a self-increasing counter with a start value and a step.
 * Properties marked with @Expose and @SerializedName are marked for Gson under the keys shown, for
 * example text as "content" and key as "tag". The unannotated ones (keySelf, index, isLeader,
 * isSelect and the Px sizes) hold view-side state, such as whether the cell is a header or is
 * selected.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * Only key has no default, so every construction must supply it, and it overrides the key declared
 * by IndustryBaseEntity. The defaults give a font size of 10f, alignment 1, a counter that starts
 * at 1 with step 1, and a cell DisplayUtil.pt2px(30F) wide and pt2px(20F) high, worked out again
 * for each new instance.
 */
data class IndustryFormViewEntity constructor
    (
    @Expose
    @SerializedName("content")
    var text: String = "",

    @Expose
    @SerializedName("formLine")
    var formLine: String = "",

    var keySelf: String? = null,

    var index: Int? = null,
    /**
     * 格子是否为表头
     */
    var isLeader: Boolean = false,
    /**
     * 是否已经选中
     */
    var isSelect: Boolean = false,
    /**
     * 文字面板，格子的属性，字体大小
     */
    var fontSizePx: Float? = null,
    /**
     * 格子是宽度
     */
    var selfGridWidthPx: Float? = null,
    /**
     * 格子是高度
     */
    var selfGridHeightPx: Float? = null,

    /**
     * 格子的key
     */
    @Expose
    @SerializedName("tag")
    override var key: Long,
    /**
     * 格子的属性，formLine 宽度
     */
    @Expose
    @SerializedName("formLineSize")
    var formLineSize: Int? = null,
    /**
     * 格子的属性，excel表名称
     */
    @Expose
    @SerializedName("excelName")
    var excelFileName: String? = null,
    /**
     * 本地Excel数据列字段的名字
     */
    @Expose
    @SerializedName("excelData")
    var columnName: String? = null,
    /**
     * 本地Excel数据列索引号
     */
    @Expose
    @SerializedName("excelNumberInteger")
    var column: Int = 0,
    /**
     * 自增长步长
     */
    @Expose
    @SerializedName("step")
    var selfIncreasingStep: Int = 1,
    /**
     * 自增长初始值
     */
    @Expose
    @SerializedName("initialize")
    var initSelfIncreasing: Long = 1,
    /**
     * 数据来源
     */
    @Expose
    @SerializedName("dataOrigin")
    var dataOrigin: Int = 0,
    /**
     * 文字面板，格子元素，文字对齐方式
     */
    @Expose
    @SerializedName("textAlignment")
    var textAlignment: Int = 1,
    /**
     * 文字面板，格子的属性，字体大小
     */
    @Expose
    @SerializedName("sizeFont")
    var fontSize: Float = 10f,
    @Expose
    @SerializedName("spacing")
    var spacingAdd: Float = 0f,
    /**
     * 文字面板，格子的属性，线条样式
     */
    @Expose
    @SerializedName("deleteLine")
    var deleteLine: Int = 0,
    /**
     * 文字面板，格子的属性，字体斜体   1斜体
     */
    @Expose
    @SerializedName("fontStyle")
    var fontStyle: Int = 0,
    /**
     * 文字面板，格子的属性，字体的粗细,1粗体
     */
    @Expose
    @SerializedName("fontWeight")
    var fontWeight: Int = 0,
    /**
     * 文字面板，格子的属性，字体的类型
     */
    @Expose
    @SerializedName("fontFamily")
    var font: String = "系统默认",
    /**
     * 文字面板，格子的属性，下划线,1=下划线
     */
    @Expose
    @SerializedName("underline")
    var isUnderlineText: Int = 0,

    @Expose
    @SerializedName("height")
    var selfGridHeight: Float = DisplayUtil.pt2px(20F),

    @Expose
    @SerializedName("width")
    var selfGridWidth: Float = DisplayUtil.pt2px(30F)
) : IndustryBaseEntity
