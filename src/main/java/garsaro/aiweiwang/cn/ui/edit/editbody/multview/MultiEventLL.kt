/*
 * A draggable, selectable FrameLayout that wraps one child and draws a dashed frame with handle
 * bitmaps (delete, rotate, ratio, horizontal and vertical scale, lock) in a padding of half a
 * handle width plus mExpandPadding around it. Each dispatchDraw rebuilds the handle hit zones from
 * the current size. ACTION_DOWN classifies the touch once through checkInTheZone. ACTION_MOVE then
 * translates, resizes layoutParams or rotates according to that class. ACTION_UP recomputes the
 * screen center, posts selection and translation events through postObject keyed by the Int tag,
 * and feeds a delayed Handler message that turns tap counts into single or double clicks. The
 * touch paths need an Int tag, RecyclerView.LayoutParams and a ViewGroup grandparent.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

import kotlin.math.abs

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.AndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.data.entities.TranslationEntity
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 删除按钮，在图片的左上角，按按钮可以删除图片
 * 旋转按钮，在图片的右上角，按按钮或者滑动可以旋转图片
 * 可以按左右移动进行左右拉伸
 * 可以按左右移动进行等比拉伸
 * 可以按上下移动进行拉伸
 */
abstract class MultiEventLL(
    context: Context,
    deleteResId: Int = R.drawable.editarea_delete,
    whirlingResId: Int = R.drawable.editarea_rotation,
    scaleHorizontalResId: Int = R.drawable.editarea_scale_horizontal,
    scaleRatioResId: Int = R.drawable.editarea_scale,
    scaleVerticalResId: Int = R.drawable.editarea_scale_vertical,
    lockResId: Int = R.drawable.ic_lock,
    lockP: Boolean = true,
    enableWhirling: Boolean = false,
    enableDelete: Boolean = false,
    enableScaleRatio: Boolean = false,
    enableScaleHorizontal: Boolean = false,
    enableScaleVertical: Boolean = false,
    enableMove: Boolean = true,
    enableSlideToWhirling: Boolean = false,
    enableSingleClick: Boolean = true,
    enableDoubleClick: Boolean = true,
    designBitmapProportion: Float = 1.0f,
    minWidth: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        5f, context.resources.displayMetrics
    ),
    minHeight: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        5f, context.resources.displayMetrics
    ),
    sizeAdj: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        3f, context.resources.displayMetrics
    ),
    padding: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        0f, context.resources.displayMetrics
    )
) : FrameLayout(context) {

    /**
     * TouchEventHandler compares clickTimes against SINGLE_CLICK and DOUBLE_CLICK, so those two
     * are tap counts. CLICK_MODE is only the `what` of the delayed message.
     */
    companion object {
        //0表示点击消息
        const val CLICK_MODE = 0

        //双击判定的间隔（毫秒）
        const val CLICK_TIME_AGAIN: Long = 500

        //2表示双击
        const val DOUBLE_CLICK = 2

        //1表示单击
        const val SINGLE_CLICK = 1

        /**
         * Log tag shared by the view and its handler.
         */
        const val TAG = "DragLayout"
    }

    /**
     * Both values are recomputed on every dispatchDraw as (size - minimum) / 16 with integer
     * division, so the hit zones grow with the view. Example: width 400 and mMinWidth 80 give 320
     * / 16 = 20 extra pixels horizontally.
     */
    protected var addTouchZoneInVertical = 0f   //touchZone 垂直变化量
    protected var addTouchZoneInHorizontal = 0f //touchZone 水平方向变化量

    /**
     * Copied from the constructor in init. They must be set before the first draw, because the
     * lazy bitmaps below read them on first access.
     */
    private var mDeleteResId = -1
    private var mWhirlingResId = -1
    private var mScaleHorizontalResId = -1
    private var mScaleRatioResId = -1
    private var mScaleVerticalResId = -1
    private var mLockResId = -1
    private var mEnableWhirling = false
    private var mEnableDelete = false
    private var mEnableScaleRatio = false
    private var mEnableScaleHorizontal = false
    private var mEnableScaleVertical = false
    private var mEnableSlideToWhirling = false
    private var mDesignBitmapProportion = 0f
    /**
     * Side length in pixels of every square handle bitmap and the base size of every hit zone.
     */
    var mBitmapWidth = 0f
    var mExpandPadding = 0f

    /**
     * Set in init to sizeAdj / 2 + padding and used as the inner padding, so the frame
     * line runs through the handle centers. Example: sizeAdj 30 and padding 0 give 15.
     */
    private var mTotalPadding = 0f

    /**
     * Local coordinates at ACTION_DOWN, compared with touchSlop on move to tell a tap from a drag.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Scale of the parent. Raw screen deltas are divided by it so that the translation and size
     * follow the finger. Example: parentScan 2 and a 40 px finger move give a translation change
     * of 20.
     */
    private var parentScan: Float = 1f


    /**
     * Width / height, stored on ACTION_DOWN and after every horizontal or vertical resize. Ratio
     * scaling with mLockP derives newHeight = newWidth / proportion from it.
     */
    protected var proportion: Float = 0f//保留一个初始横竖屏幕的比例
    /**
     * Screen-space center used by getDegress as the rotation pivot. It is set on the first global
     * layout and refreshed in onEventUp.
     */
    protected var mCenterX: Float = 0f
    protected var mCenterY: Float = 0f

    /**
     * Takes effect on the next move event, since every delta is divided by the current value.
     */
    fun setParentScan(scan: Float) {
        parentScan = scan
    }

    /**
     * checkInTheZone returns only DELETE, WHIRLING, SCALE_RATIO, SCALE_HORIZONTAL, SCALE_VERTICAL
     * or TRANSLATION. onEventUp turns an unmoved TRANSLATION into SINGLE_CLICK.
     */
    enum class TouchType {
        WHIRLING,
        DELETE,
        SCALE_RATIO,
        SCALE_HORIZONTAL,
        SCALE_VERTICAL,
        TRANSLATION,
        NOTING,
        TWO_FINGERS_TOUCH,
        DOUBLE_CLICK,
        SINGLE_CLICK,
    }

    /**
     * Taps counted while a CLICK_MODE message is pending. TouchEventHandler resets it to 0 when it
     * handles the message.
     */
    private var clickTimes = 0
    /**
     * Runs on the main looper and holds the view through a weak reference, so a pending message
     * does not keep the view reachable.
     */
    private val touchEventHandler: TouchEventHandler =
        TouchEventHandler(Looper.getMainLooper(), this)

    private val mOriginTopLeftX = 0f
    private val mOriginTopRightX = 0f
    private val mOriginBottomLeftX = 0f
    private val mOriginBottomRightX = 0f
    private val mOriginTopLeftY = 0f
    private val mOriginTopRightY = 0f
    private val mOriginBottomLeftY = 0f
    private val mOriginBottomRightY = 0f
    private val mOriginChildTopLeftX = 0f
    private val mOriginChildTopLeftY = 0f
    /**
     * Starts true, so the frame and handles are drawn immediately. setMulIsSelect toggles it.
     */
    private var mIsSelected = true
    var mSelectMode: SelectMode = SelectMode.SINGLE_SELECTION_MODE
    /**
     * The class found at ACTION_DOWN and kept for the whole gesture. A drag that begins on a
     * handle stays a resize even after the finger leaves that handle's zone.
     */
    private var touchTypeDown = TouchType.TRANSLATION
    /**
     * Set on the first move that passes the slop test and cleared near the end of onEventUp. It
     * decides between tap and drag handling on release.
     */
    private var mIsMoving: Boolean = false
    /**
     * When true, dispatchDraw shows only the lock icon and ACTION_MOVE returns without changing
     * anything.
     */
    private var mIsLocked = false
    /**
     * True keeps the aspect ratio during ratio scaling. False lets the height follow the vertical
     * drag.
     */
    private var mLockP = true
    private var mEnableTranslation = true
    private var mEnableSingleClick = true
    private var mEnableDoubleClick = true
    /**
     * A constant true, so onEventScaleRatio always runs its first branch.
     */
    private val mIsScaleRatioFromTopLeft = true

    /**
     * Last raw screen position. Each move handler takes its delta against these values and then
     * overwrites them, so deltas are per event rather than cumulative.
     */
    protected var mRawX: Float = 0f
    protected var mRawY: Float = 0f
    /**
     * Minimum size in pixels, 0 unless a subclass sets it. Resize paths refuse any result at or
     * below it, and the zone growth in dispatchDraw is measured from it.
     */
    protected var mMinWidth = 0
    protected var mMinHeight = 0
    /**
     * Screen top-left taken at the first global layout. onEventUp adds half the size and the
     * change in translation and margins since then to it.
     */
    protected var mCenterX0 = 0
    protected var mCenterY0 = 0

    private var mInitMarginStart = 0
    private var mInitMarginTop = 0
    private var mInitTranslationX = 0f
    private var mInitTranslationY = 0f

    /**
     * Assigned in initialize, which init calls.
     */
    private lateinit var mDashPath: DashPathEffect

    /**
     * Called from init after mTotalPadding is known. The padding insets the child so the handles
     * have room around it.
     */
    private fun initialize() {
        setWillNotDraw(false)
        // Truncated to Int. Example: a total padding of 15.7 becomes 15 px on each side.
        val minMargin = mTotalPadding.toInt()
        setPadding(minMargin, minMargin, minMargin, minMargin)

        // Draws 5 px on, 5 px off.
        mDashPath = DashPathEffect(floatArrayOf(5f, 5f), 0F)
        mPaintLine.color = mPaintLine.getColorAgency(R.color.colorFFC902)
        // A 0.2 mm stroke converted to pixels for the current display.
        mPaintLine.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            .2f, context.resources.displayMetrics
        )
        mPaintLine.style = Paint.Style.STROKE
        mPaintLine.pathEffect = mDashPath
        mPaintLine.isAntiAlias = true
        mPaintLine.isDither = true

        //求被包裹在容器内部的子View正在容器的中点位置（中点计算不包括子View的旋转）
        //因为getWidth(）和getHeight()方法必须在onLayout(boolean, int, int, int, int)之后才有效
        //所以在添加视图全局布局完成监听，在方法执行中计算中点几个
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs only once. Later movement is
                // tracked through translation and margins in onEventUp, not by measuring again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val points = IntArray(2)
                getLocationOnScreen(points)
                mCenterX0 = points[0]
                mCenterY0 = points[1]
                mInitMarginStart = (layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                mInitMarginTop = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                mInitTranslationX = translationX
                mInitTranslationY = translationY
                // width / 2 is integer division, so an odd width drops half a pixel.
                mCenterX = mCenterX0.toFloat() + width / 2
                mCenterY = mCenterY0.toFloat() + height / 2
                Log.i(
                    TAG, "onGlobalLayout: " +
                            "centerX0 = $mCenterX0 , centerY0 = $mCenterY0 , " +
                            "centerX = $mCenterX , centerY = $mCenterY , " +
                            "width = $width , height = $height"
                )
            }
        })
    }

    /**
     * Throws a plain Exception once a child is already present. The rest of the class reads
     * only getChildAt(0).
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (childCount >= 1) throw Exception("该容器只支持添加一个子View")

        super.addView(child, params)
    }

    /**
     * Hit rectangles in view-local coordinates, rebuilt in dispatchDraw only for enabled features.
     * An all-zero zone can never match, because checkInTheZone uses strict comparisons (x > 0 && x
     * < 0 is impossible).
     */
    protected var mWhirlingZone = TouchZone(0f, 0f, 0f, 0f)
    protected var mDeleteZone = TouchZone(0f, 0f, 0f, 0f)
    protected var mScaleRatioZone = TouchZone(0f, 0f, 0f, 0f)
    protected var mScaleHorizontalZone = TouchZone(0f, 0f, 0f, 0f)
    protected var mScaleVerticalZone = TouchZone(0f, 0f, 0f, 0f)
    protected var mLockZone = TouchZone(0f, 0f, 0f, 0f)


    /**
     * Each bitmap is rasterized on first access at the mBitmapWidth in effect at that moment.
     * mScaleVerticalBitmap is always created on the first draw, because makeLockZone receives it.
     */
    private val mDeleteBitmap: Bitmap by lazy {
        createBitmap(context, mDeleteResId)
    }

    private val mWhirlingBitmap: Bitmap by lazy {
        createBitmap(context, mWhirlingResId)
    }

    private val mScaleHorizontalBitmap: Bitmap by lazy {
        createBitmap(context, mScaleHorizontalResId)
    }

    private val mScaleRatioBitmap: Bitmap by lazy {
        createBitmap(context, mScaleRatioResId)
    }

    private val mScaleVerticalBitmap: Bitmap by lazy {
        createBitmap(context, mScaleVerticalResId)
    }

    private val mLockBitmap: Bitmap by lazy {
        createBitmap(context, mLockResId)
    }
    /**
     * Configured in initialize as the dashed frame stroke.
     */
    private val mPaintLine: Paint = Paint()
    /**
     * Default Paint used to draw the handle bitmaps.
     */
    private var mEmptyPaint: Paint = Paint()//空画笔
    /**
     * System distance in pixels that a finger may drift before the motion counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop

    /**
     * The child is drawn first so the frame and handles are painted over it. The hit zones are
     * rebuilt afterwards from the current width and height, so they always match the last drawn
     * size.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The rectangle is inset by mTotalPadding and pushed out by half the stroke width so the
        // line sits just outside the child area. Example: padding 15 and stroke 2 put the left
        // edge at 14.
        if (mIsSelected) {
            //画辅助虚线
            //drawRect
            canvas.drawRect(
                mTotalPadding - mPaintLine.strokeWidth / 2,
                mTotalPadding - mPaintLine.strokeWidth / 2,
                width - mTotalPadding + mPaintLine.strokeWidth / 2,
                height - mTotalPadding + mPaintLine.strokeWidth / 2, mPaintLine
            )
            // A locked view shows only the lock icon in place of all other handles.
            if (mIsLocked) {
                //锁
                drawLockBitmap(canvas, mLockBitmap)
            } else {
                if (mEnableWhirling) {
                    //画旋转按钮
                    drawWhirlingBitmap(canvas, mWhirlingBitmap)
                }
                if (mEnableDelete) {
                    //画删除按钮
                    drawDeleteBitmap(canvas, mDeleteBitmap)
                }
                if (mEnableScaleRatio) {
                    //画缩放按钮
                    drawScaleRatioBitmap(canvas, mScaleRatioBitmap)
                }
                if (mEnableScaleHorizontal) {
                    //画水平缩放按钮
                    drawScaleHorizontalBitmap(canvas, mScaleHorizontalBitmap)
                }
                if (mEnableScaleVertical) {
                    //画垂直缩放按钮
                    drawScaleVerticalBitmap(canvas, mScaleVerticalBitmap)
                }
            }
        }

        // Recomputed each frame before the zones below use it. Example: height 240 and mMinHeight
        // 80 give 160 / 16 = 10.
        addTouchZoneInHorizontal =
            if (this@MultiEventLL.width > mMinWidth) ((this@MultiEventLL.width - this@MultiEventLL.mMinWidth) / 16).toFloat() else 0f
        addTouchZoneInVertical =
            if (this@MultiEventLL.height > mMinHeight) ((this@MultiEventLL.height - this@MultiEventLL.mMinHeight) / 16).toFloat() else 0f

        // Reading getChildAt(0).layoutParams below requires a child to be present whenever this
        // view draws.
        Log.i(
            TAG,
            "onEventScaleRatio: layoutParams.Fatherwidth = ${this@MultiEventLL.layoutParams.width} ,layoutParams.height = ${this@MultiEventLL.layoutParams.height}"
        )

        Log.i(
            TAG,
            "onEventScaleRatio: layoutParams.getChildAt(0).Fatherwidth = ${this@MultiEventLL.getChildAt(0).layoutParams.width} ,getChildAt(0)..height = ${this@MultiEventLL.getChildAt(0).layoutParams.height}"
        )

        // Built every frame regardless of flags, with the same rectangle as the delete zone.
        // checkInTheZone does not test it.
        makeLockZone(canvas, mScaleVerticalBitmap)
        if (mEnableDelete) {
            makeDeleteZone(canvas, mDeleteBitmap)
        } else {
            clearZone(mDeleteZone)
        }
        if (mEnableWhirling) {
            makeWhirlingZone(canvas, mWhirlingBitmap)
        } else {
            clearZone(mWhirlingZone)
        }
        if (mEnableScaleRatio) {
            makeScaleRatioZone(canvas, mScaleRatioBitmap)
        } else {
            clearZone(mScaleRatioZone)
        }
        if (mEnableScaleHorizontal) {
            makeScaleHorizontalZone(canvas, mScaleHorizontalBitmap)
        } else {
            clearZone(mScaleHorizontalZone)
        }
        if (mEnableScaleVertical) {
            makeScaleVerticalZone(canvas, mScaleVerticalBitmap)
        } else {
            clearZone(mScaleVerticalZone)
        }
    }

    private fun clearZone(zone: TouchZone) {
        zone.l = 0f
        zone.t = 0f
        zone.r = 0f
        zone.b = 0f
    }

    //画5个按钮的位置
    open fun drawDeleteBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // Drawn at (mExpandPadding, mExpandPadding), so the bitmap center falls on the frame
        // corner at mTotalPadding. Example: expand 0 and width 30 give a 0..30 square centered at
        // 15.
        canvas.drawBitmap(bitmap, mExpandPadding, mExpandPadding, paint)
    }

    /**
     * Occupies the same top-left spot as the delete button.
     */
    open fun drawLockBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, mExpandPadding, mExpandPadding, paint)
    }

    open fun drawWhirlingBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // x = width - mExpandPadding - mBitmapWidth mirrors the delete button on the right edge.
        canvas.drawBitmap(
            bitmap,
            width - mExpandPadding - mBitmapWidth,
            mExpandPadding,
            paint
        )
    }

    open fun drawScaleHorizontalBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // Right edge, centered vertically: y = (height - mBitmapWidth) / 2.
        canvas.drawBitmap(
            bitmap,
            width - mExpandPadding - mBitmapWidth,
            (height - mBitmapWidth) / 2,
            paint
        )
    }

    open fun drawScaleRatioBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // height - mTotalPadding - mBitmapWidth / 2 equals height - mExpandPadding - mBitmapWidth,
        // which mirrors the top offset at the bottom-right corner.
        canvas.drawBitmap(
            bitmap,
            width - mExpandPadding - mBitmapWidth,
            height - mTotalPadding - mBitmapWidth / 2,
            paint
        )
    }

    open fun drawScaleVerticalBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // Horizontally centered on the bottom edge.
        canvas.drawBitmap(
            bitmap,
            (width - mBitmapWidth) / 2,
            height - mTotalPadding - mBitmapWidth / 2,
            paint
        )
    }

    open fun makeLockZone(canvas: Canvas, bitmap: Bitmap) {
        // Covers from the view origin to past the handle by the growth amount. Example: expand 0,
        // handle 30 and growth 20 give r = 50.
        mLockZone.apply {
            l = 0f
            t = 0f
            r = mExpandPadding + mBitmapWidth + (addTouchZoneInHorizontal)
            b = mExpandPadding + mBitmapWidth + (addTouchZoneInVertical)
        }

    }

    open fun makeDeleteZone(canvas: Canvas, bitmap: Bitmap) {
        // Same shape as the lock zone. Because checkInTheZone tests delete first, touches here win
        // over every other zone.
        mDeleteZone.apply {
            l = 0f
            t = 0f
            r = mExpandPadding + mBitmapWidth + (addTouchZoneInHorizontal)
            b = mExpandPadding + mBitmapWidth + (addTouchZoneInVertical)
        }
    }

    open fun makeWhirlingZone(canvas: Canvas, bitmap: Bitmap) {
        // A top-right band that extends left and down by the growth amounts and reaches the right
        // edge.
        mWhirlingZone.apply {
            l = (width - mBitmapWidth) - mExpandPadding - (addTouchZoneInHorizontal)
            t = 0f
            r = width.toFloat()
            b = mBitmapWidth + (addTouchZoneInVertical) + (mExpandPadding)
        }
    }


    open fun makeScaleRatioZone(canvas: Canvas, bitmap: Bitmap) {
        // A bottom-right square that extends up and left by the growth amounts.
        mScaleRatioZone.apply {
            l = (width - mBitmapWidth) - (addTouchZoneInHorizontal) - mExpandPadding
            t = (height - mBitmapWidth) - (addTouchZoneInVertical) - mExpandPadding
            r = width.toFloat()
            b = height.toFloat()
        }
    }

    open fun makeScaleHorizontalZone(canvas: Canvas, bitmap: Bitmap) {
        // A full-height strip on the right edge. It overlaps the whirling and ratio zones, and the
        // order in checkInTheZone gives those priority.
        mScaleHorizontalZone.apply {
            l = (width - mBitmapWidth) - (mExpandPadding) - (addTouchZoneInHorizontal)
            t = 0f
            r = width.toFloat()
            b = height.toFloat()
        }
    }

    open fun makeScaleVerticalZone(canvas: Canvas, bitmap: Bitmap) {
        // A bottom strip between the left and right handle columns. Its ends stop where the corner
        // zones begin.
        mScaleVerticalZone.apply {
            l = (mExpandPadding + mBitmapWidth) + (addTouchZoneInHorizontal)
            t = (height - mBitmapWidth) - (addTouchZoneInVertical) - mExpandPadding
            r = (width - mBitmapWidth) - (addTouchZoneInHorizontal) - mExpandPadding
            b = height.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Called on every event so the parent list does not intercept the drag. Most branches
        // return true, so the view consumes the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Aspect ratio at the start of the gesture, used by ratio scaling with mLockP.
                proportion = width.toFloat() / height
                onEventDown(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Secondary pointers are not consumed and are otherwise ignored.
                false
            }
            MotionEvent.ACTION_UP -> {
                onEventUp(event)
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    // While the finger stays within touchSlop of the down point and over the
                    // translation area, the move is swallowed so a small jitter still counts as a
                    // tap. Any other move starts real handling.
                    !mIsMoving && abs(event.x - startX) < touchSlop && abs(event.y - startY) < touchSlop && (checkInTheZone(
                            event.x, event.y
                        ) == TouchType.TRANSLATION) -> true

                    else -> {
                        // Stays true until onEventUp, so later moves skip the slop test even when
                        // they return inside it.
                        mIsMoving = true
                        when {
                            mIsLocked -> true //锁定时不处理move
                            !mIsSelected -> true
                            touchTypeDown == TouchType.TRANSLATION -> {
                                // Raw positions are truncated to Int before the delta is taken.
                                // Example: last 100.0 and now 112.8 give dx = 12.
                                val moveX = event.rawX.toInt()
                                val moveY = event.rawY.toInt()
                                val dx = moveX - mRawX
                                val dy = moveY - mRawY
                                mRawX = moveX.toFloat()
                                mRawY = moveY.toFloat()
                                // Dividing by parentScan converts the screen delta into the
                                // parent's coordinate space before it is added to the current
                                // translation.
                                val newX = dx / parentScan + translationX
                                val newY = dy / parentScan + translationY
                                translationX = newX
                                translationY = newY
                                // Posts the new position and size under the Int tag. A tag of any
                                // other type makes the cast throw.
                                postObject(
                                    "TRANSLATION_TOGETHER",
                                    TranslationEntity(
                                        translationX,
                                        translationY,
                                        width.toFloat(),
                                        height.toFloat(),
                                        this.tag as Int
                                    )
                                )
                                getChildRectanglePoints()
                                true
                            }
                            touchTypeDown == TouchType.SCALE_RATIO -> {
                                onEventScaleRatio(event)
                            }
                            touchTypeDown == TouchType.WHIRLING -> {
                                // Slide rotation needs both flags. Otherwise the move is swallowed
                                // by returning from onTouchEvent directly.
                                if (!mEnableWhirling || !mEnableSlideToWhirling) {
                                    return true
                                }
                                val x = event.rawX
                                val y = event.rawY
                                //根据触点在屏幕的绝对点来算角度
                                val deg = getDegress(x, y) - getDegress(mRawX, mRawY)
                                //旋转View角度：原角度 + 旋转的角度 %360(防止超出一周360)
                                rotation = (rotation + deg) % 360
                                //将本次触点的位置作为旧位置存储，继续等待产生新的位移
                                mRawX = x
                                mRawY = y
                                Log.i(
                                    TAG,
                                    "onTouchEvent: " +
                                            "touchTypeDown -> WHIRLING rotation = $rotation , " +
                                            "centerX = $mCenterX , centerY = $mCenterY"
                                )
                                true
                            }
                            touchTypeDown == TouchType.SCALE_HORIZONTAL -> {
                                onEventScaleHorizontal(event)
                            }
                            touchTypeDown == TouchType.SCALE_VERTICAL -> {
                                onEventScaleVertical(event)
                            }
                            else -> true
                        }
                    }
                }

            }

            MotionEvent.ACTION_POINTER_UP -> {//双指触摸被放开
                // Releasing a second finger is consumed with no effect.
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                mIsMoving = false
                if (parent != null) {
                    (parent.parent as ViewGroup).clipChildren = true
                    (parent.parent as ViewGroup).clipToPadding = true
                }
                true
            }

            else -> true

        }
    }

    /** 水平大小 ==========================================start */
    open fun onEventScaleHorizontal(event: MotionEvent): Boolean {
        // Changes the width according to the current rotation. Only exact angles 0, 90, 180 and
        // 270 match a branch; any other angle re-applies unchanged params and still posts
        // HORIZONTAL_TOGETHER.
        Log.i(TAG, "onTouchEvent: touchTypeDown -> SCALE_HORIZONTAL")

        //宽度
        val rawY = event.rawY
        val rawX = event.rawX
        // Screen deltas divided by parentScan and truncated. Example: 25 px at parentScan 2 gives
        // 12.
        val moveX: Int =
            ((rawX - mRawX) / parentScan).toInt()
        val moveY: Int =
            ((rawY - mRawY) / parentScan).toInt()
        mRawY = rawY
        mRawX = rawX
        // The layoutParams must be RecyclerView.LayoutParams, or the cast throws.
        val layoutParams = layoutParams as RecyclerView.LayoutParams
        when (rotation) {
            0f -> {
                // At 0° a shrink that would reach mMinWidth is refused, while growth is always
                // applied.
                if (layoutParams.width + moveX <= mMinWidth && moveX < 0) return true
                layoutParams.width += moveX
            }
            90f -> {
                if (layoutParams.width + moveY <= mMinWidth) return true
                layoutParams.width += moveY
                // At 90° the vertical drag drives the width, and translationX is offset by half of
                // that change.
                translationX -= moveY / 2f
            }
            180f -> {
                // moveX / 2 * 2 uses integer division, rounding toward zero to an even number.
                // Example: 7 gives 6 and -7 gives -6.
                if (layoutParams.width - moveX / 2 * 2 <= mMinWidth) return true
                layoutParams.width -= moveX / 2 * 2
                translationY += moveY / 2f
            }
            270f -> {
                if (layoutParams.width - moveY / 2 * 2 <= mMinWidth) return true
                layoutParams.width -= moveY / 2 * 2
                translationX += moveY / 2f
            }
        }
        // Re-assigning layoutParams requests a new layout, so width and height change only on the
        // next layout pass.
        this.layoutParams = layoutParams
        // Keeps proportion current so later ratio scaling preserves the new shape.
        proportion = layoutParams.width.toFloat() / layoutParams.height
        Log.i(TAG, "onTouchEvent: touchTypeDown -> SCALE_HORIZONTAL")
        // width and height here are still the sizes from before the layout pass requested above.
        postObject(
            "HORIZONTAL_TOGETHER",
            TranslationEntity(
                translationX,
                translationY,
                width.toFloat(),
                height.toFloat(),
                this.tag as Int
            )
        )

        return true
    }

    /** 水平大小 ==========================================end */
    /** 垂直大小 ==========================================start */
    open fun onEventScaleVertical(event: MotionEvent): Boolean {
        // Like the horizontal path, these deltas are divided by parentScan, but they stay floats.
        Log.i(TAG, "onTouchEvent: touchTypeDown -> SCALE_VERTICAL")
        val y = event.rawY
        val x = event.rawX
        val moveX = (x - mRawX) / parentScan
        val moveY = (y - mRawY) / parentScan
        mRawY = y
        mRawX = x
        val layoutParams = layoutParams as RecyclerView.LayoutParams
        when (rotation) {
            0f -> {
                // At 0° a shrink that would reach mMinHeight is refused. Example: height 100,
                // moveY -30 and mMinHeight 80 give 70 <= 80, so nothing changes.
                if ((layoutParams.height + moveY).toInt() <= mMinHeight && moveY < 0) return true
                layoutParams.height = (layoutParams.height + moveY).toInt()
            }
            90f -> {
                // The delta is halved, truncated, then doubled. Example: 7.6 gives 3.8, then 3,
                // then 6.
                if (layoutParams.height - (moveX / 2).toInt() * 2 <= mMinHeight) return true
                layoutParams.height -= (moveX / 2).toInt() * 2
            }
            180f -> {
                if (layoutParams.height - (moveY / 2).toInt() * 2 <= mMinHeight) return true
                layoutParams.height -= (moveY / 2).toInt() * 2
            }
            270f -> {
                if (layoutParams.height + (moveX / 2).toInt() * 2 <= mMinHeight) return true
                layoutParams.height += (moveX / 2).toInt() * 2
            }
        }
        this.layoutParams = layoutParams
        // Updated for the same reason as in the horizontal path.
        proportion = layoutParams.width.toFloat() / layoutParams.height

        // Posts under VERTICAL_TOGETHER with the sizes from before the pending layout.
        postObject(
            "VERTICAL_TOGETHER",
            TranslationEntity(
                translationX,
                translationY,
                width.toFloat(),
                height.toFloat(),
                this.tag as Int
            )
        )

        return true
    }

    /** 垂直大小 ==========================================end */
    /** 点击/拖动结束 ==========================================start */
    open fun onEventUp(event: MotionEvent): Boolean {
        // The screen center becomes the first-layout origin plus half the size and the change in
        // translation and start margin since first layout. Example: origin 100, width 200,
        // translation grown by 30 and margin grown by 10 give 240.
        mCenterX = (mCenterX0 + width / 2 + translationX) + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(
            layoutParams as MarginLayoutParams
        ) else 0) - mInitMarginStart - mInitTranslationX
        // Same computation vertically, using topMargin, which is 0 when the params are not
        // MarginLayoutParams.
        mCenterY =
            (mCenterY0 + height / 2 + translationY) + ((layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0) - mInitMarginTop - mInitTranslationY

        Log.d(TAG, "onTouchEvent: 屏幕的绝对中点 centerX = $mCenterX , centerY = $mCenterY")

        Log.d(TAG, "onTouchEvent: touchTypeDown = $touchTypeDown , mIsMoving = $mIsMoving")

        //在不超过滑动判定范围，但是取消点击，而进入时间的，还将touchTypeDown = TouchType.SINGLE_CLICK
        if (!mIsMoving && touchTypeDown == TouchType.TRANSLATION) {
            touchTypeDown = TouchType.SINGLE_CLICK
        }
        //设置触摸事件的状态
        //如果不是滚轮点击，则设置元素的属性选择状态
        Logger.i("是否滑动 = $mIsMoving")
        // A tap posts the opposite selection state and a drag re-posts the current one. This
        // method itself never changes mIsSelected.
        if (!mIsMoving) {
            //没有滑动时，选区取反
            postObject(
                "SELECT_CHANGE",
                AndSetSelectKey(this.tag as Int, !mIsSelected)
            )
        } else {
            postObject(
                "SELECT_CHANGE",
                AndSetSelectKey(this.tag as Int, mIsSelected)
            )
        }

        // Posted on every release, so listeners get the final position even after a pure tap.
        postObject(
            "TRANSLATION_TOGETHER",
            TranslationEntity(
                translationX,
                translationY,
                width.toFloat(),
                height.toFloat(),
                this.tag as Int
            )
        )

        //手指从屏幕上拿走了，标志设置成false
        mIsMoving = false
        //单击事件
        //touchTypeDown == TouchType.TRANSLATION 平移，没有滑动就算单击
        //单击时间会产生一个500毫秒的持续时间
        if (touchTypeDown == TouchType.SINGLE_CLICK) {
            // Every tap increments the count, but only the first one schedules the CLICK_MODE
            // message. Taps inside the 500 ms window only add to clickTimes, and the handler then
            // chooses single or double.
            clickTimes++
            Log.d(TAG, "onTouchEvent: clickTimes = $clickTimes ")
            //只有第一次点击才会发送延时的点击消息
            if (!touchEventHandler.hasMessages(CLICK_MODE)) {
                // Reuses a pooled Message from the handler instead of allocating one.
                val obtainMessage: Message = touchEventHandler.obtainMessage()
                obtainMessage.what = CLICK_MODE
                touchEventHandler.sendMessageDelayed(obtainMessage, CLICK_TIME_AGAIN)
                Log.d(TAG, "onTouchEvent: sendMessageDelayed(this, CLICK_TIME_AGAIN) --$obtainMessage")
                Log.d(TAG, "onTouchEvent: CLICK_TIME_AGAIN")
            }
        }
        //旋转，滑动事件只能触发旋转事情，不能触发点击事故
        else if (touchTypeDown == TouchType.WHIRLING && checkInTheZone(
                event.x, event.y
            ) == TouchType.WHIRLING
        ) {
            // A tap released on the rotate button turns the view 90° clockwise, but only when
            // slide rotation is off. Example: 270 becomes (270 + 90) % 360 = 0.
            if (mEnableWhirling && !mEnableSlideToWhirling) {
                rotation = (rotation + 90) % 360
            }
        }
        //删除
        else if (touchTypeDown == TouchType.DELETE && !mIsLocked && mIsSelected && checkInTheZone(
                event.x, event.y
            ) == TouchType.DELETE
        ) {
            (parent as ViewGroup?)?.removeView(this)
        }


        // Restores the clipping that onEventDown turned off on the grandparent. removeView above
        // clears parent, so a deleted view skips this step.
        if (parent != null) {
            (parent.parent as ViewGroup).clipChildren = true
            (parent.parent as ViewGroup).clipToPadding = true
        }

        // The release is always consumed.
        return true
    }

    /** 点击/拖动结束 ==========================================end */
    /** 按下开始 ==========================================start */
    open fun onEventDown(event: MotionEvent): Boolean {
        (parent.parent as ViewGroup).clipChildren = false
        (parent.parent as ViewGroup).clipToPadding = false

        //这里记录的何止，用于手指滑动时的对比
        mRawX = event.rawX
        // onEventDown turns off clipping on the grandparent so the view can draw and move past its
        // bounds during the gesture. It also stores the raw start used as the base of the first
        // move delta.
        mRawY = event.rawY
        // Local start point for the slop test in ACTION_MOVE.
        startX = event.x
        startY = event.y
        // Classified once here, so the whole gesture keeps this class.
        touchTypeDown = checkInTheZone(event.x, event.y)
        return true
    }

    /** 按下开始 ==========================================end */
    /** 等比缩放 ==========================================start */
    open fun onEventScaleRatio(event: MotionEvent): Boolean {
        // The raw delta is truncated, divided by parentScan, then truncated again. Example: 9.7
        // gives 9, then 4.5, then 4 at parentScan 2.
        if (mIsScaleRatioFromTopLeft) {
            //计算每次移动后偏移量
            val moveX: Int =
                (((event.rawX - mRawX).toInt()) / parentScan).toInt()
            mRawX = event.rawX
            val moveY: Int =
                (((event.rawY - mRawY).toInt()) / parentScan).toInt()
            mRawY = event.rawY
            println("mRawX=$mRawX,mRawY=$mRawY")
            //获取layout参数
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            when (rotation) {
                0f -> {
                    //新的宽度
                    val newWidth = (layoutParams.width + moveX).coerceAtLeast(mMinWidth)
                    //新的高度，保持原等比例的长宽比
                    var newHeight = newWidth / proportion
                    //不锁定比例时按滑动距离计算高度
                    if (!mLockP) {
                        // Unlocked ratio lets the height follow the vertical drag on its own.
                        newHeight = (layoutParams.height + moveY).coerceAtLeast(mMinHeight).toFloat()
                    }
                    // Values are first clamped up to the minimum, so hitting the minimum makes the
                    // `<=` check reject the whole move instead of snapping to it. Example: width
                    // 90, moveX -15 and min 80 give 80, so the move is ignored.
                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    //重置宽高
                    layoutParams.width = newWidth
                    // The derived float height is truncated. Example: 150 / 1.6 = 93.75 becomes
                    // 93.
                    layoutParams.height = newHeight.toInt()
                    //设置
                    layoutParams.setMargins(0, 0, 0, 0)
                    // Margins are zeroed before the params are applied, only in this 0° branch.
                    this.layoutParams = layoutParams
                }
                // At 90° the vertical drag drives the width and the horizontal drag the height.
                // The translation shifts by half of each delta.
                90f -> {
                    //新的宽度
                    val newWidth = (layoutParams.width + moveY).coerceAtLeast(mMinWidth)
                    //新的高度，保持原等比例的长宽比
                    var newHeight = newWidth / proportion
                    //不锁定比例时按滑动距离计算高度
                    if (!mLockP) {
                        newHeight = (layoutParams.height - moveX).coerceAtLeast(mMinHeight).toFloat()
                    }
                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    //重置宽高
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight.toInt()
                    println("mRaw newWidth=$newWidth,mRaw newHeight=$newHeight")
                    //布局对齐
                    translationX -= moveY / 2f //平移默认按照顺时针移动的
                    translationY += moveX / 2f
                    println("mRaw translationX=$translationX,mRaw translationY=$translationY")
                    //设置
                    this.layoutParams = layoutParams
                }
                // At 180° the width starts from the measured this.width rather than
                // layoutParams.width, and the drag grows it in the opposite direction.
                180f -> {
                    //新的宽度
                    val newWidth = (this.width - moveX).coerceAtLeast(mMinWidth)
                    //新的高度，保持原等比例的长宽比
                    var newHeight = newWidth / proportion
                    //不锁定比例时按滑动距离计算高度
                    if (!mLockP) {
                        newHeight = (layoutParams.height - moveY).coerceAtLeast(mMinHeight).toFloat()
                    }
                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    //重置宽高
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight.toInt()
                    //布局对齐
                    translationX += moveX / 2f
                    translationY += moveY / 2f
                    //设置
                    this.layoutParams = layoutParams
                }
                // At 270° the vertical drag shrinks the width, and the translation shifts by half
                // of each delta with the signs mirrored from 90°.
                270f -> {
                    //新的宽度
                    val newWidth = (this.width - moveY).coerceAtLeast(mMinWidth)
                    //新的高度，保持原等比例的长宽比
                    var newHeight = newWidth / proportion
                    //不锁定比例时按滑动距离计算高度
                    if (!mLockP) {
                        newHeight = (layoutParams.height + moveX).coerceAtLeast(mMinHeight).toFloat()
                    }
                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    //重置宽高
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight.toInt()
                    //布局对齐
                    translationX += moveY / 2f
                    translationY -= moveX / 2f
                    //设置
                    this.layoutParams = layoutParams
                }
            }
            // Returns true even when no rotation branch matched.
            return true
        } else {
            //滑动的位移
            val moveX = (event.rawX - mRawX).toInt()
            mRawX = event.rawX
            val moveY = (event.rawY - mRawY).toInt()
            mRawY = event.rawY

            val layoutParams = layoutParams as RecyclerView.LayoutParams
            when (rotation) {
                0f -> {
                    //新的宽度
                    val newWidth = (layoutParams.width + moveX).coerceAtLeast(mMinWidth)
                    //新的高度
                    val newHeight = (layoutParams.height + moveY).coerceAtLeast(mMinHeight)
                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight
                    this.layoutParams = layoutParams
                }
                90f -> {
                    //新的宽度
                    val newWidth = (this.width - moveX / 2 * 2).coerceAtLeast(mMinWidth)
                    //新的高度
                    val newHeight = (layoutParams.height + moveY).coerceAtLeast(mMinHeight)

                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight

                    this.layoutParams = layoutParams
                }
                180f -> {
                    //新的宽度
                    val newWidth = (this.width - moveX / 2 * 2).coerceAtLeast(mMinWidth)
                    //新的高度
                    val newHeight = (layoutParams.height + moveY).coerceAtLeast(mMinHeight)

                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight

                    this.layoutParams = layoutParams
                }
                270f -> {
                    //新的宽度
                    val newWidth = (this.width + moveX / 2 * 2).coerceAtLeast(mMinWidth)
                    //新的高度
                    val newHeight = (layoutParams.height + moveY).coerceAtLeast(mMinHeight)

                    if (newWidth <= mMinWidth) {
                        return true
                    }
                    if (newHeight <= mMinHeight) {
                        return true
                    }
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight

                    this.layoutParams = layoutParams
                }
            }
            return true
        }
    }

    /** 等比缩放 ==========================================end */

    //单击事件
    //默认选中的元素，再次点击就取消该元素
    open fun eventSingleClick() {
        // An unselected view posts SELECT_CHANGE with true and then turns itself selected locally.
        // A selected view turns itself unselected without posting.
        if (!mIsSelected) {
            postObject("SELECT_CHANGE", AndSetSelectKey(this.tag as Int, !isMulSelected()))
        }
        this.setMulIsSelect(!mIsSelected)
    }

    //双击事件
    open fun eventDoubleClick() {
        // Only a selected view posts DOUBLE_CLICK_P. The value sent is !isMulSelected(), which is
        // false at that point.
        if (mIsSelected) {
            postObject("DOUBLE_CLICK_P", AndSetSelectKey(this.tag as Int, !isMulSelected()))
        }
    }

    /**
     * Angle of (x, y) around the stored center in degrees, in the range -180 to 180. Example: a
     * point straight below the center gives 90.
     */
    private fun getDegress(x: Float, y: Float): Float {
        val m: Float = x - mCenterX
        val n: Float = y - mCenterY
        return Math.toDegrees(Math.atan2(n.toDouble(), m.toDouble())).toFloat()
    }

    /**
     * Rasterizes the drawable into a square of mBitmapWidth pixels. A missing resource throws at
     * the `!!`, and a width below 1 px makes Bitmap.createBitmap throw.
     */
    private fun createBitmap(context: Context, vectorDrawableId: Int): Bitmap {
        val vectorDrawable =
            ContextCompat.getDrawable(context, vectorDrawableId)
        val bitmap = Bitmap.createBitmap(
            mBitmapWidth.toInt(), mBitmapWidth.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }


    /**
     * Drops a pending tap message so no click is handled for a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //清理消息队列中点单击事件，点击完单元素就不存在了
        touchEventHandler.removeMessages(CLICK_MODE)
    }

    /**
     * Runs once per tap window. A count of 1 means single click and 2 or more means double click,
     * each gated by its enable flag. The count is reset afterwards. The `!!` throws if the view
     * has already been collected.
     */
    class TouchEventHandler(looper: Looper, view: MultiEventLL) : Handler(looper) {
        private val view: WeakReference<MultiEventLL> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            Log.d(
                TAG,
                "onTouchEvent: msg.what = " + msg.what + " , clickTimes = " + view.get()!!.clickTimes
            )
            if (SINGLE_CLICK == view.get()!!.clickTimes) {
                //执行元素的单击时间
                if (view.get()!!.mEnableSingleClick)
                    view.get()!!.eventSingleClick()
            } else if (DOUBLE_CLICK <= view.get()!!.clickTimes) {
                //执行元素的双击选中事件
                if (view.get()!!.mEnableDoubleClick)
                    view.get()!!.eventDoubleClick()
            }
            view.get()!!.clickTimes = 0 //点击次数恢复初始值0
        }
    }

    /**
     * Invalidates so the next draw switches between the lock icon and the handles.
     */
    fun setIsLock(lock: Boolean) {
        mIsLocked = lock
        invalidate()
    }

    fun isLock(): Boolean {
        return mIsLocked
    }

    /**
     * 利用滑动点的x，y坐标分别与变级时获取的x，y坐标比较，判断是否在指定区域
     * 将限制的点做上标记
     * onTouchEvent ACTION_MOVE 中的判断位置是区域的优先级问题
     */
    private fun checkInTheZone(touchX: Float, touchY: Float): TouchType {
        // Strict bounds checks, tested in priority order: delete, whirling, ratio, horizontal,
        // vertical. Example: a point in both the horizontal strip and the ratio corner returns
        // SCALE_RATIO. Anything else means translation.
        if (touchX > mDeleteZone.l && touchX < mDeleteZone.r
            && touchY > mDeleteZone.t && touchY < mDeleteZone.b
        ) {
            return TouchType.DELETE
        } else if (touchX > mWhirlingZone.l && touchX < mWhirlingZone.r
            && touchY > mWhirlingZone.t && touchY < mWhirlingZone.b
        ) {
            return TouchType.WHIRLING
        } else if (touchX > mScaleRatioZone.l && touchX < mScaleRatioZone.r
            && touchY > mScaleRatioZone.t && touchY < mScaleRatioZone.b
        ) {
            return TouchType.SCALE_RATIO
        } else if (touchX > mScaleHorizontalZone.l && touchX < mScaleHorizontalZone.r
            && touchY > mScaleHorizontalZone.t && touchY < mScaleHorizontalZone.b
        ) {
            return TouchType.SCALE_HORIZONTAL
        } else if (touchX > mScaleVerticalZone.l && touchX < mScaleVerticalZone.r
            && touchY > mScaleVerticalZone.t && touchY < mScaleVerticalZone.b
        ) {
            return TouchType.SCALE_VERTICAL
        } else {
            return TouchType.TRANSLATION
        }
    }

    fun setWH(w: Int, h: Int) {
        // Sets the size without updating proportion and without posting any event.
        val layoutParams = layoutParams as RecyclerView.LayoutParams
        layoutParams.width = w
        layoutParams.height = h

        this.layoutParams = layoutParams
    }

    fun setXY(x: Float, y: Float) {
        // Moves the view directly. No event is posted and mCenterX/mCenterY are not refreshed.
        this.translationX = x
        this.translationY = y
    }

    //计算子View矩形的左上、右下坐标
    fun getChildRectanglePoints(): FloatArray {
        // Gives left and top as margin + translation + mExpandPadding + mBitmapWidth / 2, which is
        // the child's inset, and right and bottom by adding the child size. Rotation is ignored.
        // Example: margin 0, translation 50, padding 15 and child 100 give 65 and 165.
        val array = floatArrayOf(0f, 0f, 0f, 0f)
        array[0] =
            ((layoutParams as? MarginLayoutParams)?.leftMargin
                ?: 0) + (translationX) + mExpandPadding + mBitmapWidth / 2
        array[1] =
            ((layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0) + (translationY) + mExpandPadding + mBitmapWidth / 2
        array[2] =
            ((layoutParams as? MarginLayoutParams)?.leftMargin
                ?: 0) + (translationX) + mExpandPadding + mBitmapWidth / 2 + (getChildAt(0).width)
        array[3] =
            ((layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0) + (translationY) + mExpandPadding + mBitmapWidth / 2 + (getChildAt(0).height)

        Logger.i("left = ${DisplayUtil.px2mm(array[0])},top = ${DisplayUtil.px2mm(array[1])},right = ${DisplayUtil.px2mm(array[2])},bottom = ${DisplayUtil.px2mm(array[3])}")
        return array
    }

    private fun isLineIntersectRectangle(
        linePointX1: Float,
        linePointY1: Float,
        linePointX2: Float,
        linePointY2: Float,
        rectanglePointX1: Float,
        rectanglePointY1: Float,
        rectanglePointX2: Float,
        rectanglePointY2: Float
    ): Boolean {

        // compute a, b, c, given two points (x1, y1 ), (x2, y2)
        var result = false
        // a, b and c describe the line a·x + b·y + c = 0 through both points. Plugging in a corner
        // gives a signed side value.
        val a: Float = linePointY1 - linePointY2
        val b: Float = linePointX2 - linePointX1
        val c: Float = linePointX1 * linePointY2 - linePointX2 * linePointY1
        // compute z1, z2, z3, z4
        val z1: Float = a * rectanglePointX1 + b * rectanglePointY1 + c
        val z2: Float = a * rectanglePointX2 + b * rectanglePointY1 + c
        val z3: Float = a * rectanglePointX1 + b * rectanglePointY2 + c
        val z4: Float = a * rectanglePointX2 + b * rectanglePointY2 + c
        // the line can only cross the rectangle if a pair of opposite corners is not on the same side of it
        if (!(z1 >= 0 && z4 <= 0) && !(z1 <= 0 && z4 >= 0) &&
            !(z3 >= 0 && z2 <= 0) && !(z3 <= 0 && z2 >= 0)
        ) {
            // Otherwise the segment may still lie outside, so the bounding checks below decide.
            result = false
        } else {
            // rectangle is bounded by p1, p2, p3, p4
            result = true
            // now we only need to check if any part of the line is in the rectangle
            var rectBoundingX1 = 0f
            var rectBoundingY1 = 0f
            var rectBoundingX2 = 0f
            var rectBoundingY2 = 0f
            // Sorts the corners so that X1/Y1 hold the larger and X2/Y2 the smaller coordinate.
            if (rectanglePointX1 > rectanglePointX2) {

                rectBoundingX1 = rectanglePointX1

                rectBoundingX2 = rectanglePointX2
            } else {
                rectBoundingX1 = rectanglePointX2
                rectBoundingX2 = rectanglePointX1
            }
            if (rectanglePointY1 > rectanglePointY2) {

                rectBoundingY1 = rectanglePointY1

                rectBoundingY2 = rectanglePointY2
            } else {
                rectBoundingY1 = rectanglePointY2
                rectBoundingY2 = rectanglePointY1
            }
            // Both endpoints beyond the same edge means the segment misses. Example: the segment x
            // = 10..20 against a rectangle spanning x 0..5 is rejected here.
            if (linePointX1 > rectBoundingX1 && linePointX2 > rectBoundingX1) { // two lines are both at the right side of rect
                result = false
            } else if (linePointX1 < rectBoundingX2 && linePointX2 < rectBoundingX2) { // two lines are both at the left side of rect
                result = false
            } else if (linePointY1 > rectBoundingY1 && linePointY2 > rectBoundingY1) { // two lines are both at the bottom side of rect
                result = false
            } else if (linePointY1 < rectBoundingY2 && linePointY2 < rectBoundingY2) { // two lines are both at the up side of rect
                result = false
            }
        }
        return result
    }

    /**
     * Mutable so the make*Zone methods can update it in place each frame without allocating.
     */
    data class TouchZone(var l: Float, var t: Float, var r: Float, var b: Float)

    fun setMulIsSelect(isSelected: Boolean) {
        /**
         * Redraws only when the state actually changes.
         */
        if (mIsSelected != isSelected) {
            mIsSelected = isSelected
            invalidate()
        }
    }

    fun isMulSelected(): Boolean {
        return mIsSelected
    }

    fun enableTranslation(isEnable: Boolean) {
        // Only stores the flag. Nothing is drawn for it, so no invalidate is needed.
        mEnableTranslation = isEnable
    }

    fun enableWhirling(isEnable: Boolean) {
        // Invalidates so the button appears or disappears on the next draw, where its zone is also
        // rebuilt.
        mEnableWhirling = isEnable
        invalidate()
    }

    fun enableScaleHorizontal(isEnable: Boolean) {
        mEnableScaleHorizontal = isEnable
        invalidate()
    }

    fun enableScaleVertical(isEnable: Boolean) {
        mEnableScaleVertical = isEnable
        invalidate()
    }

    fun enableScaleRatio(isEnable: Boolean) {
        mEnableScaleRatio = isEnable
        invalidate()
    }

    fun enableDelete(isEnable: Boolean) {
        mEnableDelete = isEnable
        invalidate()
    }

    /**
     * 该标志表示是否支持滑动旋转 默认不支持
     *
     * @param isEnable 该标志表示是否支持滑动旋转
     */
    fun enableSlideToWhirling(isEnable: Boolean) {
        // Read only in ACTION_MOVE and onEventUp, so no redraw is needed.
        mEnableSlideToWhirling = isEnable
    }

    /**
     * Runs after all property initializers above, so mPaintLine, the zones and the lazy delegates
     * already exist when initialize uses them.
     */
    init {
        mDeleteResId = deleteResId
        mLockP = lockP
        mWhirlingResId = whirlingResId
        mScaleHorizontalResId = scaleHorizontalResId
        mScaleRatioResId = scaleRatioResId
        mScaleVerticalResId = scaleVerticalResId
        mLockResId = lockResId
        mEnableWhirling = enableWhirling
        mEnableDelete = enableDelete
        mEnableScaleRatio = enableScaleRatio
        mEnableScaleHorizontal = enableScaleHorizontal
        mEnableScaleVertical = enableScaleVertical
        mEnableTranslation = enableMove
        mEnableSlideToWhirling = enableSlideToWhirling
        mEnableSingleClick = enableSingleClick
        mEnableDoubleClick = enableDoubleClick
        mDesignBitmapProportion = designBitmapProportion
        mBitmapWidth = sizeAdj
        mExpandPadding = padding
        // Example: sizeAdj 30 and padding 0 give a padding of 15, so handle centers sit
        // on the frame line.
        mTotalPadding = sizeAdj / 2 + padding
        initialize()
    }
}
