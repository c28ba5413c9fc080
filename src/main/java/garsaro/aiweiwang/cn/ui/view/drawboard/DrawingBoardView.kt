/*
 * A freehand drawing view that records each touch stroke as a PaintData holding its own copy of
 * the paint and path, then renders strokes through two offscreen bitmaps. Touch events start and
 * extend the newest stroke. onDraw moves strokes beyond the record limit permanently onto the hold
 * bitmap, copies that into the buffer bitmap, replays the remaining strokes there, and draws the
 * buffer to the screen. Undo and redo move the last stroke between the painted and revoked lists,
 * then wipe the buffer so the next onDraw rebuilds it. onMeasure must run before onDraw, because
 * it creates both bitmaps.
 */
package garsaro.aiweiwang.cn.ui.view.drawboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.LongDef
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App

class DrawingBoardView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Rebuilt on every onDraw from the hold bitmap plus the strokes still in mPaintedList.
     */
    private var mBufferBitmap: Bitmap? = null
    private var mBufferCanvas: Canvas? = null
    /**
     * Holds strokes flattened out of mPaintedList; once here they can no longer be undone.
     */
    private lateinit var mHoldBitmap: Bitmap

    // 保持在bitmap上
    private var mHoldCanvas: Canvas? = null

    private var preX: Float = 0f
    private var preY: Float = 0f

    @EditMode
    private var mMode: Long = EDIT_MODE_PEN
    private val mPath: Path = Path()
    /**
     * Undoable strokes, oldest first; the last entry is the stroke currently being drawn.
     */
    private val mPaintedList: MutableList<PaintData> = mutableListOf()
    private val mRevokedList: MutableList<PaintData> = mutableListOf()
    /**
     * For example, after a 21st stroke the next onDraw flattens the oldest one, leaving 20 that
     * can be undone.
     */
    private val maxPaintRecord: Int = 20

    @ColorInt
    private var mPaintColor: Int

    @Px
    private var mPaintWidthSize: Int

    private val mPaint: Paint

    val paintedListSize: Int
        get() = mPaintedList.size

    constructor(context: Context) : this(context, null)

    fun setPaintColor(colorString: String) {
        mPaint.color = Color.parseColor(colorString)
    }

    fun setPaintSize(width: Float) {
        mPaint.strokeWidth = width
    }

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DrawingBoardView, 0, 0)
        mPaintColor =
            array.getColor(R.styleable.DrawingBoardView_paintColor, ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC))
        mPaintWidthSize = array.getDimensionPixelSize(R.styleable.DrawingBoardView_paintWidth, 15)
        array.recycle()
        mPaint = Paint()
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mPaintWidthSize.toFloat()
        mPaint.color = mPaintColor
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.strokeCap = Paint.Cap.ROUND
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPath.moveTo(event.x, event.y)
                preX = event.x
                preY = event.y
                mRevokedList.clear()

                // Paint and Path are copied so later colour, size or mode changes to mPaint leave
                // this stroke unchanged; the copied path already holds the moveTo start point.
                mPaintedList.add(PaintData(Paint(mPaint), Path(mPath)))
            }
            MotionEvent.ACTION_MOVE -> {
                // This extends the stored copy, not mPath, using the previous touch point as the
                // quadratic control point.
                mPaintedList[mPaintedList.size - 1]
                    .mPath
                    .quadTo(preX, preY, event.x, event.y)
                invalidate()
                preX = event.x
                preY = event.y
            }
            MotionEvent.ACTION_UP -> mPath.reset()
        }
        return true
    }

    fun setModel(@EditMode model: Long) {
        mMode = model
        when (mMode) {
            EDIT_MODE_PEN -> mPaint.xfermode = null
            // CLEAR makes later strokes erase pixels on whichever bitmap canvas they are replayed
            // into.
            EDIT_MODE_ERASER -> mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * EditMode 编辑模式：
     * 1. 画笔 [EDIT_MODE_PEN]<br></br>
     * 2. 橡皮 [EDIT_MODE_ERASER]<br></br>
     */
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(EDIT_MODE_PEN, EDIT_MODE_ERASER)
    annotation class EditMode

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mWidth = getSize(widthMeasureSpec)
        val mHeight = getSize(heightMeasureSpec)
        // The bitmaps are created only on the first measure, at that size; later measures keep the
        // existing ones.
        if (mBufferCanvas == null) {
            mBufferBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            mBufferCanvas = Canvas(mBufferBitmap!!)
        }
        if (mHoldCanvas == null) {
            mHoldBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            mHoldCanvas = Canvas(mHoldBitmap)
        }
        setMeasuredDimension(mWidth, mHeight)
    }

    // 获取控件的长或宽
    private fun getSize(measureSpec: Int): Int {
        // In UNSPECIFIED mode, resolveSize(1000, spec) returns 1000.
        return if (MeasureSpec.AT_MOST != MeasureSpec.getMode(measureSpec)
            && MeasureSpec.EXACTLY != MeasureSpec.getMode(measureSpec)
        ) {
            resolveSize(1000, measureSpec)
        } else {
            MeasureSpec.getSize(measureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Step 1. 将超过记录上限的笔迹绘制到FBO缓冲区上
        while (mPaintedList.size > maxPaintRecord) {
            val paintData = mPaintedList.removeAt(0)
            paintData.draw(mHoldCanvas!!)
        }

        // Step 2. 每次绘制都将原先绘制在FBO缓冲区的图像进行绘制，以提升速度
        mBufferCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        mBufferCanvas?.drawBitmap(mHoldBitmap, 0f, 0f, null)

        // Step 3. 只将比较新的笔迹重新绘制到缓冲区
        for (paintChange in mPaintedList) {
            paintChange.draw(mBufferCanvas!!)
        }

        // Step 4. 显示缓冲区图像到屏幕上
        canvas.drawBitmap(mBufferBitmap!!, 0f, 0f, null)
    }

    // 清空画布
    fun clear() {
        mRevokedList.clear()
        mPaintedList.clear()

        // 记得也将mHoldBitmap和mBufferBitmap进行清空
        mHoldCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        mBufferCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
    }

    // 撤销
    fun revoked() {
        reDraw(mPaintedList)
    }

    // 恢复
    fun unRevoked() {
        reDraw(mRevokedList)
    }

    private fun reDraw(paintList: MutableList<PaintData>) {
        // Step 1. 重新绘制笔迹
        if (paintList.size > 0) {
            // Undo passes mPaintedList and the stroke goes to mRevokedList; redo does the reverse.
            // An empty list does nothing.
            val revokedPaintDate = paintList.removeAt(paintList.size - 1)
            if (paintList === mPaintedList) {
                mRevokedList.add(revokedPaintDate)
            } else {
                mPaintedList.add(revokedPaintDate)
            }

            // Step 2. 取消所有之前的展示，重新绘制新路径
            mBufferCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            invalidate()
        }
    }

    fun saveCanvas() {
        for (paintData in mPaintedList) {
        }
    }

    /**
     * The view's current width and height are used, and draw() runs onDraw into the new bitmap.
     */
    fun getBitmap(): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)


        this.draw(canvas)
        return returnedBitmap
    }

    companion object {
        const val EDIT_MODE_PEN = 1L
        const val EDIT_MODE_ERASER = 2L
    }
}
