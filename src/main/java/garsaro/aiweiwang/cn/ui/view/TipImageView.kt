/*
 * Shows its content as a barcode image of the chosen format, 20 mm square, or draws a red error
 * badge when encoding fails. The constructor, setText and setBarcodeFormat all encode through
 * CodeUtils.createBarCode with the shared hints and set mIsError from whether encoding succeeded.
 * The setters return early when the value has not changed. onDraw draws the image first and then,
 * only while mIsError is false, the badge: a rounded red box with the full message when the view
 * is large enough, otherwise a red circle with a short text shrunk to fit.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils
import java.util.HashMap
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.DisplayUtil

class TipImageView : AppCompatImageView {
    private val mIsShowErrorText = true
    private val mErrorTextStr = getString(R.string.format_does_not_match)
    private val mSmallErrorTextStr = getString(R.string.exclamation_mark)
    private val mErrorTextRect: Rect = Rect()
    private val mErrorTextPaint: TextPaint
    private val mErrorTextBg: Paint
    private var mErrorTextSize = 8f
    /**
     * Becomes true once a bitmap has been built. The badge is drawn only while it is false.
     */
    private var mIsError = false
    /**
     * Hints: UTF-8 text, the highest QR error correction level (H), and no margin around the code.
     */
    private val hints: MutableMap<EncodeHintType, Any> = HashMap<EncodeHintType, Any>().apply {
        put(EncodeHintType.CHARACTER_SET, "utf-8")
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        put(EncodeHintType.MARGIN, 0)
    }
    private var mBarcodeFormat = BarcodeFormat.QR_CODE
    private var mContent = getString(R.string._123456)
    constructor(context: Context, text: String, barcodeFormat: BarcodeFormat) : super(context) {
        mContent = text
        mBarcodeFormat = barcodeFormat
        mErrorTextPaint = TextPaint().apply {
            color = Color.WHITE
            // The initial 8 pt matches the size that showErrorText resets to on each draw.
            textSize = DisplayUtil.pt2px(mErrorTextSize)
        }
        mErrorTextBg = Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL
        }
        try{
            val bitmap = CodeUtils.createBarCode(text, mBarcodeFormat, DisplayUtil.mm2px(20f).toInt(), DisplayUtil.mm2px(20f).toInt(), hints, false, 0, Color.BLACK, 0)
            mIsError = true
            setImageBitmap(bitmap)
        } catch (e: Exception) {
            // No bitmap is set on failure, so the view starts with no image and only the badge
            // shows.
            mIsError = false
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        showErrorText(canvas)
    }

    private fun showErrorText(canvas: Canvas) {
        if (mIsShowErrorText && !mIsError) { //是否绘制错误文本
            // The size is reset to 8 pt on every draw, because the small branch below leaves a
            // smaller size on the same paint.
            mErrorTextPaint.textSize = DisplayUtil.pt2px(8f)
            mErrorTextPaint.getTextBounds(mErrorTextStr, 0, mErrorTextStr.length, mErrorTextRect)
            // The box branch needs room for the text plus 5 pt in both width and height.
            if (width >= mErrorTextRect.width() + DisplayUtil.pt2px(5f) && height >= mErrorTextRect.height() + DisplayUtil.pt2px(5f)) {
                // Centres the box. If 5 pt were 10 px, a width of 200 with text 80 wide would give
                // x = (200 - 80 - 10) / 2 = 55.
                val x = (width - mErrorTextRect.width() - DisplayUtil.pt2px(5f)) / 2f
                val y = (height - mErrorTextRect.height() - DisplayUtil.pt2px(5f)) / 2f
                canvas.drawRoundRect(x, y, x + mErrorTextRect.width() + DisplayUtil.pt2px(5f), y + mErrorTextRect.height() + DisplayUtil.pt2px(5f), DisplayUtil.pt2px(5f), DisplayUtil.pt2px(5f), mErrorTextBg)
                val mFontMetrics = mErrorTextPaint.fontMetrics
                val textX = ((width - mErrorTextRect.width()) / 2).toFloat() //计算文字放置的位置x
                val textY = height / 2 - mFontMetrics.bottom / 2f - mFontMetrics.top / 2f //计算文字放置的位置y(注意：指定位置是文字的基线)
                canvas.drawText(mErrorTextStr, textX, textY, mErrorTextPaint)
            } else {
                // The square root of two squared halves equals min(width, height) divided by the
                // square root of 2. For a 40 by 30 view this is about 21.2, and the circle is
                // drawn with half of that, about 10.6.
                val radius = sqrt(((min(width, height) / 2.0).pow(2.0) + (min(width, height) / 2.0).pow(2.0)).toFloat())
                canvas.drawCircle(width / 2f, height / 2f, radius / 2, mErrorTextBg)
                // shrink the text from its initial size until it fits the circle
                mErrorTextSize = 8f
                var vRun = true
                while(vRun) {
                    // The size is lowered before the first measurement, so the first size tried is
                    // 7 pt.
                    mErrorTextSize -= 1
                    mErrorTextPaint.textSize = DisplayUtil.pt2px(mErrorTextSize)
                    mErrorTextPaint.getTextBounds(mSmallErrorTextStr, 0, mSmallErrorTextStr.length, mErrorTextRect)
                    // The loop stops once both the width and the height of the text are below the
                    // full radius, not the radius of the drawn circle, or once the size reaches 1 pt.
                    if ((mErrorTextRect.width() < radius && mErrorTextRect.height() < radius) || mErrorTextSize <= 1f) {
                        vRun = false
                    }
                }
                val mFontMetrics = mErrorTextPaint.fontMetrics
                // Integer division centres the text horizontally to whole pixels.
                val textX = ((width - mErrorTextRect.width()) / 2).toFloat() //计算文字放置的位置x
                val textY = height / 2 - mFontMetrics.bottom / 2f - mFontMetrics.top / 2f //计算文字放置的位置y(注意：指定位置是文字的基线)
                canvas.drawText(mSmallErrorTextStr, textX, textY, mErrorTextPaint)
            }
        }
    }

    fun setText(text: String) {
        // Unchanged text returns early, with no re-encoding and no redraw.
        if(text == mContent) { return }
        try {
            this.mContent = text
            val bitmap = CodeUtils.createBarCode(text, mBarcodeFormat, DisplayUtil.mm2px(20f).toInt(), DisplayUtil.mm2px(20f).toInt(), hints, false, 0, Color.BLACK, 0)
            mIsError = true
            setImageBitmap(bitmap)
        } catch (e: Exception) {
            // The previous bitmap stays in place, and invalidate makes onDraw paint the badge over
            // it.
            mIsError = false
            invalidate()
        }
    }

    fun getText(): String {
        return mContent
    }

    fun setBarcodeFormat(barcodeFormat: BarcodeFormat) {
        if(barcodeFormat == this.mBarcodeFormat) { return }
        // The format is stored before encoding, so it stays changed even when encoding fails.
        this.mBarcodeFormat = barcodeFormat
        try {
            val bitmap = CodeUtils.createBarCode(mContent, mBarcodeFormat, DisplayUtil.mm2px(20f).toInt(), DisplayUtil.mm2px(20f).toInt(), hints, false, 0, Color.BLACK, 0)
            setImageBitmap(bitmap)
            mIsError = true
        } catch (e: Exception) {
            mIsError = false
            invalidate()
        }
    }

    fun getBarcodeFormat(): BarcodeFormat {
        return mBarcodeFormat
    }

}
