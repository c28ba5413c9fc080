/*
 * An abstract FrameLayout that holds one child and lets the user drag, rotate, resize or delete it
 * by touch, drawing a dashed outline and handle icons around it while selected. On each pass
 * dispatchDraw paints the handles and rebuilds their TouchZone hit boxes in local coordinates. On
 * ACTION_DOWN, checkInTheZone matches the touch point against those boxes to pick a TouchType, and
 * ACTION_MOVE then routes to translation, slide rotation or one of the scale methods. Resizing
 * rewrites the EditZoneLayoutParams width, height and margins with a separate formula for each of
 * the four right-angle rotations. Taps are counted and resolved into single or double clicks by a
 * delayed Handler message, and selection and translation changes go to postObject keyed by the
 * view's Long tag.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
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

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.IndustryAndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.IndustryTranslationEntity
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * The constructor arguments only seed the mutable fields below, and the enable flags can be
 * changed later through the enable* setters. minWidth and minHeight are widened by half an icon
 * plus expandPadding, because that band around the child holds the outline and the icons. The on*,
 * draw*, make* and event* members are open, so a subclass can replace any stage of the gesture or
 * drawing pipeline.
 */
abstract class MultiEventLayout(
        context: Context,
        deleteResId: Int = R.drawable.editarea_delete,
        whirlingResId: Int = R.drawable.editarea_rotation,
        scaleHorizontalResId: Int = R.drawable.editarea_scale_horizontal,
        scaleRatioResId: Int = R.drawable.editarea_scale,
        scaleVerticalResId: Int = R.drawable.editarea_scale_vertical,
        lockResId: Int = R.drawable.ic_lock,
        enableWhirling: Boolean = false,
        enableDelete: Boolean = false,
        enableScaleRatio: Boolean = false,
        enableScaleHorizontal: Boolean = false,
        enableScaleVertical: Boolean = false,
        enableTranslation: Boolean = true,
        enableSlideToWhirling: Boolean = false,
        /**单击是否可用**/
        enableSingleClick: Boolean = true,
        /**双击是否可用**/
        enableDoubleClick: Boolean = true,
        designBitmapProportion: Float = 1f,
        minWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        minHeight: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
        bitmapWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3f, context.resources.displayMetrics),
        expandPadding: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, context.resources.displayMetrics)
) : FrameLayout(context), MultiEvent {
    /**
     * Extra size added to the handle hit boxes beyond the icon itself. It is written only in
     * dispatchDraw, just before the boxes are rebuilt from it.
     */
    protected var addTouchZoneInHorizontal: Float = 0f
    protected var addTouchZoneInVertical: Float = 0f

    /**
     * SINGLE_CLICK and DOUBLE_CLICK are compared against clickTimes. CLICK_MODE is the Handler
     * message what, and CLICK_TIME_AGAIN is the window in milliseconds during which further taps
     * are counted before the click is resolved.
     */
    companion object {
        const val SINGLE_CLICK = 1
        const val DOUBLE_CLICK = 2
        const val CLICK_MODE = 0
        const val CLICK_TIME_AGAIN = 500L
        const val TAG = "DragLayout"
    }

    /**
     * Taps seen since the pending CLICK_MODE message was queued; TouchEventHandler reads it when
     * the message fires and then resets it to zero.
     */
    private var clickTimes: Int = 0
    //是否根据左上角坐标
    private val mIsScaleRatioFromTopLeft = true
    var mSelectMode = SelectMode.SINGLE_SELECTION_MODE

    //用于绘制虚线
    private lateinit var mDashPath: DashPathEffect
    /**
     * When true, moves are ignored after the SELECT_CHANGE post, and dispatchDraw shows only the
     * lock icon in place of the handles.
     */
    private var mIsLocked = false
    /**
     * Set once a move gets past the slop check or starts on a handle; onEventUp reads it to tell a
     * tap from a drag and then clears it.
     */
    private var mIsMoving = false
    /**
     * Bound to the main looper, so click resolution always runs on the UI thread; the handler
     * holds this view only through a WeakReference.
     */
    private val touchEventHandler = TouchEventHandler(Looper.getMainLooper(), this)
    //是否有被选中
    private var mIsSelected: Boolean = true
    /**
     * Handle on which the current gesture began, set in onEventDown. onEventUp rewrites
     * TRANSLATION to SINGLE_CLICK for a tap.
     */
    private var touchTypeDown: TouchType = TouchType.TRANSLATION
    private var mEnableTranslation: Boolean = enableTranslation
    private var mEnableSingleClick: Boolean = enableSingleClick
    private var mEnableDoubleClick: Boolean = enableDoubleClick

    //宽高比
    protected var proportion: Float = 0.toFloat()
    private var mDeleteResId = deleteResId
    private var mWhirlingResId = whirlingResId
    private var mScaleHorizontalResId = scaleHorizontalResId
    private var mScaleRatioResId = scaleRatioResId
    private var mScaleVerticalResId = scaleVerticalResId
    private var mLockResId = lockResId

    /**
     * Each icon is rasterised on first use at mBitmapWidth pixels square, so it takes whatever
     * mBitmapWidth holds at that moment.
     */
    private val mDeleteBitmap by lazy { createBitmap(context, mDeleteResId) }
    private val mWhirlingBitmap by lazy { createBitmap(context, mWhirlingResId) }
    private val mScaleHorizontalBitmap by lazy { createBitmap(context, mScaleHorizontalResId) }
    private val mScaleRatioBitmap by lazy { createBitmap(context, mScaleRatioResId) }
    private val mScaleVerticalBitmap by lazy { createBitmap(context, mScaleVerticalResId) }
    private val mLockBitmap by lazy { createBitmap(context, mLockResId) }

    //旋转图标的范围
    protected var mWhirlingZone = TouchZone(0f, 0f, 0f, 0f)
    //删除图标的范围
    protected var mDeleteZone = TouchZone(0f, 0f, 0f, 0f)
    //等比缩放图标的范围
    protected var mScaleRatioZone = TouchZone(0f, 0f, 0f, 0f)
    //水平缩放图标的范围
    protected var mScaleHorizontalZone = TouchZone(0f, 0f, 0f, 0f)
    /**
     * Like the zones above, this is a local-coordinate hit box in TouchZone's l, t, r, b form. All
     * boxes start empty, so no handle can match until the first dispatchDraw fills them.
     */
    protected var mScaleVerticalZone = TouchZone(0f, 0f, 0f, 0f)

    protected var mLockZone = TouchZone(0f, 0f, 0f, 0f)

    /**
     * Dashed stroke for the selection outline, configured in initialize.
     */
    private val mPaintLine = Paint()
    /**
     * Default paint, used so the icons are drawn unchanged.
     */
    private var mEmptyPaint = Paint()

    /**
     * 触点在屏幕所占大小
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var mDesignBitmapProportion: Float = designBitmapProportion

    /**
     * Local touch point at ACTION_DOWN, used only to measure the slop before a drag counts.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Smallest allowed outer size: the minimum content plus half an icon plus the expand gap. For
     * example, 126 px + 38/2 px + 12.6 px = 157.6, which truncates to 157.
     */
    protected var mMinWidth: Int = (minWidth + bitmapWidth / 2 + expandPadding).toInt()
    protected var mMinHeight: Int = (minHeight + bitmapWidth / 2 + expandPadding).toInt()

    /**
     * Applied as padding on every side, so the child sits inside it and the outline is drawn on
     * its inner edge with the icons straddling it.
     */
    private var mTotalPadding = bitmapWidth / 2 + expandPadding
    /**
     * Last screen position handled in a move. Each move handler takes its delta from this value
     * and then advances it, so every delta is per event, not measured from the down point.
     */
    protected var mRawX = 0f
    protected var mRawY = 0f
    /**
     * Screen-space centre used as the pivot for slide rotation. It is set after first layout and
     * refreshed on every ACTION_UP.
     */
    protected var mCenterX = 0f
    protected var mCenterY = 0f
    /**
     * Screen position of this view's top-left corner, captured once at first global layout.
     */
    protected var mCenterX0 = 0
    protected var mCenterY0 = 0

    private var mInitMarginStart = 0
    private var mInitMarginTop = 0
    private var mInitTranslationX = 0f
    private var mInitTranslationY = 0f

    private var mOriginTopLeftX = 0f
    private var mOriginTopLeftY = 0f

    private var mOriginBottomRightX = 0f
    private var mOriginBottomRightY = 0f

    private var mOriginBottomLeftX = 0f
    private var mOriginBottomLeftY = 0f

    private var mOriginTopRightX = 0f
    private var mOriginTopRightY = 0f

    private var mOriginChildTopLeftX = 0f
    private var mOriginChildTopLeftY = 0f


    /**
     * init calls this after every property declared above it has been assigned, mBitmapWidth and
     * mExpandPadding included. It sets mTotalPadding on all four sides, builds the outline paint,
     * and registers a layout listener that records the screen position.
     */
    private fun initialize() {
        setWillNotDraw(false)
        setPadding(mTotalPadding.toInt(), mTotalPadding.toInt(), mTotalPadding.toInt(), mTotalPadding.toInt())
        //用于绘制虚线
        mDashPath = DashPathEffect(floatArrayOf(5f, 5f), 0f)

        //绘制边框的画笔的初始化
        mPaintLine.color = mPaintLine.getColorAgency(R.color.colorFFC902)
        // The 0.2 mm line width is converted to pixels; dispatchDraw offsets the outline by half
        // of this value.
        mPaintLine.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 0.2f, context.resources.displayMetrics)
        mPaintLine.style = Paint.Style.STROKE
        //虚线
        mPaintLine.pathEffect = mDashPath
        mPaintLine.isAntiAlias = true
        mPaintLine.isDither = true

        // The listener removes itself on the first layout, so mCenterX0 and mCenterY0 are never
        // updated afterwards; onEventUp derives later centres from them.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val intArray = IntArray(2)
                this@MultiEventLayout.getLocationOnScreen(intArray)
                mCenterX0 = intArray[0]
                mCenterY0 = intArray[1]
                mInitMarginStart = (this@MultiEventLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                mInitMarginTop = (this@MultiEventLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                mInitTranslationX = this@MultiEventLayout.translationX
                mInitTranslationY = this@MultiEventLayout.translationY

                // Centre = top-left + half the size. For example, an origin of (100, 300) and a
                // size of 200×80 gives (200, 340), with integer halving of the size.
                mCenterX = mCenterX0.toFloat() + width / 2
                mCenterY = mCenterY0.toFloat() + height / 2
                Log.i(TAG, "onGlobalLayout: centerX0 = $mCenterX0 , centerY0 = $mCenterY0 , centerX = $mCenterX , centerY = $mCenterY , width = $width , height = $height")
            }
        })
    }

    /**
     * Throws instead of adding whenever more than one child is already present.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (this.childCount > 1) {
            throw Exception("该容器只支持添加一个子View")
        }
        super.addView(child, params)
    }

    override fun setFont(fontSrc: String) {
    }

    /**
     * 是否开启旋转图标
     * @param isEnable Boolean
     */
    fun enableWhirling(isEnable: Boolean) {
        // invalidate redraws the view, so the icon appears or disappears and its hit box is
        // rebuilt on the next dispatchDraw.
        mEnableWhirling = isEnable
        invalidate()
    }

    /**
     * 是否开启删除图标
     * @param isEnable Boolean
     */
    fun enableDelete(isEnable: Boolean) {
        mEnableDelete = isEnable
        invalidate()
    }

    /**
     * 是否开启等比例缩放图标
     * @param isEnable Boolean
     */
    fun enableScaleRatio(isEnable: Boolean) {
        mEnableScaleRatio = isEnable
        invalidate()
    }

    /**
     * 是否开启水平缩放图标
     * @param isEnable Boolean
     */
    fun enableScaleHorizontal(isEnable: Boolean) {
        mEnableScaleHorizontal = isEnable
        invalidate()
    }

    fun enableScaleVertical(isEnable: Boolean) {
        // Same redraw rule as the other icon toggles, for the handle on the bottom edge.
        mEnableScaleVertical = isEnable
        invalidate()
    }

    fun enableTranslation(isEnable: Boolean) {
        mEnableTranslation = isEnable
    }

    fun enableSlideToWhirling(isEnable: Boolean) {
        // Chooses whether the rotation handle turns the view by 90 degrees on a tap or follows a
        // drag. The flag is only read during touches, so no redraw is needed.
        mEnableSlideToWhirling = isEnable
    }

    fun isMulSelected(): Boolean {
        return mIsSelected
    }

    /**
     * Redraws only on a real change, since the outline and icons depend on this flag.
     */
    fun setMulIsSelect(isSelected: Boolean) {
        if (mIsSelected != isSelected) {
            mIsSelected = isSelected
            invalidate()
        }
    }

    /**
     * 是否开启各个图标
     */
    private var mEnableWhirling: Boolean = enableWhirling
    private var mEnableDelete: Boolean = enableDelete
    private var mEnableScaleRatio: Boolean = enableScaleRatio
    private var mEnableScaleHorizontal: Boolean = enableScaleHorizontal
    private var mEnableScaleVertical: Boolean = enableScaleVertical
    private var mEnableSlideToWhirling: Boolean = enableSlideToWhirling
    /**
     * Icon edge length in pixels. It also sets the lazy bitmap size and every icon position and
     * hit box.
     */
    var mBitmapWidth: Float = bitmapWidth
    /**
     * Gap between the view's outer edge and the icons.
     */
    var mExpandPadding: Float = expandPadding

    /**
     * Placed after the last property declaration, so initialize sees every field already assigned.
     */
    init {
        initialize()
    }


    /**
     * Deltas are computed from raw screen coordinates, while hit tests use local coordinates. The
     * parent is told not to intercept so it cannot take over a drag mid-gesture. Every path
     * returns true, so once this view gets ACTION_DOWN it consumes the whole stream.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        this@MultiEventLayout.parent.requestDisallowInterceptTouchEvent(true)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The aspect ratio is fixed at the start of each gesture. For example, 300×150
                // gives 2.0, so ratio scaling to a width of 400 yields a height of 200.
                proportion = this@MultiEventLayout.width / this@MultiEventLayout.height.toFloat()
                return onEventDown(event)
            }
            MotionEvent.ACTION_UP -> {
                return onEventUp(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // While still within touchSlop of the down point and not on any handle, the event
                // is swallowed so a tap is not taken as a drag. A gesture that starts on a handle
                // skips this check and acts at once.
                if (!mIsMoving && Math.abs(event.x - startX) < touchSlop && Math.abs(event.y - startY) < touchSlop
                        && checkInTheZone(event.x, event.y) == TouchType.TRANSLATION) {
                    return true
                }
                mIsMoving = true
                // From here on the gesture counts as a move, and SELECT_CHANGE with true is posted
                // on every move event. The tag must be a Long or the cast throws.
                postObject("SELECT_CHANGE", IndustryAndSetSelectKey(tag as Long, true))

                //是否有被锁定
                if (mIsLocked) {
                    return true
                }

                //是否有被选中
                if (!mIsSelected) {
                    return true
                }


                //任务0：是否可移动
                if (touchTypeDown == TouchType.TRANSLATION && mEnableTranslation) {
                    // Truncated raw coordinates minus the last position give the per-event delta,
                    // which is added to translationX/Y. For example, a last value of 100.0 and a
                    // current raw value of 112.7 give dx 12 and store 112.
                    val rawX = event.rawX.toInt()
                    val rawY = event.rawY.toInt()
                    val dx = rawX - mRawX
                    val dy = rawY - mRawY
                    mRawX = rawX.toFloat()
                    mRawY = rawY.toFloat()
                    val setX = translationX + dx
                    val setY = translationY + dy

                    translationX = setX
                    translationY = setY



                    // The same delta is posted under TRANSLATION_TOGETHER together with this
                    // view's tag.
                    postObject("TRANSLATION_TOGETHER", IndustryTranslationEntity(dx, dy, this@MultiEventLayout.tag as Long))

                } else if (touchTypeDown == TouchType.SCALE_RATIO) {//是否可等比例缩放
                    return onEventScaleRatio(event)

                } else if (touchTypeDown == TouchType.WHIRLING) {
                    // Slide rotation runs only when both flags are set; otherwise the handle acts
                    // on ACTION_UP.
                    if (mEnableWhirling && mEnableSlideToWhirling) {
                        val offsetDegress: Float
                        val mDownDegress: Float
                        val mMoveDegress: Float
                        val moveX = event.rawX
                        val moveY = event.rawY
                        // Both angles are measured around mCenterX/Y, so their difference is the
                        // angle swept since the last event. For example, moving from a point right
                        // of centre (0°) to one straight below it (90°, since y grows downward)
                        // adds 90°.
                        mDownDegress = getDegress(mRawX, mRawY)
                        mMoveDegress = getDegress(moveX, moveY)
                        offsetDegress = mMoveDegress - mDownDegress
                        // % 360 keeps rotation between -360 and 360. The resize methods only match
                        // exactly 0, 90, 180 or 270, so at any other angle, negative ones
                        // included, they leave the size unchanged.
                        rotation = (rotation + offsetDegress) % 360
                        //层中心不变
                        mRawX = moveX
                        mRawY = moveY
                        Log.i(TAG, "onTouchEvent: touchTypeDown -> WHIRLING rotation = ${rotation} , centerX = ${mCenterX} , centerY = ${mCenterY}")


                    }
                } else if (touchTypeDown == TouchType.SCALE_HORIZONTAL) {
                    return onEventScaleHorizontal(event)


                } else if (touchTypeDown == TouchType.SCALE_VERTICAL) {
                    return onEventScaleVertical(event)
                }
            }
            MotionEvent.ACTION_DOWN or MotionEvent.ACTION_POINTER_DOWN -> {
                touchTypeDown = checkInTheZone(event.x, event.y)
            }

        }
        return true
    }


    /**
     * Changes only the height. For each rotation it chooses which raw axis drives the change and
     * shifts the margins to match. The layout params must be
     * IndustryEditZoneLayout.EditZoneLayoutParams or the cast throws. It returns early, storing
     * nothing, when the result would reach mMinHeight.
     */
    open fun onEventScaleVertical(event: MotionEvent): Boolean {
        Log.i(TAG, "onTouchEvent: touchTypeDown -> SCALE_VERTICAL")
        /**height 增长倍数**/
        val rawY = event.rawY
        val rawX = event.rawX
        val dx = rawX - mRawX
        val dy = rawY - mRawY
        mRawY = rawY
        mRawX = rawX

        val layoutParam = this@MultiEventLayout.layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        //旋转中心为左上角
        if (rotation == 0f) {
            //修改 y 轴值，x 不变
            if ((layoutParam.height + dy).toInt() <= mMinHeight && dy < 0) {
                return true
            }
            // At 0° a downward drag grows the height directly; for example, 200 + 15.6 truncates
            // to 215. Shrinking stops at mMinHeight, while growing is never blocked.
            layoutParam.height = (layoutParam.height + dy).toInt()
        }
        //rotation = 90f
        else if (rotation == 90f) {
            //修改 x 轴值，y 不变
            if (layoutParam.height - (dx / 2).toInt() * 2 <= mMinHeight) {
                return true
            }
            layoutParam.height -= (dx / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.leftMargin + ((dx / 2).toInt()), layoutParam.topMargin + ((dx / 2).toInt()), layoutParam.rightMargin, layoutParam.bottomMargin)
        }
        //rotation = 180f
        else if (rotation == 180f) {
            //修改 y 轴值，x 不变
            if (layoutParam.height - (dy / 2).toInt() * 2 <= mMinHeight) {
                return true
            }
            layoutParam.height -= (dy / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.leftMargin, layoutParam.topMargin + (dy / 2).toInt() * 2, layoutParam.rightMargin, layoutParam.bottomMargin)
        }
        //rotation = 270f
        else if (rotation == 270f) {
            //修改 x 轴值，y 不变
            if (layoutParam.height + (dx / 2).toInt() * 2 <= mMinHeight) {
                return true
            }
            // At 270° the height follows dx: the left margin moves by half the step and the top
            // margin by minus half.
            layoutParam.height += (dx / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.leftMargin + ((dx / 2).toInt()), layoutParam.topMargin - ((dx / 2).toInt()), layoutParam.rightMargin, layoutParam.bottomMargin)
        }
        // Reassigning layoutParams makes the parent re-measure and re-lay out with the new size
        // and margins.
        this.layoutParams = layoutParam
        // The ratio is refreshed so a ratio scale later in the same gesture keeps the new shape.
        proportion = layoutParam.width / layoutParam.height.toFloat()
        return true
    }

    /**
     * Counterpart of onEventScaleVertical for the width, with the same even-step and margin rules
     * and the same EditZoneLayoutParams cast.
     */
    open fun onEventScaleHorizontal(event: MotionEvent): Boolean {
        Log.i(TAG, "onTouchEvent: touchTypeDown -> SCALE_HORIZONTAL")
        /**width 增长倍数**/
        val rawY = event.rawY
        val rawX = event.rawX
        val dx = rawX - mRawX
        val dy = rawY - mRawY
        mRawY = rawY
        mRawX = rawX


        val layoutParam = this@MultiEventLayout.layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        //旋转中心为左上角
        if (rotation == 0f) {
            //修改 x 轴值，y 不变
            if (layoutParam.width + dx <= mMinWidth && dx < 0) {
                return true
            }
            // At 0° a rightward drag grows the width; shrinking stops at mMinWidth.
            layoutParam.width = (layoutParam.width + dx).toInt()
        }
        //旋转中心为中心，假定左上角顶点相比右下角顶点正好下降矩形的一半，导致最终坐落在第二象限
        //rotation = 90f
        else if (rotation == 90f) {
            //修改 y 轴值，x 不变
            if (layoutParam.width + (dy / 2).toInt() * 2 <= mMinWidth) {
                return true
            }
            layoutParam.width += (dy / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.leftMargin - (dy / 2).toInt(), layoutParam.topMargin + (dy / 2).toInt(), layoutParam.rightMargin, layoutParam.bottomMargin)

        }
        //rotation = 180f
        else if (rotation == 180f) {
            //修改 x 轴值，y 不变
            if (layoutParam.width - (dx / 2).toInt() * 2 <= mMinWidth) {
                return true
            }
            layoutParam.width -= (dx / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.marginStart + (dx / 2).toInt() * 2, layoutParam.topMargin, layoutParam.rightMargin, layoutParam.bottomMargin)
        }
        //rotation = 270f
        else if (rotation == 270f) {
            //修改 y 轴值，x 不变
            if (layoutParam.width - (dy / 2).toInt() * 2 <= mMinWidth) {
                return true
            }
            // At 270° the view's right side faces up, so an upward drag grows the width and both
            // margins shift by half the step. For example, dy -10 gives width +10, and the left
            // and top margins each -5.
            layoutParam.width -= (dy / 2).toInt() * 2
            layoutParam.setMargins(layoutParam.leftMargin + (dy / 2).toInt(), layoutParam.topMargin + (dy / 2).toInt(), layoutParam.rightMargin, layoutParam.bottomMargin)
        }
        this.layoutParams = layoutParam
        proportion = layoutParam.width / layoutParam.height.toFloat()
        return true
    }

    /**
     * Ends a gesture. It refreshes the screen centre for the next slide rotation and reports
     * selection. It then resolves the gesture into a click, a tap rotation or a delete, and turns
     * clipping back on in the grandparent.
     */
    open fun onEventUp(event: MotionEvent): Boolean {
        // New centre = first-layout origin + half the size + change in translation and start margin
        // since first layout. For example, an origin of 100, width 200, translation grown by 30 and
        // a margin grown by 20 give 250.
        mCenterX = mCenterX0 + width / 2 + translationX + (layoutParams.let { if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it) else 0 }) - mInitMarginStart - mInitTranslationX
        mCenterY = mCenterY0 + height / 2 + translationY + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - mInitMarginTop - mInitTranslationY
        // Read before the tap below toggles the selection.
        val canDelete = mEnableDelete && mIsSelected && !mIsLocked
        Log.d(TAG, "onTouchEvent: 屏幕的绝对中点 centerX = ${mCenterX} , centerY = ${mCenterY}")
        //任务四：点击事件
        if (!mIsMoving) {
            // A gesture that never got past the slop and started on no handle becomes a click.
            if (touchTypeDown == TouchType.TRANSLATION) {
                touchTypeDown = TouchType.SINGLE_CLICK
            }
        }
        Logger.i("是否滑动 = $mIsMoving")
        // A tap posts the opposite of the current selection, while a drag posts the current one.
        // So tapping toggles the selection and dragging keeps it.
        if (!mIsMoving) {
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(tag as Long, !mIsSelected))
        } else {
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(tag as Long, mIsSelected))

        }
        // Cleared so the next ACTION_DOWN starts as a possible tap.
        mIsMoving = false

        if (touchTypeDown == TouchType.SINGLE_CLICK) {
            //单击与双击检测
            clickTimes++
            if (!touchEventHandler.hasMessages(CLICK_MODE)) {
                // Only the first tap queues CLICK_MODE; taps within the next CLICK_TIME_AGAIN ms
                // only raise clickTimes. When the message fires, a count of 1 means a single click
                // and 2 or more a double click.
                val msg = touchEventHandler.obtainMessage()
                msg.what = CLICK_MODE
                touchEventHandler.sendMessageDelayed(msg, CLICK_TIME_AGAIN)
            }
        } else if (touchTypeDown == TouchType.WHIRLING) {//旋转事件放在这里
            // Acts only if the finger lifts inside the same handle it went down on. A tap on the
            // rotation handle turns the view a quarter turn; for example, 270 becomes 0.
            if (checkInTheZone(event.x, event.y) == TouchType.WHIRLING) {
                if (mEnableWhirling && !mEnableSlideToWhirling) {
                    rotation = (rotation + 90) % 360
                }
            }
        } else if (touchTypeDown == TouchType.DELETE) {//删除事件放在这里
            // Removing this view from its parent detaches it, so onDetachedFromWindow runs next.
            if (checkInTheZone(event.x, event.y) == TouchType.DELETE && canDelete) {
                val parent = parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        }
        // Turns the grandparent's clipping back on after onEventDown switched it off. This is
        // skipped after a delete, because parent is null by then.
        if (this@MultiEventLayout.parent != null) {
            (this@MultiEventLayout.parent.parent as ViewGroup).clipChildren = true
            (this@MultiEventLayout.parent.parent as ViewGroup).clipToPadding = true
        }
        return true
    }

    /**
     * Turns off clipping in the grandparent so the view can draw outside its container while
     * dragged. It records the raw and local start points and picks the handle from the zones built
     * in the last dispatchDraw. parent.parent must be a ViewGroup.
     */
    open fun onEventDown(event: MotionEvent): Boolean {
        (this@MultiEventLayout.parent.parent as ViewGroup).clipChildren = false
        (this@MultiEventLayout.parent.parent as ViewGroup).clipToPadding = false
        mRawX = event.rawX
        mRawY = event.rawY
        startX = event.x
        startY = event.y

        touchTypeDown = checkInTheZone(event.x, event.y)
        return true
    }


    /**
     * Scales both sides together: only horizontal drag is used, the width is clamped, and the
     * height follows proportion. Each rotation has its own margin shift.
     */
    open fun onEventScaleRatio(event: MotionEvent): Boolean {
        val rawX: Float
        val dx: Int
        if (mIsScaleRatioFromTopLeft) {
            rawX = event.rawX
            dx = (rawX - mRawX).toInt()
            mRawX = rawX
            val layoutParams = this@MultiEventLayout.layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
            //旋转中心为左上角
            if (rotation == 0f) {
                // coerceAtLeast pins the width to mMinWidth, and the next check rejects that
                // pinned value, so a shrink is ignored rather than clamped. For example, width
                // 300, dx 40 and proportion 1.5 give 340×226.
                val newWidth = (layoutParams.width + dx).coerceAtLeast(mMinWidth)
                val newHeight = newWidth / proportion
                if (newWidth <= mMinWidth) {
                    return true
                }
                if (newHeight <= mMinHeight) {
                    return true
                }

                //边界处理和根据回调改变边界大小
                layoutParams.width = newWidth
                layoutParams.height = newHeight.toInt()
                this@MultiEventLayout.layoutParams = layoutParams
            }
            //rotation = 90f
            else if (rotation == 90f) {
                // At 90° a leftward drag grows the box. This branch uses the measured width. For
                // example, 200×100, dx -20 and proportion 2 give 220×110, left margin -10-5 = -15
                // and top margin -5+10 = +5.
                val newWidth = (width - dx).coerceAtLeast(mMinWidth)
                val newHeight = newWidth / proportion
                if (newWidth <= mMinWidth) {
                    return true
                }
                if (newHeight <= mMinHeight) {
                    return true
                }

                val originHeight = layoutParams.height
                val newHeight2 = newHeight.toInt()
                //边界处理和根据回调改变边界大小
                layoutParams.width = newWidth
                layoutParams.height = newHeight2
                layoutParams.setMargins(layoutParams.leftMargin + dx / 2 + (originHeight - newHeight2) / 2, layoutParams.topMargin + (originHeight - newHeight2) / 2 - dx / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
                this@MultiEventLayout.layoutParams = layoutParams
            }
            //rotation = 180f
            else if (rotation == 180f) {
                // At 180° a leftward drag grows the box; the left margin moves by dx and the top
                // margin by the height change. For example, 200×100, dx -20 and proportion 2 give
                // 220×110, left -20 and top -10.
                val newWidth = (width - dx).coerceAtLeast(mMinWidth)
                val newHeight = newWidth / proportion
                if (newWidth <= mMinWidth) {
                    return true
                }
                if (newHeight <= mMinHeight) {
                    return true
                }

                val originHeight = layoutParams.height
                val newHeight2 = newHeight.toInt()
                //边界处理和根据回调改变边界大小
                layoutParams.width = newWidth
                layoutParams.height = newHeight2
                layoutParams.setMargins(layoutParams.leftMargin + dx, layoutParams.topMargin + (originHeight - newHeight2), layoutParams.rightMargin, layoutParams.bottomMargin)
                this@MultiEventLayout.layoutParams = layoutParams
            }

            //rotation = 270f
            else if (rotation == 270f) {
                // At 270° a rightward drag grows the box. For example, 200×100, dx 20 and
                // proportion 2 give 220×110, left margin +5-10 = -5 and top margin -5-10 = -15.
                val newWidth = (width + dx).coerceAtLeast(mMinWidth)
                val newHeight = newWidth / proportion
                if (newWidth <= mMinWidth) {
                    return true
                }
                if (newHeight <= mMinHeight) {
                    return true
                }

                val originHeight = layoutParams.height
                val newHeight2 = newHeight.toInt()
                //边界处理和根据回调改变边界大小
                layoutParams.width = newWidth
                layoutParams.height = newHeight2
                layoutParams.setMargins(layoutParams.leftMargin - (originHeight - newHeight2) / 2 - dx / 2, layoutParams.topMargin + (originHeight - newHeight2) / 2 - dx / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
                this@MultiEventLayout.layoutParams = layoutParams
            }
            return true
        }

        rawX = event.rawX
        dx = (rawX - mRawX).toInt()
        mRawX = rawX
        val layoutParams = this@MultiEventLayout.layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams

        //旋转中心为左上角
        if (rotation == 0f) {
            val newWidth = (layoutParams.width + dx).coerceAtLeast(mMinWidth)
            val newHeight = newWidth / proportion
            if (newWidth <= mMinWidth) {
                return true
            }
            if (newHeight <= mMinHeight) {
                return true
            }

            //边界处理和根据回调改变边界大小
            layoutParams.width = newWidth
            layoutParams.height = newHeight.toInt()
            layoutParams.setMargins(layoutParams.leftMargin - dx / 2, layoutParams.topMargin - dx / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
            this@MultiEventLayout.layoutParams = layoutParams
        }
        //旋转中心为中心，假定左上角顶点相比右下角顶点正好下降矩形的一半，导致最终坐落在第二象限
        //rotation = 90f
        else if (rotation == 90f) {
            val newWidth = (width - dx / 2 * 2).coerceAtLeast(mMinWidth)
            val newHeight = newWidth / proportion
            if (newWidth <= mMinWidth) {
                return true
            }
            if (newHeight <= mMinHeight) {
                return true
            }

            //边界处理和根据回调改变边界大小
            layoutParams.width = newWidth
            layoutParams.height = newHeight.toInt()
            layoutParams.setMargins(layoutParams.leftMargin + dx / 2, layoutParams.topMargin + dx / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
            this@MultiEventLayout.layoutParams = layoutParams
        }
        //rotation = 180f
        else if (rotation == 180f) {
            val newWidth = (width - dx / 2 * 2).coerceAtLeast(mMinWidth)
            val newHeight = newWidth / proportion
            if (newWidth <= mMinWidth) {
                return true
            }
            if (newHeight <= mMinHeight) {
                return true
            }

            //边界处理和根据回调改变边界大小
            layoutParams.width = newWidth
            layoutParams.height = newHeight.toInt()
            layoutParams.setMargins(layoutParams.leftMargin + dx / 2, layoutParams.topMargin + dx / 2, layoutParams.rightMargin, layoutParams.bottomMargin)
            this@MultiEventLayout.layoutParams = layoutParams
        }

        //rotation = 270f
        else if (rotation == 270f) {
            val newWidth = (width + dx / 2 * 2).coerceAtLeast(mMinWidth)
            val newHeight = newWidth / proportion
            if (newWidth <= mMinWidth) {
                return true
            }
            if (newHeight <= mMinHeight) {
                return true
            }

            //边界处理和根据回调改变边界大小
            layoutParams.width = newWidth
            layoutParams.height = newHeight.toInt()
            layoutParams.setMargins(layoutParams.leftMargin - (dx / 2), layoutParams.topMargin - (dx / 2), layoutParams.rightMargin, layoutParams.bottomMargin)
            this@MultiEventLayout.layoutParams = layoutParams
        }
        return true
    }

    private fun checkIsOut(): Boolean {
        //线边框的四个顶点的坐标
        mOriginTopLeftX = 0f + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        mOriginTopLeftY = 0f + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        mOriginTopRightX = width.toFloat() + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        mOriginTopRightY = 0f + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        mOriginBottomRightX = width.toFloat() + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        mOriginBottomRightY = height.toFloat() + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        mOriginBottomLeftX = 0f + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        mOriginBottomLeftY = height.toFloat() + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        //子层边框的左上角坐标
        mOriginChildTopLeftX = mOriginTopLeftX - mExpandPadding - mBitmapWidth / 2f
        mOriginChildTopLeftY = mOriginTopLeftY - mExpandPadding - mBitmapWidth / 2f


        val mOriginCenterX = (mOriginTopLeftX + mOriginBottomRightX) / 2f
        val mOriginCenterY = (mOriginTopLeftY + mOriginBottomRightY) / 2f


        Log.i(TAG, "checkIsOut: x = $x , y = $y")
        Log.i(TAG, "checkIsOut -> 转换前坐标 mOriginTopLeftX = ${mOriginTopLeftX} " + ",mOriginTopLeftY = ${mOriginTopLeftY} " + ",mOriginTopRightX = ${mOriginTopRightX} " + ",mOriginTopRightY = ${mOriginTopRightY} " + ",mOriginBottomRightX = ${mOriginBottomRightX} " + ",mOriginBottomRightY = ${mOriginBottomRightY} " + ",mOriginBottomLeftX = ${mOriginBottomLeftX} " + ",mOriginBottomLeftY = ${mOriginBottomLeftY} " + ",")
        //把4个点也进行变换
        val floatArray = floatArrayOf(mOriginTopLeftX, mOriginTopLeftY, mOriginTopRightX, mOriginTopRightY, mOriginBottomRightX, mOriginBottomRightY, mOriginBottomLeftX, mOriginBottomLeftY)
        val matrix = Matrix()
        matrix.preTranslate(translationX, translationY)
        matrix.preRotate(rotation, mOriginCenterX, mOriginCenterY)
        matrix.mapPoints(floatArray)
        Log.i(TAG, "checkIsOut -> 转换后坐标 mOriginTopLeftX = ${floatArray[0]} ,mOriginTopLeftY = ${floatArray[1]}  ,mOriginTopRightX = ${floatArray[2]}  ,mOriginTopRightY = ${floatArray[3]}  ,mOriginBottomRightX = ${floatArray[4]}  ,mOriginBottomRightY = ${floatArray[5]}  ,mOriginBottomLeftX = ${floatArray[6]}  ,mOriginBottomLeftY = ${floatArray[7]}  ,")

        //以左上角顶点为中心进行逆转换
        val originX = floatArray[0]
        val originY = floatArray[1]
        Log.i(TAG, "checkIsOut -> 逆转换坐标原点 originX = $originX，originY = $originY")


        val rotation = rotation
        Log.i(TAG, "checkIsOut -> 逆转换 rotation = $rotation")

        val otherCenterX: Double

        val otherCenterY: Double
        val bevelEdge = Math.sqrt((width * width / 4 + height * height / 4).toDouble())
        Log.i(TAG, "checkIsOut -> bevelEdge  = $bevelEdge")


        val angle: Double = Math.atan(height.toDouble() / width) * 180 / Math.PI

        Log.i(TAG, "checkIsOut -> angle1  = $angle")
        otherCenterX = Math.cos(Math.toRadians(angle + rotation.toDouble())) * bevelEdge
        otherCenterY = bevelEdge * Math.sin(Math.toRadians(angle + rotation.toDouble()))

        Log.i(TAG, "checkIsOut -> offsetX  = $otherCenterX , offsetY  = $otherCenterY")

        val centerX = otherCenterX + originX
        val centerY = otherCenterY + originY
        Log.i(TAG, "checkIsOut -> 真正的中心点  centerX= ${(floatArray[0] + floatArray[4]) / 2} ,centerY= ${(floatArray[1] + floatArray[5]) / 2}")


        Log.i(TAG, "checkIsOut -> centerX  = $centerX , offsetY  = $centerY")
        Log.i(TAG, "checkIsOut -> 逆转换坐标 originX = ${centerX - width / 2}，originY = ${centerY - height / 2}")
        Log.i(TAG, "checkIsOut -> -------------")
        val parentW = (parent as View).width.toFloat()
        val parentH = (parent as View).height.toFloat()
        val checkX1 = isLineIntersectRectangle(floatArray[0], floatArray[1], floatArray[2], floatArray[3], 0f, 0f, parentW, parentH)
        val checkX2 = isLineIntersectRectangle(floatArray[2], floatArray[3], floatArray[4], floatArray[5], 0f, 0f, parentW, parentH)
        val checkX3 = isLineIntersectRectangle(floatArray[4], floatArray[5], floatArray[6], floatArray[7], 0f, 0f, parentW, parentH)
        val checkX4 = isLineIntersectRectangle(floatArray[6], floatArray[7], floatArray[0], floatArray[1], 0f, 0f, parentW, parentH)
        return !checkX1 && !checkX2 && !checkX3 && !checkX4
    }

    /**
     * Returns left, top, right and bottom of the child in the parent's space, ignoring rotation.
     * Margin plus translation plus mExpandPadding plus half an icon gives the top-left, and the
     * child's size gives the rest. For example, margin 20, translation 5, padding 6 and icon 18
     * give left 40. It requires a child at index 0.
     */
    fun getChildRectanglePoints(): FloatArray {
        val result = FloatArray(4)
        val childRectangleLeftTopX = ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + translationX + mExpandPadding
        val childRectangleLeftTopY = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + translationY + mExpandPadding
        result[0] = (childRectangleLeftTopX + mBitmapWidth / 2f)
        result[1] = (childRectangleLeftTopY + mBitmapWidth / 2f)
        result[2] = (childRectangleLeftTopX + mBitmapWidth / 2f + getChildAt(0).width)
        result[3] = (childRectangleLeftTopY + mBitmapWidth / 2f + getChildAt(0).height)
        Logger.i("left = ${DisplayUtil.px2mm(result[0])}" + ",top = ${DisplayUtil.px2mm(result[1])}" + ",right = ${DisplayUtil.px2mm(result[2])}" + ",bottom = ${DisplayUtil.px2mm(result[3])}")
        return result
    }


    /**
     * 判断直线是否与矩形相交（边与边相交、端点在矩形内、端点在边上均算作相交）
     *
     * @param linePointX1       直线点1 x坐标
     * @param linePointY1       直线点1 y坐标
     * @param linePointX2       直线点2 x坐标
     * @param linePointY2       直线点2 y坐标
     * @param rectangleLeftTopX 矩形 左上角 x坐标
     * @param rectangleLeftTopY 矩形 左上角 y坐标
     * @param rectangleRightX   矩形右下角 x坐标
     * @param rectangleRightY   矩形右下角 y坐标
     * @return 直线与矩形相交返回true，其他为false
     */
    private fun isLineIntersectRectangle(linePointX1: Float,
                                         linePointY1: Float,
                                         linePointX2: Float,
                                         linePointY2: Float,
                                         rectangleLeftTopX: Float,
                                         rectangleLeftTopY: Float,
                                         rectangleRightX: Float,
                                         rectangleRightY: Float): Boolean {
        // a, b and c describe the line a·x + b·y + c = 0 through both points, and each f value
        // tells which side of that line one rectangle corner lies on.
        val a = linePointY1 - linePointY2
        val b = linePointX2 - linePointX1
        val c = linePointX1 * linePointY2 - linePointX2 * linePointY1

        val f1 = a * rectangleLeftTopX + b * rectangleLeftTopY + c
        val f2 = a * rectangleRightX + b * rectangleLeftTopY + c
        val f3 = a * rectangleLeftTopX + b * rectangleRightY + c
        val f4 = a * rectangleRightX + b * rectangleRightY + c

        // If opposite corners lie on different sides, or on the line, the infinite line crosses
        // the rectangle. The range test below then rejects segments whose endpoints both lie
        // beyond the same edge. For example, a segment from (-5, 10) to (-1, 20) against 0..100
        // lies left of minRectangleX, so the result is false.
        return if (f1 >= 0 && f4 <= 0 || f1 <= 0 && f4 >= 0 || f3 >= 0 && f2 <= 0 || f3 <= 0 && f2 >= 0) {
            val minRectangleX: Float
            val maxRectangleX: Float

            val minRectangleY: Float
            val maxRectangleY: Float
            // Corners may come in either order, so they are sorted into min and max here.
            if (rectangleLeftTopX > rectangleRightX) {
                minRectangleX = rectangleRightX
                maxRectangleX = rectangleLeftTopX
            } else {
                minRectangleX = rectangleLeftTopX
                maxRectangleX = rectangleRightX
            }

            if (rectangleLeftTopY > rectangleRightY) {
                minRectangleY = rectangleRightY
                maxRectangleY = rectangleLeftTopY
            } else {
                minRectangleY = rectangleLeftTopY
                maxRectangleY = rectangleRightY
            }

            !(linePointX1 < minRectangleX && linePointX2 < minRectangleX
                    || linePointX1 > maxRectangleX && linePointX2 > maxRectangleX
                    || linePointY1 > maxRectangleY && linePointY2 > maxRectangleY
                    || linePointY1 < minRectangleY && linePointY2 < minRectangleY)
        } else {
            false
        }

    }


    /**
     * Children are drawn first, so the outline and icons land on top of them. Hit boxes for
     * enabled handles are rebuilt on every pass, after the size-based slack values are updated.
     */
    override fun dispatchDraw(canvas: Canvas) {

        super.dispatchDraw(canvas)
        // The outline sits on the padding edge and is widened by half the stroke, so the line's
        // inner edge meets the child's bounds. For example, padding 15 and stroke 2 put the left
        // edge at 14.
        if (mIsSelected) {


            //绘制轮廓线
            canvas.drawRect(
                    mTotalPadding - mPaintLine.strokeWidth / 2,
                    mTotalPadding - mPaintLine.strokeWidth / 2,
                    width - mTotalPadding + mPaintLine.strokeWidth / 2,
                    height - mTotalPadding + mPaintLine.strokeWidth / 2, mPaintLine)
            //如果已被锁定，则画圆锁图标
            if (mIsLocked) {
                // A locked view shows only the lock icon in the top-left, in place of the handles.
                drawLockBitmap(canvas, mLockBitmap)
            } else {
                if (mEnableWhirling) {
                    //绘制旋转图标
                    drawWhirlingBitmap(canvas, mWhirlingBitmap)
                }
                if (mEnableDelete) {
                    //绘制删除图标
                    drawDeleteBitmap(canvas, mDeleteBitmap)
                }
                if (mEnableScaleRatio) {
                    //绘制等比缩放图标
                    drawScaleRatioBitmap(canvas, mScaleRatioBitmap)
                }
                if (mEnableScaleHorizontal) {
                    //绘制水平缩放图标
                    drawScaleHorizontalBitmap(canvas, mScaleHorizontalBitmap)
                }
                if (mEnableScaleVertical) {
                    //绘制上下缩放图标
                    drawScaleVerticalBitmap(canvas, mScaleVerticalBitmap)
                }
            }
        }

        // The slack is one sixteenth of the excess over the minimum, using integer division. For
        // example, height 150 with mMinHeight 118 gives 2, and at or below the minimum it is 0.
        addTouchZoneInHorizontal = if (width > mMinWidth) ((width - mMinWidth) / 16).toFloat() else 0f
        addTouchZoneInVertical = if (height > mMinHeight) ((height - mMinHeight) / 16).toFloat() else 0f
        Log.i(TAG, "onEventScaleRatio: layoutParams.Fatherwidth = ${layoutParams.width} ,layoutParams.height = ${layoutParams.height}")


        Log.i(TAG, "onEventScaleRatio: layoutParams.getChildAt(0).Fatherwidth = ${getChildAt(0).layoutParams.width} ,getChildAt(0)..height = ${getChildAt(0).layoutParams.height}")

        // Zones are built after the slack values above because every make* method reads them.
        makeLockZone(canvas, mScaleVerticalBitmap)
        //删除图标的触摸范围
        if (mEnableDelete) {
            makeDeleteZone(canvas, mDeleteBitmap)
        }
        //旋转图标的触摸范围
        if (mEnableWhirling) {
            makeWhirlingZone(canvas, mWhirlingBitmap)

        }
        //等比缩放图标的触摸范围
        if (mEnableScaleRatio) {
            makeScaleRatioZone(canvas, mScaleRatioBitmap)

        }
        //水平缩放图标的触摸范围
        if (mEnableScaleHorizontal) {
            makeScaleHorizontalZone(canvas, mScaleHorizontalBitmap)

        }
        //上下缩放图标的触摸范围
        if (mEnableScaleVertical) {
            makeScaleVerticalZone(canvas, mScaleVerticalBitmap)
        }
    }

    /**
     * Icons are drawn in this view's own coordinates. Delete and lock share the top-left spot,
     * centred on the outline's corner at mTotalPadding.
     */
    open fun drawDeleteBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, mExpandPadding, mExpandPadding, paint)
    }

    open fun drawLockBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, mExpandPadding, mExpandPadding, paint)
    }

    /**
     * The rotation icon is centred on the outline's top-right corner.
     */
    open fun drawWhirlingBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, width.toFloat() - mExpandPadding - mBitmapWidth, mExpandPadding, paint)
    }

    /**
     * The horizontal-scale icon is centred on the right outline and vertically centred. For
     * example, height 200 and icon 40 give a top of 80.
     */
    open fun drawScaleHorizontalBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, width - mExpandPadding - mBitmapWidth, (height - mBitmapWidth) / 2f, paint)
    }

    open fun drawScaleRatioBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        // The ratio icon is centred on the outline's bottom-right corner at (width -
        // mTotalPadding, height - mTotalPadding).
        canvas.drawBitmap(bitmap, width - mExpandPadding - mBitmapWidth, height - mTotalPadding - mBitmapWidth / 2f, paint)

    }

    /**
     * The vertical-scale icon is centred on the midpoint of the bottom outline.
     */
    open fun drawScaleVerticalBitmap(canvas: Canvas, bitmap: Bitmap, paint: Paint = mEmptyPaint) {
        canvas.drawBitmap(bitmap, (width - mBitmapWidth) / 2f, height - mTotalPadding - mBitmapWidth / 2f, paint)

    }

    /**
     * Hit boxes reach from the view edge past the icon by the slack, so each is larger than its
     * icon. Lock and delete cover the same top-left box.
     */
    open fun makeLockZone(canvas: Canvas, bitmap: Bitmap) {
        mLockZone.l = 0f
        mLockZone.t = 0f
        mLockZone.r = mExpandPadding + mBitmapWidth + addTouchZoneInHorizontal
        mLockZone.b = mExpandPadding + mBitmapWidth + addTouchZoneInVertical
    }

    open fun makeDeleteZone(canvas: Canvas, bitmap: Bitmap) {
        mDeleteZone.l = 0f
        mDeleteZone.t = 0f
        mDeleteZone.r = mExpandPadding + mBitmapWidth + addTouchZoneInHorizontal
        mDeleteZone.b = mExpandPadding + mBitmapWidth + addTouchZoneInVertical
    }

    /**
     * The rotation box hugs the top-right corner. For example, width 300, icon 40, padding 12 and
     * slack 6 give l = 242 and b = 58.
     */
    open fun makeWhirlingZone(canvas: Canvas, bitmap: Bitmap) {
        mWhirlingZone.l = width.toFloat() - mBitmapWidth - mExpandPadding - addTouchZoneInHorizontal
        mWhirlingZone.t = 0f
        mWhirlingZone.r = width.toFloat()
        mWhirlingZone.b = 0f + (mBitmapWidth + addTouchZoneInVertical + mExpandPadding)

    }

    /**
     * Ratio box at the bottom-right. checkInTheZone tests it after delete and rotation, so those
     * win where the boxes overlap.
     */
    open fun makeScaleRatioZone(canvas: Canvas, bitmap: Bitmap) {
        mScaleRatioZone.l = width - mBitmapWidth - addTouchZoneInHorizontal - mExpandPadding
        mScaleRatioZone.t = height.toFloat() - mBitmapWidth - addTouchZoneInVertical - mExpandPadding
        mScaleRatioZone.r = width.toFloat()
        mScaleRatioZone.b = height.toFloat()
    }

    /**
     * A full-height strip along the right edge. It overlaps the rotation and ratio boxes, which
     * are tested first and take the corners.
     */
    open fun makeScaleHorizontalZone(canvas: Canvas, bitmap: Bitmap) {
        mScaleHorizontalZone.l = width.toFloat() - mBitmapWidth - mExpandPadding - addTouchZoneInHorizontal
        mScaleHorizontalZone.t = 0f
        mScaleHorizontalZone.r = width.toFloat()
        mScaleHorizontalZone.b = height.toFloat()
    }

    /**
     * The bottom strip between the side handles, stopping short of both corners by the icon,
     * padding and slack.
     */
    open fun makeScaleVerticalZone(canvas: Canvas, bitmap: Bitmap) {
        mScaleVerticalZone.l = mExpandPadding + mBitmapWidth + addTouchZoneInHorizontal
        mScaleVerticalZone.t = height.toFloat() - mBitmapWidth - addTouchZoneInVertical - mExpandPadding
        mScaleVerticalZone.r = width - mBitmapWidth - addTouchZoneInHorizontal - mExpandPadding
        mScaleVerticalZone.b = height.toFloat()
    }

    /**
     * Angle of a screen point around mCenterX/Y in degrees, in (-180, 180]. Because screen y grows
     * downward, clockwise is positive, the same sense as View.rotation.
     */
    private fun getDegress(x: Float, y: Float): Float {
        val deltaX = x - this@MultiEventLayout.mCenterX
        val deltaY = y - this@MultiEventLayout.mCenterY
        val d = Math.toDegrees(Math.atan2(deltaY.toDouble(), deltaX.toDouble()))
        return d.toFloat()
    }

    /**
     * Draws the drawable stretched over a square bitmap of mBitmapWidth pixels. The !! throws if
     * the id resolves to no drawable.
     */
    private fun createBitmap(context: Context, @DrawableRes vectorDrawableId: Int): Bitmap {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableId)
        val newBitmap = Bitmap.createBitmap(mBitmapWidth.toInt(), mBitmapWidth.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        vectorDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return newBitmap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mWhirlingBitmap.recycle()
        mDeleteBitmap.recycle()
        mScaleRatioBitmap.recycle()
        mScaleHorizontalBitmap.recycle()
        mScaleVerticalBitmap.recycle()
        // Cancels pending click resolution so TouchEventHandler does not fire for a detached view.
        touchEventHandler.removeMessages(CLICK_MODE)
    }

    /**
     * Redraws to swap between the lock icon and the normal handles.
     */
    fun setIsLock(lock: Boolean) {
        mIsLocked = lock
        invalidate()
    }

    fun isLock(): Boolean {
        return mIsLocked
    }

    /**
     * Tests the boxes in a fixed order — delete, rotation, ratio, horizontal, vertical — using
     * strict bounds. The first match wins, a point exactly on an edge falls through, and anything
     * else is TRANSLATION. The boxes are those from the last dispatchDraw.
     */
    private fun checkInTheZone(touchX: Float, touchY: Float): TouchType {
        return if (touchX > mDeleteZone.l && touchX < mDeleteZone.r && touchY > mDeleteZone.t && touchY < mDeleteZone.b) {
            TouchType.DELETE
        } else if (touchX > mWhirlingZone.l && touchX < mWhirlingZone.r && touchY > mWhirlingZone.t && touchY < mWhirlingZone.b) {
            TouchType.WHIRLING
        } else if (touchX > mScaleRatioZone.l && touchX < mScaleRatioZone.r && touchY > mScaleRatioZone.t && touchY < mScaleRatioZone.b) {
            TouchType.SCALE_RATIO
        } else if (touchX > mScaleHorizontalZone.l && touchX < mScaleHorizontalZone.r && touchY > mScaleHorizontalZone.t && touchY < mScaleHorizontalZone.b) {
            TouchType.SCALE_HORIZONTAL
        } else if (touchX > mScaleVerticalZone.l && touchX < mScaleVerticalZone.r && touchY > mScaleVerticalZone.t && touchY < mScaleVerticalZone.b) {
            TouchType.SCALE_VERTICAL
        } else {
            TouchType.TRANSLATION
        }
    }

    /**
     * Fires CLICK_TIME_AGAIN ms after the first tap. Exactly one tap calls eventSingleClick and
     * two or more call eventDoubleClick, each only when enabled, and the count resets either way.
     * The WeakReference stops a queued message from holding the view.
     */
    class TouchEventHandler(looper: Looper, view: MultiEventLayout) : Handler(looper) {
        private var view: WeakReference<MultiEventLayout> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            //单击事件
            when {
                SINGLE_CLICK == view.get()!!.clickTimes -> {
                    if (view.get()!!.mEnableSingleClick) {
                        view.get()!!.eventSingleClick()
                    }
                }
                DOUBLE_CLICK <= view.get()!!.clickTimes -> {
                    //双击事件
                    if (view.get()!!.mEnableDoubleClick) {
                        view.get()!!.eventDoubleClick()
                    }
                }
            }
            view.get()!!.clickTimes = 0
        }
    }

    /**
     * Empty hook called by TouchEventHandler on the main thread.
     */
    open fun eventSingleClick() {
    }

    open fun eventDoubleClick() {
    }

    /**
     * A mutable box in this view's local coordinates, rewritten in place on every draw.
     */
    data class TouchZone(var l: Float, var t: Float, var r: Float, var b: Float)

    /**
     * checkInTheZone returns one of the first six values; onEventUp turns TRANSLATION into
     * SINGLE_CLICK for a tap.
     */
    enum class TouchType {
        /**
         * 移动、缩放、旋转、点击事件
         */
        WHIRLING,//旋转
        DELETE,//删除
        SCALE_RATIO,//等比缩放
        SCALE_HORIZONTAL,//水平缩放
        SCALE_VERTICAL,//垂直缩放
        TRANSLATION,

        /**
         * 未识别
         */
        NOTING,

        /**
         * 多指触屏
         */
        TWO_FINGERS_TOUCH,

        /**
         * 双击事件
         */
        DOUBLE_CLICK,

        /**
         * 单击事件
         */
        SINGLE_CLICK
    }


}
