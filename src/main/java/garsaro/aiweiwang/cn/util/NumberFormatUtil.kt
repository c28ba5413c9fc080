/*
 * Number helpers: rounding a Float through a DecimalFormat pattern, and checking for an unsigned
 * decimal integer string.
 */
package garsaro.aiweiwang.cn.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * describe：数字工具类
 */
class NumberFormatUtil {
    companion object {

        /**
         * 按指定格式保留小数位数
         */
        @JvmStatic
        fun roundingOffNumbers(number: Number, format: String = "#.00"): Float {
            val decimalFormat = DecimalFormat(format, DecimalFormatSymbols(Locale.ROOT))
            // With the default "#.00", 3.14159 formats to "3.14" and gives 3.14f; 0.5 formats to
            // ".50", which parses back to 0.5.
            return decimalFormat.format(number).toFloat()
        }

        /**
         * 非负整数（可带+号）
         */
        @JvmStatic
        fun isNumeric(str: String): Boolean {
            // Accepts "12", "+12" and "007"; rejects "", "-1", "1.0" and "+".
            val pattern = Pattern.compile("^[+]?(\\d+)$")

            return pattern.matcher(str).matches()
        }
    }
}
