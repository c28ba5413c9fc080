/*
 * Shows a text label in a filled circle. Attributes are read by position from the RoundTextView
 * styleable, and onMeasure sizes the view from the text's bounds. onDraw paints the circle and
 * then the centred text with the one shared TextPaint, switching its colour between the two. Only
 * the CIRCLE shape paints anything; setText changes the label and requests a new layout.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import garsaro.aiweiwang.cn.R
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class RoundTextView : View {

    enum class Shape {
        OVAL, CIRCLE
    }

    private lateinit var paint: TextPaint
    private var shape = Shape.CIRCLE
    private var mTextSize = 0
    private var mTextPadding = 0
    private var mTextColor = 0
    private var mBackgroudColor = 0
    private var mRound = 0f
    private var mText: String? = null
    private var mPaddingTop = 0
    private var mPaddingBottom = 0
    private var mPaddingLeft = 0
    private var mPaddingRight = 0


    private lateinit var rect: Rect

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        var ty: TypedArray? = null
        try {
            ty = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundTextView, 0, 0
            )

            // Each index is a position in the styleable array, so reordering that array changes
            // which attribute each field reads.
            mTextSize = ty.getDimensionPixelSize(0, 14)

            mTextPadding =
                ty.getDimensionPixelSize(9, 3)

            mTextColor =
                ty.getColor(1, -0x1)

            // 0 selects OVAL; any other value, including the default 1, selects CIRCLE.
            val tmpShape =
                ty.getInt(25, 1)

            shape = if (tmpShape == 0) {
                Shape.OVAL
            } else {
                Shape.CIRCLE
            }

            mBackgroudColor = ty.getColor(
                10,
                -0x10000
            )

            mRound = ty.getColor(
                8, 5
            ).toFloat()

            mText =
                ty.getString(7)

            mPaddingTop = ty.getDimensionPixelSize(
                4,
                0
            )

            mPaddingBottom = ty.getDimensionPixelSize(
                6,
                0
            )

            mPaddingLeft = ty.getDimensionPixelSize(
                3,
                0
            )

            mPaddingRight = ty.getDimensionPixelSize(
                5,
                0
            )

        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            ty!!.recycle()
        }


        // Must run after the attributes are read, since the paint takes the text size and colour
        // from them.
        initialize()
    }

    private fun initialize() {

        paint = TextPaint()
        paint.color = mTextColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.textSize = mTextSize.toFloat()
        paint.isAntiAlias = true
        paint.isDither = true

        rect = Rect()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var changWidth = 0
        var changeHeight = 0

        // mText must be non-null by the first measure, set either from the attribute or through
        // setText.
        paint.getTextBounds(mText, 0, mText!!.length, rect)


        if (shape == Shape.CIRCLE) {

            // The side is the diagonal of the text bounds plus mTextPadding, so the text fits
            // inside the circle; bounds of 30x40 with padding 3 give 50 + 3 = 53.
            var side = (sqrt(rect.width().toDouble().pow(2.0) + rect.height().toDouble().pow(2.0)) + mTextPadding).toInt()

            //如果有确定的尺寸直接根据确定的尺寸来确定
            changWidth =
                if (widthModel == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else side
            changeHeight =
                if (heightModel == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else side

            // The smaller side wins so the view is always square, which onDraw relies on when it
            // places the circle from width alone.
            changWidth = min(changWidth, changeHeight)
            changeHeight = changWidth

        } else {
            //如果是椭圆 设置长宽默认值
            changWidth = rect.width() + mPaddingLeft + mPaddingRight
            // Like the width above, the height adds the top and bottom padding to the text bounds;
            // exact specs then replace these values.
            changeHeight = rect.height() + mPaddingTop + mPaddingBottom


            if (widthModel == MeasureSpec.EXACTLY) {
                changWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
            if (heightModel == MeasureSpec.EXACTLY) {
                changeHeight = heightSize
            }

        }
        setMeasuredDimension(changWidth, changeHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (shape == Shape.CIRCLE) {
            // The shared paint holds the background colour for the circle and is switched back to
            // the text colour before the text is drawn.
            paint.color = mBackgroudColor
            canvas.drawCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                paint
            )
            paint.color = mTextColor
            paint.getTextBounds(mText, 0, mText!!.length, rect)
            val fm = paint.fontMetrics

            // x centres the measured text width; y puts the baseline so the middle of the font's
            // top-to-bottom box sits on the view's middle, e.g. height 100, top -30, bottom 8
            // gives 50 - 4 + 15 = 61.
            canvas.drawText(
                mText!!,
                ((width - rect.width()) / 2).toFloat(),
                ((height / 2).toFloat() - fm.bottom / 2 - fm.top / 2),
                paint
            )
        }
    }

    fun setText(text: String) {
        mText = text
        // The size depends on the text, so a new layout is requested to re-measure it.
        requestLayout()
    }

    fun getText(): String? {
        return mText
    }
}
