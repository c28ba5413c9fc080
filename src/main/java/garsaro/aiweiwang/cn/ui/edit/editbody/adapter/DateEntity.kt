/*
 * Holds one date element of the editor: its chosen format, timestamp, the text shown and the
 * styling that DateItemProvider applies when it binds the item.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.util.DateUtil

data class DateEntity(
    var dateType: Date = Date.FORMAT_1,
    var timeMillis: Long = System.currentTimeMillis(),
    var text: String = if (dateType == Date.FORMAT_4 || dateType == Date.FORMAT_5 || dateType == Date.FORMAT_6) {
        DateUtil.getTimeFormatString(timeMillis, dateType)
    } else {
        DateUtil.getDateFormatString(timeMillis, dateType)
    },
    var fontSize: Float = 4f,
    var interval: Float = 0f,
    var angle: Float = 0f,
    var textSpacing: Float = 0f,
    var lineSpacing: Float = 0f,
    var fontFamily: String? = null,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderline: Boolean = false,
    var deleteline: Boolean = false,
    var alignment: Int = 0,
    var fileName: String? = null
)
