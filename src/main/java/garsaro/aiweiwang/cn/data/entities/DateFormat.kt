/*
 * Date pattern presets, with companion helpers that map a pattern string to its constant and back,
 * defaulting to YYYY_Y_MM_Y_DD_R.
 */
package garsaro.aiweiwang.cn.data.entities

enum class DateFormat(val format: String) {
    YYYY_Y_MM_Y_DD_R("yyyy年MM月dd日"),
    YYYY_Y_MM_Y("yyyy年MM月"),
    MM_Y_DD_Y("MM月dd日"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM("yyyy-MM"),
    MM_DD("MM-dd"),
    YYYY_SLASH_MM_SLASH_DD("yyyy/MM/dd"),
    YYYY_SLASH_MM("yyyy/MM"),
    MM_SLASH_DD("MM/dd"),
    MM_DD_YYYY("MM-dd-yyyy"),
    DD_MM_YYYY("dd-MM-yyyy"),
    DD_SLASH_MM_SLASH_YYYY("dd/MM/yyyy");

    companion object {
        /**
         * Returns the first constant whose pattern equals the input exactly, so case matters:
         * "yyyy-mm-dd" matches nothing and yields YYYY_Y_MM_Y_DD_R.
         */
        fun parseDateFormat(format: String): DateFormat {
            values().forEach {
                if (it.format == format) {
                    return it
                }
            }
            return YYYY_Y_MM_Y_DD_R
        }

        /**
         * In effect returns format.format; the default is only a starting value that the loop
         * always overwrites.
         */
        fun parseDateFormatStr(format: DateFormat): String {
            var dateFormat = YYYY_Y_MM_Y_DD_R.format
            values().forEach {
                if (it == format) {
                    dateFormat = it.format
                }
            }
            return dateFormat
        }
    }
}
