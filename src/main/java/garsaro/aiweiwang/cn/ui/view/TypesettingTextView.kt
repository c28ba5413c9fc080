/*
 * A custom View that draws one styled text block through a StaticLayout rebuilt on every measure
 * pass. A shared TextPaint holds size, bold, skew, strike-through, underline, letter spacing and
 * typeface, while a SpannableStringBuilder mirrors mText and carries an optional underline span.
 * Each setter updates the paint or a field, then requests layout or a redraw so that onMeasure can
 * rebuild the layout. onMeasure must run before onDraw, because the layout is only created there.
 * Int getters encode bold and alignment as 0/1 values.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.util.FileUtils

import kotlin.math.ceil
import kotlin.math.max

/**
 * Both constructors set up the same state: the paint first, then the text fields, and last the
 * spannable built from mText.
 */
class TypesettingTextView : View {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mTextPaint = TextPaint().apply {
            isUnderlineText = false
            textScaleX
            // Property initializers run before a secondary constructor's body, so mTextSpacingAdd
            // is still 0 here and letter spacing starts at zero.
            letterSpacing = mTextSpacingAdd
        }
        mTextPaint.isFakeBoldText = false
        mTextPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            10f,
            context.resources.displayMetrics
        )
        // A skew of -0.25 slants the glyphs to the right, giving a faux italic; this constructor
        // always turns it on.
        mTextPaint.textSkewX = -0.25f
        mTextPaint.isUnderlineText = false
        mText = "文本内容"
        mIsSkewX = true
        mFont = "系统默认"
        mAlignment = Layout.Alignment.ALIGN_NORMAL
        mSpacingAdd = 0f
        mIsDeleteLineText = false
        mSpannableStringBuilder = SpannableStringBuilder(mText).apply {
            // The paint's underline flag was cleared just above, so this constructor never adds
            // the span.
            if (mTextPaint.isUnderlineText) {
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Every styling option has a default, so callers pass only the options they need; textSize is
     * already in pixels, with a default of 10 points converted for the current display.
     */
    constructor(
        context: Context, text: String = "文本内容", isFakeBoldText: Boolean = false, isSkewX: Boolean = false,
        isUnderlineText: Boolean = false, isDeleteLineText: Boolean = false,
        font: String = "系统默认", alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        spacingAdd: Float = 0f, textSize: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            10f,
            context.resources.displayMetrics)) : super(context) {
        mTextPaint = TextPaint().apply {
            this.isUnderlineText = false
            textScaleX
            letterSpacing = mTextSpacingAdd
        }
        mTextPaint.isFakeBoldText = isFakeBoldText
        mTextPaint.textSize = textSize
        mTextPaint.textSkewX = if (isSkewX) -0.25f else 0f
        mTextPaint.isUnderlineText = isUnderlineText
        mText = text
        mIsSkewX = isSkewX
        mFont = font
        mAlignment = alignment
        mSpacingAdd = spacingAdd
        mIsDeleteLineText = isDeleteLineText
        mSpannableStringBuilder = SpannableStringBuilder(mText).apply {
            if (mTextPaint.isUnderlineText) {
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Letter spacing in ems, mirrored into mTextPaint.letterSpacing by setTextSpacingAdd.
     */
    private var mTextSpacingAdd: Float = 0.0f // 字体间距

    private lateinit var mSpannableStringBuilder: SpannableStringBuilder
    /**
     * Built only in onMeasure; onDraw reads it, so drawing before the first measure would hit an
     * uninitialized lateinit.
     */
    private lateinit var mStaticLayout: StaticLayout
    private lateinit var mTextPaint: TextPaint
    private var mIsSkewX: Boolean = false
    private var mIsDeleteLineText: Boolean = false
    private var mAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    private var mSpacingAdd: Float = 0f
    /**
     * The constructors always overwrite this initial value.
     */
    private var mText: String = "双击编辑"
    private var mFont: String = "系统默认"
    /**
     * A single span instance is kept so that removeSpan in setUnderlineText can find and remove
     * the exact span it added.
     */
    private var mUnderlineSpan = UnderlineSpan()

    companion object {
        const val TAG = "TypesettingTextView";
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // Updates mMinWidth as a side effect, for getMinWidth.
        measureMinTextWidth()
        // The width choice reads the parent's layoutParams, not this view's own layoutParams.
        val params = parent as ViewGroup
        // When the parent wraps its content, the width is the single-line text width, rounded up.
        // For example, 120.7 px becomes 121, so the text takes one line. Otherwise the full spec
        // size is used, and the text wraps inside it.
        val newWidth =
            if (params.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) ceil(mTextPaint.measureText(
                mText
            )).toInt()
            else width
        //获取静态布局
        mStaticLayout = StaticLayout.Builder.obtain(
            mSpannableStringBuilder, 0, mText.length, mTextPaint, newWidth
        )
            .setAlignment(mAlignment)
            .setLineSpacing(mSpacingAdd, 1.0f)
            .build()
        //计算文字高度
        val newHeight = mStaticLayout.height
        System.out.println("文本宽高 w:$newWidth,h:$newHeight")

        // The height always comes from the layout and ignores heightMeasureSpec.
        setMeasuredDimension(newWidth, newHeight)
    }

    private var mMinWidth: Float = 0f
    private var mMaxWidth: Float = 0f

    // 得到文字的最小宽度
    private fun measureMinTextWidth() {
        val textLength: Int = mText.length
        val values = FloatArray(textLength)

        // 得到每个字符的宽度
        mTextPaint.getTextWidths(mText, values)
        mMinWidth = 0f
        for (i in 0 until  textLength) {
            mMinWidth = max(mMinWidth, values[i])
        }
    }

    /**
     * 设置字体并保存对对应的字体名字
     */
    fun setFont(fontName: String) {
        // The typeface is null for either default name and for a font file that does not exist,
        // which puts the paint back on its default typeface.
        mTextPaint.typeface = if (fontName != "default" && fontName != "系统默认") {
            if (FileUtils.getDeviceExternalFilesDir(
                    "/font",
                    if (fontName.endsWith("ttf")) fontName else "$fontName.ttf"
                ).exists()
            ) {
                Typeface.createFromFile(
                    FileUtils.getDeviceExternalFilesDir(
                        "/font",
                        if (fontName.endsWith("ttf")) fontName else "$fontName.ttf"
                    )
                )
            } else {
                null
            }
        } else {
            null
        }
        System.out.println("mTextPaint.path==" + FileUtils.getDeviceExternalFilesDir("/font", if(fontName.endsWith("ttf")) fontName else "$fontName.ttf").absolutePath)
        System.out.println("mTextPaint.exit==" + FileUtils.getDeviceExternalFilesDir("/font", if(fontName.endsWith("ttf")) fontName else "$fontName.ttf").exists())
        System.out.println("mTextPaint.fontName==" + fontName)
        System.out.println("mTextPaint.typeface==" + mTextPaint.typeface)

        // The name is stored even when no file was found, so getFont can report a font that is not
        // being drawn.
        mFont = fontName
        requestLayout()
    }

    /**
     * 设置字体并保存对对应的字体名字
     */
    fun setFon1t(name: String = "WeiRuanYaHei.ttf") {
        // The asset path is fixed, so the same font always loads; name only sets what getFont
        // returns.
        var typeface = Typeface.createFromAsset(context.resources.assets, "font/WeiRuanYaHei.ttf")
        mTextPaint.typeface = typeface
        mFont = name
        requestLayout()
    }

    /**
     * 返回字体名字
     */
    fun getFont(): String {
        return mFont
    }

    // 设置字体是否加粗
    fun setFakeBoldText(isFakeBoldText: Boolean) {
        mTextPaint.isFakeBoldText = isFakeBoldText
        requestLayout()
    }

    // 字体是否加粗
    fun isFakeBoldText(): Boolean {
        val paint = mTextPaint
        return paint.isFakeBoldText
    }

    /**
     * 1 when bold, 0 when not.
     */
    fun isFakeBoldTextRemote(): Int {
        return if(mTextPaint.isFakeBoldText) 1 else 0
    }

    // 设置要显示的文本
    fun setText(text: String) {
        // Setting the same text returns early and skips a relayout.
        mText.takeIf { it == text }?.let { return }
        mText = text
        Logger.i("mText = $mText")
        mSpannableStringBuilder.apply {
            // clear() also drops the underline span. The paint's underline flag is left as it was.
            clear()
            append(mText)
        }
        requestLayout()
        invalidate()
    }

    // 返回要显示的文本
    fun getText(): String {
        return mText
    }

    // 设置文字对齐样式
    fun setAlignment(alignment: Layout.Alignment) {
        mAlignment = alignment
        requestLayout()
    }

    // 返回文字对齐样式
    fun getAlignment(): Layout.Alignment {
        return mAlignment
    }

    fun getRemoteAlignment(): Int{
        return when(mAlignment) {
            // ALIGN_CENTER and ALIGN_OPPOSITE both map to 1, so this mapping cannot tell them
            // apart.
            Layout.Alignment.ALIGN_NORMAL -> 0
            else  -> 1
        }
    }

    // 设置删除线文字
    fun setDeleteLineText(isDeleteLineText: Boolean) {
        var paint = this.mTextPaint
        // Only the strike-through bit is set or cleared, and the paint's other flags are kept.
        paint.flags = if (isDeleteLineText) {
            mIsDeleteLineText = true
            paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            mIsDeleteLineText = false
            paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Strike-through does not change glyph metrics, so a redraw is enough here and no relayout
        // is requested.
        invalidate()
    }

    // 获取是否是删除线文字
    fun isDeleteLine(): Boolean {
        return mIsDeleteLineText
    }

    // 设置文字大小 unit 单位
    fun setTextSize(textSize: Float, unit: Int = TypedValue.COMPLEX_UNIT_MM) {
        // The default unit is millimetres, so setTextSize(5f) gives 5 mm converted to pixels for
        // this display.
        mTextPaint.textSize =
            TypedValue.applyDimension(unit, textSize, context.resources.displayMetrics)
        requestLayout()
    }

    // 获取文字大小
    fun getTextSize(): Float {
        return mTextPaint.textSize
    }

    // 设置是否是斜体
    fun setTextSkewX(isTextSkewX: Boolean) {
        mTextPaint.textSkewX = if (isTextSkewX) -0.25f else 0f
        mIsSkewX = isTextSkewX
        requestLayout()
    }

    // 是否是斜体
    fun isTextSkewX(): Boolean {
        return mIsSkewX
    }

    // 设置是否有下划线
    fun setUnderlineText(isUnderlineText: Boolean) {
        if (isUnderlineText) {
            // The span covers the current text. SPAN_EXCLUSIVE_INCLUSIVE lets it grow over
            // characters appended at its end, but the clear() in setText and setAllParameter
            // removes it.
            mSpannableStringBuilder.setSpan(mUnderlineSpan, 0, mSpannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            mSpannableStringBuilder.removeSpan(mUnderlineSpan)
        }
        mTextPaint.isUnderlineText = isUnderlineText
        requestLayout()
    }

    // 是否有下划线
    fun isUnderlineText(): Boolean {
        return mTextPaint.isUnderlineText
    }

    // 行间距
    fun setSpacingAdd(spacingAdd: Float) {
        mSpacingAdd = spacingAdd
        requestLayout()
    }

    // 行间距
    fun getSpacingAdd(): Float {
        return mSpacingAdd
    }

    // 文本间距
    fun setTextSpacingAdd(textSpacingAdd: Float) {
        mTextSpacingAdd = textSpacingAdd
        // letterSpacing is in ems: 0.1 adds a tenth of the text size between letters.
        mTextPaint.letterSpacing = textSpacingAdd
        println("mTextSpacingAdd=${mTextSpacingAdd}")
        requestLayout()
    }

    // 文本间距
    fun getTextSpacingAdd(): Float {
        return mTextSpacingAdd
    }

    // 设置所有文本参数
    fun setAllParameter(
        spacingAdd: Float = mSpacingAdd,
        isUnderlineText: Boolean = mTextPaint.isUnderlineText,
        isTextSkewX: Boolean = mIsSkewX,
        isDeleteLineText: Boolean = mIsDeleteLineText,
        alignment: Layout.Alignment = mAlignment,
        text: String = mText,
        isFakeBoldText: Boolean = mTextPaint.isFakeBoldText,
        font: String = mFont
    ) {
        mSpacingAdd = spacingAdd
        mTextPaint.isUnderlineText = isUnderlineText
        mTextPaint.textSkewX = if (isTextSkewX) -0.25f else 0f
        mIsSkewX = isTextSkewX
        mTextPaint.flags = if (isDeleteLineText) {
            mIsDeleteLineText = true
            mTextPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            mIsDeleteLineText = false
            mTextPaint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        mAlignment = alignment
        // Empty text is replaced with a placeholder, so the layout never measures an empty string.
        mText = if (TextUtils.isEmpty(text)) "双击修改" else text
        // 布局按 mText 的长度读取文本，须保持一致
        mSpannableStringBuilder.apply {
            clear()
            append(mText)
        }
        mTextPaint.isFakeBoldText = isFakeBoldText
        if (font != mFont) setFont(font)
        requestLayout()
    }

    /**
     * The value comes from the most recent onMeasure, and stays 0 before the first measure.
     */
    fun getMinWidth(): Float{
        return mMinWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layout draws from the canvas origin, with no padding offset.
        mStaticLayout.draw(canvas)
    }
}
