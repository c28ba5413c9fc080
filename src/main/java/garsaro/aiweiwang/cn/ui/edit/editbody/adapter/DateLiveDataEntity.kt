/*
 * Carries a picked time in milliseconds and its date or time format on the date and time event
 * keys; dateString is that time written in the format, as DateEntity builds its text.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.util.DateUtil

data class DateLiveDataEntity(
    val dateLong: Long,
    val dateType: Date = Date.FORMAT_1,
    val dateString: String = if (dateType == Date.FORMAT_4 || dateType == Date.FORMAT_5 || dateType == Date.FORMAT_6) {
        DateUtil.getTimeFormatString(dateLong, dateType)
    } else {
        DateUtil.getDateFormatString(dateLong, dateType)
    }
)
