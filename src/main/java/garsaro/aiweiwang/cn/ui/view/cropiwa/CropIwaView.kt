/*
 * An image crop view. The image from setImageUri is shown under a fixed frame centred in the view;
 * the frame keeps the overlay's aspect ratio and the area outside it is dimmed. A drag moves the
 * image under the frame and, when image scaling is on, a pinch zooms it, so the frame can be put
 * on any part of the image; the image always covers the whole frame. crop cuts the framed part
 * out of the image at its own resolution, writes it where the save config says and reports the
 * uri to the CropSaveCompleteListener. Overlay and image settings are gathered by the objects from
 * configureOverlay and configureImage and take effect on their apply(), which also re-centres the
 * image.
 */
package garsaro.aiweiwang.cn.ui.view.cropiwa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import garsaro.aiweiwang.cn.ui.view.cropiwa.config.CropIwaSaveConfig
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CropIwaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface CropSaveCompleteListener {
        fun onCroppedRegionSaved(bitmapUri: Uri)
    }

    /**
     * Frame settings. Only a fixed frame is drawn, which is what the callers ask for with
     * setDynamicCrop(false); the value is kept with the other settings.
     */
    inner class OverlayConfig {
        private var dynamicCrop = mDynamicCrop
        private var aspectRatio = mAspectRatio

        fun setDynamicCrop(dynamicCrop: Boolean): OverlayConfig {
            this.dynamicCrop = dynamicCrop
            return this
        }

        fun setAspectRatio(aspectRatio: AspectRatio): OverlayConfig {
            this.aspectRatio = aspectRatio
            return this
        }

        fun apply() {
            mDynamicCrop = dynamicCrop
            mAspectRatio = aspectRatio
            resetImage()
        }
    }

    /**
     * Image settings. Scales are relative to the smallest zoom at which the image still covers the
     * frame, and values under 1 count as 1, so setScale(0f) starts with the image just covering
     * the frame.
     */
    inner class ImageConfig {
        private var scaleEnabled = mImageScaleEnabled
        private var scale = mStartScale
        private var minScale = mMinScale

        fun setImageScaleEnabled(scaleEnabled: Boolean): ImageConfig {
            this.scaleEnabled = scaleEnabled
            return this
        }

        fun setScale(scale: Float): ImageConfig {
            this.scale = scale
            return this
        }

        fun setMinScale(minScale: Float): ImageConfig {
            this.minScale = minScale
            return this
        }

        fun apply() {
            mImageScaleEnabled = scaleEnabled
            mStartScale = scale
            mMinScale = minScale
            resetImage()
        }
    }

    companion object {
        /**
         * Largest zoom, relative to the zoom at which the image just covers the frame.
         */
        private const val MAX_SCALE = 4f
    }

    private var mDynamicCrop = false
    private var mAspectRatio = AspectRatio(0, 0)
    private var mImageScaleEnabled = false
    private var mStartScale = 1f
    private var mMinScale = 1f

    private var mBitmap: Bitmap? = null
    private var mCropSaveCompleteListener: CropSaveCompleteListener? = null

    /**
     * The frame in view pixels, and the image's zoom (view pixels per image pixel) and top-left
     * corner.
     */
    private val mFrame = RectF()
    private var mZoom = 1f
    private var mImageLeft = 0f
    private var mImageTop = 0f
    private val mMatrix = Matrix()

    private val mFrameMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    private val mBitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val mDimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val mFramePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            mImageLeft -= distanceX
            mImageTop -= distanceY
            clampImage()
            invalidate()
            return true
        }
    })

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (!mImageScaleEnabled) return false
            val zoom = (mZoom * detector.scaleFactor).coerceIn(minZoom(), coverZoom() * MAX_SCALE)
            // The image point under the fingers stays under them.
            mImageLeft = detector.focusX - (detector.focusX - mImageLeft) * zoom / mZoom
            mImageTop = detector.focusY - (detector.focusY - mImageTop) * zoom / mZoom
            mZoom = zoom
            clampImage()
            invalidate()
            return true
        }
    })

    fun configureOverlay() = OverlayConfig()

    fun configureImage() = ImageConfig()

    fun setCropSaveCompleteListener(listener: CropSaveCompleteListener?) {
        mCropSaveCompleteListener = listener
    }

    fun setImageUri(uri: Uri) {
        mBitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        resetImage()
    }

    /**
     * Cuts the framed part out of the image at the image's own resolution and writes it to the
     * config's uri, then reports that uri.
     */
    fun crop(saveConfig: CropIwaSaveConfig) {
        val bitmap = mBitmap ?: return
        val left = ((mFrame.left - mImageLeft) / mZoom).roundToInt().coerceIn(0, bitmap.width - 1)
        val top = ((mFrame.top - mImageTop) / mZoom).roundToInt().coerceIn(0, bitmap.height - 1)
        val width = (mFrame.width() / mZoom).roundToInt().coerceIn(1, bitmap.width - left)
        val height = (mFrame.height() / mZoom).roundToInt().coerceIn(1, bitmap.height - top)
        val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
        context.contentResolver.openOutputStream(saveConfig.dstUri)?.use {
            cropped.compress(saveConfig.compressFormat, saveConfig.quality, it)
        }
        mCropSaveCompleteListener?.onCroppedRegionSaved(saveConfig.dstUri)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetImage()
    }

    /**
     * Places the frame for the current ratio and centres the image under it at the start zoom.
     * Before the first layout or without an image there is nothing to place.
     */
    private fun resetImage() {
        val bitmap = mBitmap
        if (bitmap == null || width == 0 || height == 0) {
            invalidate()
            return
        }
        val areaLeft = paddingLeft + mFrameMargin
        val areaTop = paddingTop + mFrameMargin
        val areaWidth = max(1f, width - paddingLeft - paddingRight - 2 * mFrameMargin)
        val areaHeight = max(1f, height - paddingTop - paddingBottom - 2 * mFrameMargin)
        val ratio = if (mAspectRatio.ratio > 0f) mAspectRatio.ratio else bitmap.width.toFloat() / bitmap.height
        // The largest frame of this ratio that fits the area, e.g. 3:4 in an 800 x 800 area is
        // 600 x 800.
        val frameWidth = min(areaWidth, areaHeight * ratio)
        val frameHeight = frameWidth / ratio
        mFrame.set(0f, 0f, frameWidth, frameHeight)
        mFrame.offset(areaLeft + (areaWidth - frameWidth) / 2, areaTop + (areaHeight - frameHeight) / 2)

        mZoom = coverZoom() * max(1f, mStartScale)
        mImageLeft = mFrame.centerX() - bitmap.width * mZoom / 2
        mImageTop = mFrame.centerY() - bitmap.height * mZoom / 2
        clampImage()
        invalidate()
    }

    /**
     * Zoom at which the image just covers the frame.
     */
    private fun coverZoom(): Float {
        val bitmap = mBitmap ?: return 1f
        return max(mFrame.width() / bitmap.width, mFrame.height() / bitmap.height)
    }

    private fun minZoom() = coverZoom() * max(1f, mMinScale)

    /**
     * Keeps the zoom in range and the image over the whole frame.
     */
    private fun clampImage() {
        val bitmap = mBitmap ?: return
        mZoom = mZoom.coerceIn(minZoom(), max(minZoom(), coverZoom() * MAX_SCALE))
        // min() keeps the bounds ordered when rounding leaves the image a hair narrower than the
        // frame.
        mImageLeft = mImageLeft.coerceIn(min(mFrame.right - bitmap.width * mZoom, mFrame.left), mFrame.left)
        mImageTop = mImageTop.coerceIn(min(mFrame.bottom - bitmap.height * mZoom, mFrame.top), mFrame.top)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mBitmap == null) return false
        mScaleDetector.onTouchEvent(event)
        mGestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        mMatrix.setScale(mZoom, mZoom)
        mMatrix.postTranslate(mImageLeft, mImageTop)
        canvas.drawBitmap(bitmap, mMatrix, mBitmapPaint)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, mFrame.top, mDimPaint)
        canvas.drawRect(0f, mFrame.bottom, w, h, mDimPaint)
        canvas.drawRect(0f, mFrame.top, mFrame.left, mFrame.bottom, mDimPaint)
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mDimPaint)
        canvas.drawRect(mFrame, mFramePaint)
    }
}
