/*
 * Room type converters that store Date and BarcodeFormat enums as Int columns, with -1 standing
 * for null.
 */
package garsaro.aiweiwang.cn.helper.room

import androidx.room.TypeConverter

import com.google.zxing.BarcodeFormat

import garsaro.aiweiwang.cn.ui.edit.date.Date

class Converters {

    /**
     * Reads through a fixed table: 0, 1 and 2 give FORMAT_1, FORMAT_2 and FORMAT_3. Any other
     * value, including -1 and null, gives null.
     */
    @TypeConverter
    fun intTypeToDate(value: Int?): Date? {
        return when (value) {
            0 -> Date.FORMAT_1
            1 -> Date.FORMAT_2
            2 -> Date.FORMAT_3
            else -> null
        }
    }

    /**
     * Writes the enum ordinal, so a round trip holds only while Date declares FORMAT_1 to FORMAT_3
     * first and in that order. Null becomes -1, which reads back as null.
     */
    @TypeConverter
    fun dateTypeToInt(date: Date?): Int {
        return date?.ordinal ?: -1
    }

    /**
     * Uses the same scheme as Date with a table covering 0 to 16. The writer stores the ordinal,
     * so QR_CODE, for example, reads back only if its ordinal is 11.
     */
    @TypeConverter
    fun inToBarcodeFormat(value: Int?): BarcodeFormat? {
        return when (value) {
            0 -> BarcodeFormat.AZTEC
            1 -> BarcodeFormat.CODABAR
            2 -> BarcodeFormat.CODE_39
            3 -> BarcodeFormat.CODE_93
            4 -> BarcodeFormat.CODE_128
            5 -> BarcodeFormat.DATA_MATRIX
            6 -> BarcodeFormat.EAN_8
            7 -> BarcodeFormat.EAN_13
            8 -> BarcodeFormat.ITF
            9 -> BarcodeFormat.MAXICODE
            10 -> BarcodeFormat.PDF_417
            11 -> BarcodeFormat.QR_CODE
            12 -> BarcodeFormat.RSS_14
            13 -> BarcodeFormat.RSS_EXPANDED
            14 -> BarcodeFormat.UPC_A
            15 -> BarcodeFormat.UPC_E
            16 -> BarcodeFormat.UPC_EAN_EXTENSION
            else -> null
        }
    }

    @TypeConverter
    fun barcodeFormatToInt(date: BarcodeFormat?): Int {
        return date?.ordinal ?: -1
    }
}
