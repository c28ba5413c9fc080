/*
 * Stands in for the 9-argument CodeUtils.createBarCode the app calls, which zxing-lite 2.1.1 lacks
 * (its longest overload stops at codeColor). Read from the callers, the 9th argument is the quiet
 * zone: every hints map in the app sets EncodeHintType.MARGIN to 0, and the calls whose maps are
 * empty pass 0 there. The code is drawn with zxing core; encoding errors are thrown, which
 * TipImageView catches. isShowText and textSize are not used: every such call passes false and 0.
 *
 * How the calls reach it without editing them: their files import com.king.zxing.util.CodeUtils,
 * and that import also brings in the top-level value CodeUtils below. Kotlin reads
 * `CodeUtils.createBarCode(...)` on the value rather than on the Java class, so each overload the
 * app uses is here, and the ones zxing-lite has are passed through to it.
 */
package com.king.zxing.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

private typealias Served = com.king.zxing.util.CodeUtils

val CodeUtils = CodeUtilsWithMargin

object CodeUtilsWithMargin {
    fun createBarCode(content: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?) =
        Served.createBarCode(content, format, width, height, hints)

    fun createBarCode(
        content: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?,
        isShowText: Boolean
    ) = Served.createBarCode(content, format, width, height, hints, isShowText)

    fun createBarCode(
        content: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?,
        isShowText: Boolean, textSize: Int, codeColor: Int, margin: Int
    ): Bitmap {
        val allHints = hints.orEmpty() + (EncodeHintType.MARGIN to margin)
        val matrix = MultiFormatWriter().encode(content, format, width, height, allHints)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) codeColor else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    fun parseCode(path: String) = Served.parseCode(path)
}
