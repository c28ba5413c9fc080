/*
 * Rounds a Float by formatting it with a DecimalFormat pattern and parsing the text back, so
 * 1.236f gives 1.24f.
 */
package garsaro.aiweiwang.cn.extension

import java.text.DecimalFormat

/**
 * 保留两位小数
 */
fun Float.roundingOffNumbers(format:String = "#.00"): Float {
    val decimalFormat = DecimalFormat(format)
    return decimalFormat.parse(decimalFormat.format(this)).toFloat()
}
