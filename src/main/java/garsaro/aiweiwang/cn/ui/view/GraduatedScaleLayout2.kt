/*
 * Hosts at most one child and shifts it right and down by a square margin: mLeast, the larger side
 * of the unit label's bounds, plus twice mUnitMMTextInterval. mLeast is measured once during
 * construction and reused by onMeasure, onLayout and the measured size. setGraduated stores a
 * width and height in millimetres and requests a new layout. onMeasure then gives the child the
 * available width minus the margin, with a height that keeps the millimetre aspect ratio.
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
import android.view.View
import android.view.ViewGroup
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.DisplayUtil

class GraduatedScaleLayout2 : ViewGroup {
  /**
   * 单位文字的最长边
   */
  private var mLeast: Int = 0
  private var mStartOnX: Float = 0f
  private var mStartOnY: Float = 0f
  private var mUnitMMTextInterval: Float = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      0f,
      resources.displayMetrics
  )

  // 宽度(mm)
  private var mWidthSize: Float = 33.175f

  // 高度(mm)
  private var mHeightSize: Float = 15.175f

  private lateinit var mFontMetrics: Paint.FontMetrics
  private lateinit var mFontMetricsNumber: Paint.FontMetrics

  /**
   * Property initializers run before the constructor bodies, so this string is already set when
   * initialize() measures it.
   */
  private val mUnitMMText: String = this.getString(R.string.mm)
  private var mPath:Path = Path()

  /**
   * initialize() reads this paint during construction, so its text size there fixes mLeast for the
   * life of the view.
   */
  private val mTextPaint: TextPaint by lazy {
    TextPaint().also { paint ->
      paint.color = paint.getColorAgency(garsaro.aiweiwang.cn.R.color.color888888)
      paint.textSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, 0f, resources.displayMetrics)
    }
  }

  private val mTextPaintY: TextPaint by lazy {
    TextPaint().also { paint ->
      paint.color = paint.getColorAgency(garsaro.aiweiwang.cn.R.color.color888888)
      paint.textSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, 0f, resources.displayMetrics
      )
    }
  }

  private val mLinePaint: Paint by lazy {
    Paint().apply {
      color = getColorAgency(R.color.colorCCCCCC)
      style = Paint.Style.STROKE
      textSize =
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 0f, resources.displayMetrics)
    }
  }

  /**
   * 刻度线画笔
   */
  private val mGraduatedLinePaint: Paint by lazy {
    Paint().apply {
      this.color = getColorAgency(R.color.color979797)
      this.strokeWidth =
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics)
    }
  }

  private val mRect: Rect by lazy { Rect() }

  private val mRectNumber: Rect by lazy { Rect() }

  constructor(context: Context) : super(context) {
    initialize()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initialize()
  }

  private fun initialize() {
    // A ViewGroup skips onDraw by default; clearing the flag lets drawing run.
    setWillNotDraw(false)

    mTextPaint.getTextBounds(mUnitMMText, 0, mUnitMMText.length, mRect)
    // The larger side becomes the margin on both the left and the top edge.
    mLeast = Math.max(mRect.width(), mRect.height())

    mFontMetrics = mTextPaint.fontMetrics
  }

  /**
   * Only the ratio of the two sizes shapes the child, while each one alone sets this view's own
   * width or height.
   */
  fun setGraduated(width: Float, height: Float) {
    mWidthSize = width
    mHeightSize = height
    requestLayout()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // The check runs at measure time, so adding a second child fails on the next measure pass
    // rather than in addView.
    if (childCount > 1) {
      throw Exception("只能有一个子ViewGroup或者View")
    }

    // The child width comes from the given width, while this view's own size, set last, comes from
    // mm2px of the stored millimetres plus the margin, with paddingTop added only to the height.
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    val childWidthSize = (widthSize - (mLeast + mUnitMMTextInterval * 2)).toInt()
    // With widthSize 1000, mLeast 40 and zero spacing, the child width is 960, and 960 / (33.175 /
    // 15.175) ≈ 439.1 truncates to 439.
    val childHeightSize = (childWidthSize / (mWidthSize / mHeightSize)).toInt()
    val childWidthSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY)
    val childHeightSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY)
    if (childCount == 1) {
      measureChild(getChildAt(0), childWidthSpec, childHeightSpec)
    }

    // 测量控件自身
    setMeasuredDimension(
        (mLeast + mUnitMMTextInterval * 2 + DisplayUtil.mm2px(mWidthSize)).toInt(),
        (mLeast + mUnitMMTextInterval * 2 + paddingTop + DisplayUtil.mm2px(mHeightSize)).toInt()
    )
  }

  override fun onDrawForeground(canvas: Canvas) {
    super.onDrawForeground(canvas)
  }

  fun setScale(startX: Float, startY: Float) {
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    if (childCount > 0) {
      val childCount: Int = childCount
      for (i in 0 until childCount) {
        val childView: View = getChildAt(i)
        // The child's bounds start at the margin (plus paddingTop) and span the child's measured
        // size.
        val childLeft = (mLeast + mUnitMMTextInterval * 2).toInt()
        val childTop = (mLeast + mUnitMMTextInterval * 2).toInt() + paddingTop
        childView.layout(childLeft, childTop, childLeft + childView.measuredWidth, childTop + childView.measuredHeight)
      }
    }
  }

  /**
   * All three overloads return GraduatedScaleLayoutParams, so children can carry margins; children
   * added without params fill the parent.
   */
  override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
    return GraduatedScaleLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
    return GraduatedScaleLayoutParams(p)
  }

  override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
    return GraduatedScaleLayoutParams(context, attrs)
  }

  class GraduatedScaleLayoutParams : ViewGroup.MarginLayoutParams {
    constructor(source: MarginLayoutParams) : super(source)
    constructor(source: LayoutParams) : super(source)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(width: Int, height: Int) : super(width, height)
  }
}
