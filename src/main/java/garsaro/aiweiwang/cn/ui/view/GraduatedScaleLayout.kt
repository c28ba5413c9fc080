/*
 * Lays out at most one child and draws a millimetre ruler along its top and left edges. Measuring,
 * layout and drawing all reserve the same gutter, the larger side of the unit text bounds plus
 * twice mUnitMMTextInterval, and the top edge is also shifted by paddingTop. setGraduated supplies
 * the ruler size in millimetres, which sets this view's size and the child's aspect ratio. After
 * the children are drawn, the foreground pass paints the unit label in the corner, then a frame
 * and ticks every millimetre, with labels every ten.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Scroller
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 刻度标尺ViewGroup
 */
class GraduatedScaleLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewGroup(context, attributeSet) {

    /**
     * 像素边长，用于测量宽高
     */
    private var mLeast = 0
    /**
     * 单位毫米文本间隔，像素值
     */
    private var mUnitMMTextInterval = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, resources.displayMetrics)
    /**
     * 宽度大小
     */
    private var mWidthSize = 100.0f
    /**
     * 高度大小
     */
    private var mHeightSize = 100.0f
    /**
     * 单位毫米文本
     */
    private val mUnitMMText = getString(R.string.mm)
    /**
     * 文本画笔
     */
    private val mTextPaint by lazy {
        // Built on first use, which is the init block measuring the unit text; draws the unit
        // label and the numbers on both axes.
        val textPaint = TextPaint()
        textPaint.color = textPaint.getColorAgency(R.color.color888888)
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, resources.displayMetrics)
        textPaint
    }
    /**
     * Y轴文本画笔
     */
    private val mTextPaintY by lazy {
        val textPaint = TextPaint()
        textPaint.color = textPaint.getColorAgency(R.color.color888888)
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, resources.displayMetrics)
        textPaint
    }
    /**
     * 线画笔，用于绘制矩形标尺
     */
    private val mLinePaint by lazy {
        // Stroke style, so drawRect draws only the frame outline around the child area.
        val paint = Paint()
        paint.color = paint.getColorAgency(R.color.colorCCCCCC)
        paint.style = Paint.Style.STROKE
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 2f, resources.displayMetrics)
        paint
    }
    /**
     * 刻度线画笔，用于绘制刻度线
     */
    private val mGraduatedLinePaint by lazy {
        val paint = Paint()
        paint.color = paint.getColorAgency(R.color.color979797)
        // Tick width is 1dp converted to pixels, so ticks look the same on every screen density.
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        paint
    }
    /**
     * 文本边界框
     */
    private val mRect by lazy {
        // Holds the unit text bounds, measured once in init; the larger side sets the gutter.
        Rect()
    }
    /**
     * 数字文本边界框
     */
    private val mRectNumber by lazy {
        // Reused for each tick to hold the current number's bounds, which place its label.
        Rect()
    }
    /**
     * 文本字体度量
     */
    private lateinit var mFontMetrics: Paint.FontMetrics
    /**
     * 数字文本字体度量
     */
    private lateinit var mFontMetricsNumber: Paint.FontMetrics
    /**
     * 图形Path
     */
    private var mPath = Path()
    /**
     * 起始坐标X
     */
    private var mStartOnX = 0.0f
    /**
     * 起始坐标Y
     */
    private var mStartOnY = 0.0f
    /**
     * 滚动器
     */
    private lateinit var mScroller: Scroller

    init {
        // A ViewGroup skips its own drawing by default; clearing this flag lets draw() run, and
        // draw() calls onDrawForeground.
        setWillNotDraw(false)
        mTextPaint.getTextBounds(mUnitMMText, 0, mUnitMMText.length, mRect)
        // Example: if the text bounds are 14x10 px and the interval is 15 px, mLeast is 14 and the
        // gutter is 14 + 30 = 44 px.
        mLeast = Math.max(mRect.width(), mRect.height())
        mFontMetrics = mTextPaint.fontMetrics
        mScroller = Scroller(context)
    }

    /**
     * 设置刻度
     * @param width 宽度
     * @param height 高度
     */
    fun setGraduated(width: Float, height: Float) {
        // Both values are millimetres. requestLayout runs onMeasure again, so the view size and
        // the child ratio use the new values.
        mWidthSize = width
        mHeightSize = height
        requestLayout()
    }

    fun setScale(startX: Float, startY: Float) {

    }

    /**
     * 测量宽高
     * 默认只有一个子ViewGroup或者View
     *
     * 测量逻辑：边长测量值 = 边长最小值 + 间隔 * 2 + 毫米值
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size set here is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(childCount > 1) {
            throw Exception("只能有一个子ViewGroup或者View")
        }

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 子ViewGroup边长
        val childViewGroupVideo = (DisplayUtil.mm2px(mWidthSize) + (mLeast + mUnitMMTextInterval * 2)).toInt() - (mLeast + mUnitMMTextInterval * 2).toInt()
        // The child is measured to the same box onLayout gives it: this view's size minus the
        // gutter (and paddingTop for the height), so it keeps the ratio mWidthSize:mHeightSize.
        val childViewGroupVideo2 = (DisplayUtil.mm2px(mHeightSize) + (mLeast + mUnitMMTextInterval * 2 + this.paddingTop)).toInt() - ((mLeast + mUnitMMTextInterval * 2).toInt() + this.paddingTop)
        // 测量子ViewGroup
        if(childCount == 1) {
            measureChild(
                getChildAt(0),
                MeasureSpec.makeMeasureSpec(childViewGroupVideo, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childViewGroupVideo2, MeasureSpec.EXACTLY)
            )
        }

        // 边长测量值 = 边长最小值 + 间隔 * 2 + 毫米值
        val measureWidth = (DisplayUtil.mm2px(mWidthSize) + (mLeast + mUnitMMTextInterval * 2)).toInt()
        val measureHeight = (DisplayUtil.mm2px(mHeightSize) + (mLeast + mUnitMMTextInterval * 2 + this.paddingTop)).toInt()
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onDrawForeground(canvas: Canvas) {
        // This runs after the children are drawn, so the ruler is painted on top of the child.
        super.onDrawForeground(canvas)

        drawUnitMMText(canvas)
        drawGraduated(canvas)
    }

    /**
     * 绘制单位毫米文本
     * 规则：左上角
     */
    private fun drawUnitMMText(canvas: Canvas) {
        val least = Math.max(mRect.width(), mRect.height())
        // Centers the text in a square whose side is least, then moves it in by the interval.
        val left = ((least - mRect.width()) / 2f + mUnitMMTextInterval).toFloat()
        val top = ((least - mRect.height()) / 2f + mUnitMMTextInterval).toFloat()

        // ascent is negative, so top - ascent is the baseline that puts the top of the text at
        // top.
        canvas.drawText(mUnitMMText, left, (top - mFontMetrics.ascent + this.paddingTop).toFloat(), mTextPaint)
    }

    /**
     * 绘制刻度
     * X轴：每1mm一条刻度线，5的倍数为长刻度，10的倍数绘制数字，数字居中
     * Y轴：同X轴，数字沿竖直Path绘制
     */
    private fun drawGraduated(canvas: Canvas) {
        // 边长最小值
        val least = Math.max(mRect.width(), mRect.height()).toFloat()
        // 画布X轴起始坐标
        val onX = least + mUnitMMTextInterval * 2
        // 画布Y轴起始坐标
        val onY = least + mUnitMMTextInterval * 2 + this.paddingTop
        // 1mm 对应的像素值
        val onWMM = DisplayUtil.mm2px(1f)
        // 画布边界 - 空白区域为刻度和文本区
        canvas.drawRect(onX, onY, width.toFloat(), height.toFloat(), mLinePaint)

        /**
         * X轴刻度线
         */
        // 起始值
        val mStartOnX1 = mStartOnX.toInt()
        // 小数量级
        val mStartOnX1Abs = Math.abs(mStartOnX - mStartOnX1);
        // The first tick is moved by the fractional part of the start. Example: a start of 3.4
        // gives an integer part of 3, a first index of 4 and a 0.4 mm offset.
        var onXBase = onX + DisplayUtil.mm2px(mStartOnX1Abs)
        val mStartOnX2 = if(mStartOnX1Abs > 0.0f) mStartOnX1 + 1 else mStartOnX1
        // 起始量级，默认从10的倍数开始
        val mStartOnX3 = if(mStartOnX.toInt() % 10 != 0) mStartOnX.toInt() / 10 * 10 + 10 else mStartOnX.toInt()
        var mStartOnX3Number = mStartOnX3
        // 结束值
        val mEndOnX0 = (this.getChildAt(0) as? ViewGroup)?.getChildAt(0) ?: return
        // The tick count is the width of the child's own first child, doubled and converted to
        // whole millimetres. Without a ViewGroup child holding at least one child, no ticks are
        // drawn.
        val mEndOnX = DisplayUtil.px2mm(mEndOnX0.width.toFloat() * 2f).toInt()
        if(mStartOnX2 <= mEndOnX) {
            for(i in mStartOnX2..mEndOnX) {
                // 文本边界
                mTextPaint.getTextBounds(mStartOnX3Number.toString(), 0, mStartOnX3Number.toString().length, mRectNumber)
                mFontMetricsNumber = mTextPaint.fontMetrics

                // 绘制X轴刻度（默认5的倍数为高刻度）
                if(i % 5 == 0) {
                    // Long ticks start one line height below the padding; short ticks start a
                    // further bottom lower. Both end a bottom's height above the frame.
                    canvas.drawLine(onXBase, this.paddingTop + mFontMetricsNumber.bottom + (-mFontMetricsNumber.ascent), onXBase, onY - mFontMetricsNumber.bottom, mGraduatedLinePaint)
                } else {
                    canvas.drawLine(onXBase, this.paddingTop + mFontMetricsNumber.bottom * 2 + (-mFontMetricsNumber.ascent), onXBase, onY - mFontMetricsNumber.bottom, mGraduatedLinePaint)
                }

                // 默认10的倍数为刻度文本
                if(i % 10 == 0) {
                    // The label text comes from its own counter, which grows by 10 per label, not
                    // from i. The label equal to mWidthSize rounded down to a ten is right-aligned
                    // to its tick so it stays inside the edge; for example, a width of 105
                    // right-aligns 100. Every other label is centered.
                    canvas.drawText(mStartOnX3Number.toString(), if(mStartOnX3Number == mWidthSize.toInt() / 10 * 10) {
                        onXBase - mRectNumber.width().toFloat()
                    } else {
                        onXBase - mRectNumber.width() / 2
                    }, (-mFontMetrics.ascent + this.paddingTop).toFloat(), mTextPaint)
                    mStartOnX3Number += 10
                }

                // Moves to the next millimetre position in pixels.
                onXBase += onWMM
            }
        }

        /**
         * Y轴刻度线
         */
        // 起始值
        val mStartOnY1 = mStartOnY.toInt()
        // 小数量级
        val mStartOnY1Abs = Math.abs(mStartOnY - mStartOnY1);
        var onYBase = onY + DisplayUtil.mm2px(mStartOnY1Abs)
        val mStartOnY2 = if(mStartOnY1Abs > 0.0f) mStartOnY1 + 1 else mStartOnY1
        // 起始量级，默认从10的倍数开始
        val mStartOnY3 = if(mStartOnY.toInt() % 10 != 0) mStartOnY.toInt() / 10 * 10 + 10 else mStartOnY.toInt()
        var mStartOnY3Number = mStartOnY3
        // 结束值
        val mEndOnY0 = this.getChildAt(0) as ViewGroup
        val mEndOnY = DisplayUtil.px2mm(mEndOnY0.getChildAt(0).height.toFloat() * 2f).toInt()
        if(mStartOnY2 <= mEndOnY) {
            for(i in mStartOnY2..mEndOnY) {
                // 文本边界
                mTextPaint.getTextBounds(mStartOnY3Number.toString(), 0, mStartOnY3Number.toString().length, mRectNumber)
                mFontMetricsNumber = mTextPaint.fontMetrics
                if(i % 5 == 0) {
                    // These lines are horizontal and run from past the label column to just before
                    // the frame; short ticks start further right.
                    canvas.drawLine((-mFontMetricsNumber.ascent + mFontMetricsNumber.bottom), onYBase, least + mUnitMMTextInterval * 2 - mFontMetricsNumber.bottom, onYBase, mGraduatedLinePaint)
                } else {
                    canvas.drawLine((-mFontMetricsNumber.ascent + mFontMetricsNumber.bottom * 2), onYBase, least + mUnitMMTextInterval * 2 - mFontMetricsNumber.bottom, onYBase, mGraduatedLinePaint)
                }

                // 默认10的倍数为刻度文本
                if(i % 10 == 0) {
                    // The one path is reused for each label, so it must be reset first.
                    mPath.reset()
                    if(mStartOnY3Number == mHeightSize.toInt() / 10 * 10) {
                        // The path runs downward at x = bottom, so drawTextOnPath draws the number
                        // rotated and reading top to bottom. It starts a full text width above the
                        // tick for the last label, so it ends on the tick; other labels start half
                        // a width above, so they are centered.
                        mPath.moveTo(mFontMetricsNumber.bottom, onYBase - mRectNumber.width())
                        mPath.lineTo(mFontMetricsNumber.bottom, onYBase + mRectNumber.width())
                    } else {
                        mPath.moveTo(mFontMetricsNumber.bottom, onYBase - mRectNumber.width() / 2)
                        mPath.lineTo(mFontMetricsNumber.bottom, onYBase + mRectNumber.width() / 2)
                    }
                    canvas.drawTextOnPath(mStartOnY3Number.toString(), mPath, 0f, 0f, mTextPaint)
                    mStartOnY3Number += 10
                }

                // Like the X axis, each loop step moves one millimetre.
                onYBase += onWMM
            }
        }
    }

    /**
     * 布局
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if(childCount > 0) {
            for ((index, child) in (0 until childCount).withIndex()) {
                // Every child gets the same box, from the gutter corner (moved down by paddingTop)
                // to this view's right and bottom edges. Its measured size is not used.
                getChildAt(index).layout(
                    (mLeast + mUnitMMTextInterval * 2).toInt() ,
                    (mLeast + mUnitMMTextInterval * 2).toInt() + this.paddingTop,
                    width,
                    height
                )
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params fill the parent by default.
        return GraduatedScaleLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return GraduatedScaleLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return GraduatedScaleLayoutParams(context, attrs)
    }

    /**
     * Margin-aware params; each constructor forwards to the matching MarginLayoutParams
     * constructor, so generateLayoutParams accepts XML attributes or existing params.
     */
    class GraduatedScaleLayoutParams: MarginLayoutParams {

        constructor(source: MarginLayoutParams): super(source)

        constructor(source: LayoutParams): super(source)

        constructor(context: Context, attr: AttributeSet): super(context, attr)

        constructor(width: Int, height: Int): super(width, height)
    }
}
