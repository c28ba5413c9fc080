/*
 * Turns epoch-millisecond timestamps into calendar fields and display strings, and parses strings
 * back into timestamps. The field getters each load the timestamp into one shared Calendar, which
 * uses the default time zone, and read a single field. getDateFormatString builds its text by
 * calling those getters several times and joining the parts. The other formatters hand a pattern
 * to SimpleDateFormat instead.
 */
package garsaro.aiweiwang.cn.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    /**
     * Every getter replaces this with a fresh Calendar.getInstance() before calling setTime, so no
     * value carries over between calls.
     */
    private lateinit var calendar: Calendar

    /**
     * from a long time get day
     */
    fun getDay(millisecond: Long): Int {
        calendar = Calendar.getInstance()
        calendar.setTime(Date(millisecond))
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * from a long time get year
     */
    fun getYear(millisecond: Long): Int {
        calendar = Calendar.getInstance()
        calendar.setTime(Date(millisecond))
        return calendar.get(Calendar.YEAR)
    }

    /**
     * from a long time get month
     */
    fun getMonth(millisecond: Long): Int {
        calendar = Calendar.getInstance()
        calendar.setTime(Date(millisecond))
        // Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
        return calendar.get(Calendar.MONTH)
    }

    fun getMonthFormatEn(millisecond: Long): String {
        calendar = Calendar.getInstance()
        calendar.setTime(Date(millisecond))
        var month = ""
        month = when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> "Jan"
            Calendar.FEBRUARY -> "Feb"
            Calendar.MARCH -> "Mar"
            Calendar.APRIL -> "Apr"
            Calendar.MAY -> "May"
            Calendar.JUNE -> "Jun"
            Calendar.JULY -> "Jul"
            Calendar.AUGUST -> "Aug"
            Calendar.SEPTEMBER -> "Sep"
            Calendar.OCTOBER -> "Oct"
            Calendar.NOVEMBER -> "Nov"
            Calendar.DECEMBER -> "Dec"
            else -> ""
        }
        return month
    }

    fun getMonthNumber(millisecond: Long): Int {
        calendar = Calendar.getInstance()
        calendar.setTime(Date(millisecond))
        // Adding one turns the zero-based field into 1 to 12.
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * from a time stamp get format string
     */
    fun getDateFormatString(timestamp: Long, dateType: garsaro.aiweiwang.cn.ui.edit.date.Date = garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_1): String {
        // FORMAT_3 uses the English abbreviation. Every other type pads the month number to two
        // digits, so month 3 becomes the String "03" while 11 stays the Int 11, which is why the
        // type is Any?.
        var month: Any? = if (dateType === garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_3) getMonthFormatEn(timestamp) else if (getMonthNumber(timestamp) < 10) "0" + getMonthNumber(timestamp) else getMonthNumber(timestamp)
        val year = getYear(timestamp)
        val day = if (getDay(timestamp) < 10) "0" + getDay(timestamp) else getDay(timestamp).toString() + ""
        // FORMAT_4 and the else branch build the same month.day,year shape as FORMAT_3 but with
        // the numeric month, so month 3 and day 5 give "03.05," followed by the year.
        return when (dateType) {
            garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_1 -> year.toString() + "/" + month + "/" + day
            garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_2 -> year.toString() + "-" + month + "-" + day
            garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_3 -> month.toString() + "." + day + "," + year
            garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_4 -> month.toString() + "." + day + "," + year
            else -> month.toString() + "." + day + "," + year
        }
    }

    /**
     * from a time stamp get format string
     */
    fun getTimeFormatString(timestamp: Long, dateType: garsaro.aiweiwang.cn.ui.edit.date.Date = garsaro.aiweiwang.cn.ui.edit.date.Date.FORMAT_4): String {
        // The pattern comes from the type's dateFormat property ("HH:MM", "HH:MM:SS", "MM:HH"), whose MM
        // and SS are minutes and seconds, SimpleDateFormat's mm and ss; default locale and time zone.
        val dateFormat = SimpleDateFormat(dateType.dateFormat.replace("MM", "mm").replace("SS", "ss"))
        return dateFormat.format(Date(timestamp))
    }

    /**
     * 将时间戳转换为时间
     */
    fun format(timeStamp: Long, format: String = "yyyy-MM-dd HH:mm"): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(timeStamp))
    }

    /**
     *
     * 将时间转换为时间戳
     */
    @Throws(ParseException::class)
    fun strToTimeStamp(timeStampStr: String, format: String = "yyyy-MM-dd HH:mm"): Long {
        val sdf = SimpleDateFormat(format)
        // parse reads from the start of the string and throws ParseException when no leading text
        // matches the pattern.
        val d = sdf.parse(timeStampStr)
        return d!!.getTime()
    }
}
