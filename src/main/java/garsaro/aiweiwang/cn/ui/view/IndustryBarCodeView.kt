/*
 * Draws a one-dimensional or two-dimensional code as a scalable bitmap, with an optional caption
 * of the encoded text beneath it and a red warning overlay. The bitmap is encoded once from the
 * content and format, and again whenever setBarContent changes either one. onMeasure sizes the
 * view from the bitmap and the caption bounds. onDraw stretches the bitmap into whatever space the
 * caption leaves, then calls showErrorText, which draws a banner or a circular mark depending on
 * the space available.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.view.View

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.DisplayUtil

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class IndustryBarCodeView(
    context: Context,
    content: String,
    barcodeFormat: BarcodeFormat,
    interval: Int = 0,
    textSize: Float = DisplayUtil.mm2px(3f)
) : View(
    context
) {
    /**
     * Encoder options passed on every encode: UTF-8 text, error correction level H and a zero
     * quiet-zone margin, so the bitmap carries no built-in white border.
     */
    private val hints: Map<EncodeHintType, Any> = HashMap<EncodeHintType, Any>().apply {
        put(EncodeHintType.CHARACTER_SET, "utf-8")
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        put(EncodeHintType.MARGIN, 0)
    }

    /**
     * The caption rectangle is filled by getTextBounds in onMeasure and later used by onDraw and
     * getMinWidth, so those read the values from the last measure pass.
     */
    private lateinit var mTextPaint: TextPaint
    private lateinit var mTextRect: Rect
    private lateinit var mSrcBitmapRect: Rect
    private lateinit var mDstBitmapRect: RectF
    private lateinit var mBitmap: Bitmap
    private lateinit var mErrorTextPaint: TextPaint
    private lateinit var mErrorTextBg: Paint
    private lateinit var mErrorTextRect: Rect
    /**
     * Set to true when encoding succeeds and to false when it throws; showErrorText draws its
     * overlay only while this is false.
     */
    private var mIsError = false
    private var mIsShowErrorText = true
    private var mErrorTextStr = getString(R.string.format_does_not_match)
    private var mSmallErrorTextStr = getString(R.string.exclamation_mark)
    private var mIsShowContent = true
    private var mAlignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
    /**
     * Overlay text size in points; the shrinking loop in showErrorText starts it again from 8 on
     * each draw and lowers it in place.
     */
    private var mErrorTextSize = 8f
    var mContent: String = ""
    var mBarcodeFormat: BarcodeFormat
    private var mInterval = 0
    var mTextSize: Float = 0f

    /**
     * Constructor values are copied into the mutable fields before initialize(), because
     * initialize builds the paints from mTextSize and encodes using mContent and mBarcodeFormat.
     */
    init {
        mContent = content
        mBarcodeFormat = barcodeFormat
        mInterval = interval
        mTextSize = textSize
        initialize()
    }

    fun initialize() {
        mTextPaint = TextPaint().apply {
            color = Color.BLACK
            textSize = mTextSize
        }
        mErrorTextPaint = TextPaint().apply {
            color = Color.WHITE
            textSize = DisplayUtil.pt2px(mErrorTextSize)
        }
        mErrorTextBg = Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL
        }
        mTextRect = Rect()
        mErrorTextRect = Rect()
        mSrcBitmapRect = Rect()
        mDstBitmapRect = RectF()
        createCodeBitmap()
    }

    /**
     * Encodes at a small requested size of 3 mm by 2 mm; onDraw later stretches the result to the
     * view bounds. The optional action runs in finally, so it runs whether encoding succeeds or
     * fails.
     */
    private fun createCodeBitmap(action: (() -> Unit)? = null) {
        try {
            try {
                mBitmap = CodeUtils.createBarCode(
                    mContent, mBarcodeFormat,
                    DisplayUtil.mm2px(3f).toInt(), DisplayUtil.mm2px(2f).toInt(), hints
                )
                mIsError = true
            } catch (e: Exception) {
                mIsError = false
                if (!::mBitmap.isInitialized) {
                    mBitmap = Bitmap.createBitmap(
                        DisplayUtil.mm2px(3f).toInt(), DisplayUtil.mm2px(2f).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                }
            }
        } finally {
            action?.invoke()
        }
    }

    fun setTextSize(textSize: Float) {
        // Only the paint changes here; the caption bounds are recomputed on the next onMeasure
        // that requestLayout schedules.
        if (mTextPaint.textSize != textSize) {
            mTextPaint.textSize = textSize
            mTextSize = textSize
            requestLayout()
        }
    }

    fun getTextSize(): Float {
        return mTextSize
    }

    fun setAlignment(alignment: Layout.Alignment) {
        if (mAlignment == alignment) {
            return
        }
        mAlignment = alignment
        invalidate()
    }

    fun getAlignment(): Layout.Alignment {
        return mAlignment
    }

    /**
     * With wrap-content or unspecified specs, the size is the bitmap plus the gap plus the
     * caption. For example, a 100x50 bitmap with an interval of 4 and a 12 px caption measures 100
     * wide and 66 high. Exact specs are used unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mTextPaint.getTextBounds(mContent, 0, mContent.length, mTextRect)
        mSrcBitmapRect.set(0, 0, mBitmap.width, mBitmap.height)

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        width = when (widthMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> mBitmap.width
            MeasureSpec.EXACTLY -> width
            else -> 0
        }

        height = when (heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> mBitmap.height + mInterval + mTextPaint.fontMetricsInt.let { it.bottom - it.top }
            MeasureSpec.EXACTLY -> height
            else -> 0
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Width of the caption as last measured, or 0 before the first measure.
     */
    fun getMinWidth(): Int {
        return mTextRect.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = mTextPaint.fontMetrics
        // Placing the baseline at height minus the descent keeps the lowest glyph parts on the
        // bottom edge.
        val baseline = height - fontMetrics.bottom
        if (mIsShowContent) {
            val x: Float = when (mAlignment) {
                Layout.Alignment.ALIGN_NORMAL -> {
                    0f
                }
                Layout.Alignment.ALIGN_CENTER -> {
                    (width - mTextRect.width()) / 2f
                }
                Layout.Alignment.ALIGN_OPPOSITE -> {
                    (width - mTextRect.width()).toFloat()
                }
                else -> 0f
            }
            canvas.drawText(mContent, x, baseline, mTextPaint)
            // The bitmap fills the area above the caption line height and the interval. It is
            // scaled to fit exactly, so its aspect ratio follows the view's aspect ratio.
            mDstBitmapRect.set(
                0f,
                0f,
                width.toFloat(),
                (height - (fontMetrics.bottom - fontMetrics.top) - mInterval).toFloat()
            )
            canvas.drawBitmap(mBitmap, mSrcBitmapRect, mDstBitmapRect, mTextPaint)
        } else {
            mDstBitmapRect.set(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            )
            canvas.drawBitmap(mBitmap, mSrcBitmapRect, mDstBitmapRect, mTextPaint)
        }
        showErrorText(canvas)
    }

    private fun showErrorText(canvas: Canvas) {
        // The overlay needs 5 pt of padding around the full message; if either dimension is too
        // small, it falls back to the circle with the short mark.
        if (mIsShowErrorText && mIsError.not()) {
            mErrorTextPaint.textSize = DisplayUtil.pt2px(8f)
            mErrorTextPaint.getTextBounds(mErrorTextStr, 0, mErrorTextStr.length, mErrorTextRect)
            if (width < mErrorTextRect.width() + DisplayUtil.pt2px(5f) || height < mErrorTextRect.height() + DisplayUtil.pt2px(
                    5f
                )
            ) {
                // Not enough room for the full message: draw a circle with the short mark instead
                val d = (min(width, height).toFloat() / 2).toDouble()
                // This is the diagonal of a square with side d, drawn at half size. For example,
                // with min(width, height) = 40, d = 20 and the radius is about 28.3, so the circle
                // has a radius of about 14.1.
                val radius = sqrt(d.pow(2.0).toFloat() + d.pow(2.0).toFloat())
                canvas.drawCircle(
                    width / 2f, height / 2f,
                    radius / 2f, mErrorTextBg
                )
                // Shrink the mark's text size until it fits
                mErrorTextSize = 8f
                var isShow = true
                while (isShow) {
                    // The size drops 1 pt per pass and stops as soon as the mark's width and its
                    // height are both below the radius, or the size reaches 1 pt; the new size is
                    // kept in the field.
                    mErrorTextSize -= 1f
                    mErrorTextPaint.textSize = DisplayUtil.pt2px(mErrorTextSize)

                    mErrorTextPaint.getTextBounds(
                        mSmallErrorTextStr, 0, mSmallErrorTextStr.length, mErrorTextRect
                    )
                    if ((mErrorTextRect.width() < radius && mErrorTextRect.height() < radius) || mErrorTextSize <= 1f) {
                        isShow = false
                    }
                }
                val fontMetrics = mErrorTextPaint.fontMetrics
                // Subtracting half of the sum of bottom and top (top is negative) centres the
                // glyph box vertically on the view's midline.
                canvas.drawText(
                    mSmallErrorTextStr,
                    ((width - mErrorTextRect.width()) / 2).toFloat(),
                    height / 2 - fontMetrics.bottom / 2 - fontMetrics.top / 2, mErrorTextPaint
                )
            } else {
                // The rounded rectangle is the text bounds plus 5 pt, centred in the view; the
                // same 5 pt is used as the corner radius.
                val left = (width - mErrorTextRect.width() - DisplayUtil.pt2px(5f)) / 2
                val top = (height - mErrorTextRect.height() - DisplayUtil.pt2px(5f)) / 2
                val right = left + mErrorTextRect.width() + DisplayUtil.pt2px(5f)
                val bottom = top + mErrorTextRect.height() + DisplayUtil.pt2px(5f)
                canvas.drawRoundRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    DisplayUtil.pt2px(5f).toFloat(),
                    DisplayUtil.pt2px(5f).toFloat(),
                    mErrorTextBg
                )

                val fontMetrics = mErrorTextPaint.fontMetrics
                canvas.drawText(
                    mErrorTextStr,
                    ((width - mErrorTextRect.width()) / 2).toFloat(),
                    height / 2 - fontMetrics.bottom / 2 - fontMetrics.top / 2, mErrorTextPaint
                )
            }
        }
    }

    /**
     * Hiding or showing the caption changes both the measured height and the bitmap's destination
     * rectangle, so it needs both a relayout and a redraw.
     */
    fun setIsShowText(isShowText: Boolean) {
        if (isShowText == mIsShowContent) {
            return
        }
        mIsShowContent = isShowText
        requestLayout()
        invalidate()
    }

    fun isShowText(): Boolean {
        return mIsShowContent
    }

    /**
     * Re-encodes only when the content or the format actually changes; the relayout and redraw run
     * after the encode attempt, even if it failed.
     */
    fun setBarContent(content: String, barcodeFormat: BarcodeFormat) {
        if (mContent != content || mBarcodeFormat != barcodeFormat) {
            mContent = content
            mBarcodeFormat = barcodeFormat
            createCodeBitmap {
                requestLayout()
                invalidate()
            }
        }
    }

}
