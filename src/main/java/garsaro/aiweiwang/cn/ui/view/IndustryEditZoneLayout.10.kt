/*
 * Holds the editable print elements of a label as child views and builds them from stored element
 * records. createElement walks a list of IndustryElement records and hands each one, by its type,
 * to a builder that wraps the content in a MultiEventLayout frame. The builder sizes and places
 * the frame according to the ImportMode and stores the element key as the view tag. The selection
 * state is kept in mSelectKey and mMultipleKeys. A click on the empty zone resets that state,
 * posts events that clear selection and close menus, hides the keyboard and deselects every child.
 * Children use EditZoneLayoutParams, which carry margins and an isConstraint flag read from XML.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.view.event.MultiEventDateLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.SpUtil

@SuppressLint("ClickableViewAccessibility")
class IndustryEditZoneLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                       defStyleRes: Int = 0) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Key of the single selected element, where -1 means nothing is selected; onClick puts it back
     * to -1.
     */
    private var mSelectKey = -1L
    /**
     * Keys of the elements in a multiple selection; onClick empties this list before it deselects
     * the children.
     */
    private var mMultipleKeys: MutableList<Long> = ArrayList()


    private var mAllowCreateWidgetCount = 0
    private var mAllowCreateWidgetEnable = true

    /**
     * Used when children are inflated from XML, so their params also read the isConstraint
     * attribute through the styled-attribute constructor.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return EditZoneLayoutParams(context, attrs)
    }

    /**
     * Children added without params get WRAP_CONTENT in both directions and zero margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return EditZoneLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returning false lets children show their pressed state at once, because this zone is not a
     * scrolling container that must first rule out a scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Any params that are not EditZoneLayoutParams fail this check, so addView passes them through
     * generateLayoutParams(p) and every child ends up with EditZoneLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is EditZoneLayoutParams
    }

    /**
     * Wraps params of another type in an EditZoneLayoutParams, keeping their width and height;
     * isConstraint stays false.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return EditZoneLayoutParams(p)
    }

    /**
     * Formats the timestamp with the pattern of the chosen DateFormat, puts it in a
     * TypesettingTextView and adds it inside a MultiEventDateLayout frame. The frame's size,
     * offset and font size depend on importMode: CREATE wraps the text at the margin origin, COPY
     * reuses pixel sizes, and any other mode converts stored millimetres.
     */
    fun createMultiEventDateLayout(key: Long, time: Long, dateFormat: DateFormat, translationX: Float, translationY: Float,
                                   parentMarginStart: Float = 0f, parentMarginTop: Float = 0f, parentWidth: Float = 0f,
                                   parentHeight: Float = 0f, customWidth: Float, customHeight: Float, angle: Float,
                                   alignment: Layout.Alignment,
                                   isDeleteLine: Boolean, font: String, fontWeight: Boolean, fontStyle: Boolean,
                                   underline: Boolean, fontSize: Float, importMode: ImportMode, mulIsSelect: Boolean) {
        val dateText = DateUtil.format(time, dateFormat.format)
        val multiEventDateLayout = MultiEventDateLayout(context)
        val width: Int
        val height: Int
        val childWidth: Int
        val childHeight: Int
        var tempTranslationX = translationX
        var tempTranslationY = translationY
        var tempFontSize = fontSize
        // CREATE and the last branch convert the font size from points to pixels. COPY passes
        // fontSize and both translations through unchanged, so the caller must already supply them
        // in pixels.
        when (importMode) {
            ImportMode.CREATE -> {
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                childWidth = LayoutParams.WRAP_CONTENT
                childHeight = LayoutParams.WRAP_CONTENT
                tempFontSize = DisplayUtil.pt2px(tempFontSize)
                // A new element starts with no offset, so its position comes only from
                // parentMarginStart and parentMarginTop.
                tempTranslationX = 0f
                tempTranslationY = 0f
            }
            ImportMode.COPY -> {
                childWidth = LayoutParams.MATCH_PARENT
                childHeight = LayoutParams.MATCH_PARENT
                // The frame takes the copied pixel size, and the text fills it through
                // MATCH_PARENT; the decimals are cut off by toInt.
                width = parentWidth.toInt()
                height = parentHeight.toInt()
            }
            else -> {
                // Stored sizes are in millimetres; the frame adds the expand padding and the handle bitmap
                width = (DisplayUtil.mm2px(customWidth).roundToInt() + (2 * multiEventDateLayout.mExpandPadding) + multiEventDateLayout.mBitmapWidth).roundToInt()
                // Worked example: if mm2px gives 100, mExpandPadding is 8 and mBitmapWidth is 20,
                // the frame is 100 + 16 + 20 = 136 px wide.
                height = (DisplayUtil.mm2px(customHeight).roundToInt() + (2 * multiEventDateLayout.mExpandPadding) + multiEventDateLayout.mBitmapWidth).roundToInt()
                childWidth = LayoutParams.MATCH_PARENT
                childHeight = LayoutParams.MATCH_PARENT
                // The offset is moved back by the padding and half the bitmap width so the content
                // area starts at the stored position. With the same numbers, a stored X of 100 px
                // becomes 100 − 8 − 10 = 82.
                tempTranslationX = DisplayUtil.mm2px(translationX).roundToInt() - multiEventDateLayout.mExpandPadding - multiEventDateLayout.mBitmapWidth / 2f
                tempTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventDateLayout.mExpandPadding - multiEventDateLayout.mBitmapWidth / 2f
                tempFontSize = DisplayUtil.pt2px(tempFontSize)
                // The selection flag is restored only in this branch; CREATE and COPY leave the
                // frame with its own default.
                multiEventDateLayout.mulIsSelect = mulIsSelect
            }
        }

        // The text view fills the frame, except under CREATE, where both the view and the frame
        // wrap around the text.
        val textView = TypesettingTextView(context, dateText, fontWeight, fontStyle, underline, isDeleteLine, font, alignment, 0f, tempFontSize)
        val textViewLayoutParams = FrameLayout.LayoutParams(childWidth, childHeight)
        // The element key is kept as the view tag; rotation and translation go on the frame, so
        // the text turns and moves together with its frame.
        multiEventDateLayout.tag = key
        multiEventDateLayout.rotation = angle
        multiEventDateLayout.translationX = tempTranslationX
        multiEventDateLayout.translationY = tempTranslationY
        multiEventDateLayout.addView(textView, textViewLayoutParams)
        val layoutParams = EditZoneLayoutParams(width, height)
        // Margins are truncated to whole pixels, so 12.9 becomes 12.
        layoutParams.leftMargin = parentMarginStart.toInt()
        layoutParams.topMargin = parentMarginTop.toInt()
        addView(multiEventDateLayout, layoutParams)
    }

    /**
     * Turns an optional integer field into a float, with null read as 0f. For example, a record
     * without parentMarginTop is placed with a top margin of 0.
     */
    fun Int?.fixToFloat(): Float {
        return this?.toFloat() ?: 0f
    }

    /**
     * Builds one child per record, in list order, by matching its type code. A type with no branch
     * is skipped without notice. A field forced with !! that is null throws NullPointerException
     * and stops the records after it from being built.
     */
    fun createElement(elements: List<IndustryElement>, importMode: ImportMode, mulIsSelect: Boolean = false) {
        elements.forEach { element ->
            when {
                element.type == PrintElementType.TEXT.type -> {
                    // The text fields deleteLine, fontWeight, fontStyle and underline are stored
                    // as values that toBoolean converts; all of them, as well as text, width,
                    // height, spacingAdd and dataOrigin, must be present.
                    createMultiEventTextLayout(key = element.key, translationX = element.translationX,
                            translationY = element.translationY, parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), text = element.text!!,
                            parentWidth = element.parentWidth.fixToFloat(), parentHeight = element.parentHeight.fixToFloat(),
                            customWidth = element.width!!,
                            customHeight = element.height!!, angle = element.angle, spacingAdd = element.spacingAdd!!,
                            alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            isDeleteLine = element.deleteLine!!.toBoolean(), font = element.font,
                            fontWeight = element.fontWeight!!.toBoolean(), fontStyle = element.fontStyle!!.toBoolean(),
                            underline = element.underline!!.toBoolean(), origin = DataOrigin.parseEnum(element.dataOrigin!!),
                            fontSize = element.fontSize, importMode = importMode, mulIsSelect = mulIsSelect)

                }
                element.type == PrintElementType.QR_CODE.type -> {
                    // The QR code, the barcode and the text parse their data origin from
                    // dataOrigin; both code types also parse their symbology from encodingFormat,
                    // and that field must not be null.
                    createMultiEventQrCodeLayout(origin = DataOrigin.parseEnum(element.dataOrigin!!),
                            format = EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!), key = element.key,
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, text = element.text!!,
                            parentWidth = element.parentWidth.fixToFloat(), parentHeight = element.parentHeight.fixToFloat(),
                            customWidth = element.width!!, customHeight = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect)
                }
                element.type == PrintElementType.ONE_CODE.type -> {
                    createMultiEventBarcodeLayout(key = element.key,
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, text = element.text!!,
                            parentWidth = element.parentWidth.fixToFloat(), parentHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect,
                            alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            fontSize = element.fontSize,
                            origin = DataOrigin.parseEnum(element.dataOrigin!!),
                            format = EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!)
                    )
                }
                element.type == PrintElementType.FORM.type -> {
                    // The form builder takes its margins as whole numbers, so the optional values
                    // go through fixToFloat and are then truncated with toInt. A missing
                    // excelArray throws.
                    createMultiEventFormLayout(element.key, element.translationX, element.translationY,
                            element.excelArray!!, element.parentMarginStart.fixToFloat().toInt(),
                            element.parentMarginTop.fixToFloat().toInt(), element.strokeWidth.fixToFloat(),
                            parentWidth = element.parentWidth.fixToFloat(), parentHeight = element.parentHeight.fixToFloat(),
                            importMode = importMode, mulIsSelect = mulIsSelect)
                }

                element.type == PrintElementType.PICTURE.type -> {
                    // The bitmap loads asynchronously through Glide, so a picture is handed to its
                    // target after the records that follow it have already been built. The target
                    // is given this layout, the mode and the selection flag.
                    GlideApp.with(context)
                            .asBitmap()
                            .load(element.img)
                            .into(ElementPictureTarget(element = element, layout = this, mode = importMode, mulIsSelect = mulIsSelect))
                }

                element.type == PrintElementType.DATE.type -> {
                    // Uses the same conversions as the text branch, and the pattern comes from
                    // parsing the stored dateFormat.
                    createMultiEventDateLayout(key = element.key,
                            time = element.timestamp,
                            dateFormat = DateFormat.parseDateFormat(element.dateFormat!!),
                            translationX = element.translationX,
                            translationY = element.translationY,
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), parentWidth = element.parentWidth.fixToFloat(),
                            parentHeight = element.parentHeight.fixToFloat(),
                            customWidth = element.width!!,
                            customHeight = element.height!!, angle = element.angle, alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            isDeleteLine = element.deleteLine!!.toBoolean(), font = element.font,
                            fontWeight = element.fontWeight!!.toBoolean(), fontStyle = element.fontStyle!!.toBoolean(),
                            underline = element.underline!!.toBoolean(), fontSize = element.fontSize, importMode = importMode,
                            mulIsSelect = mulIsSelect)
                }

                element.type == PrintElementType.SHAPE.type -> {
                    // Null stroke and dash widths become 0f through fixToFloat before they reach
                    // the shape builder.
                    createMultiEventShapeLayout(key = element.key,
                            shape = Shape.parseEnum(element.shape),
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY,
                            parentWidth = element.parentWidth.fixToFloat(), parentHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect,
                            strokeWidth = element.strokeWidth.fixToFloat(),
                            dashPathWidth = element.dashPathWidth.fixToFloat())
                }

                element.type == PrintElementType.ICON.type -> {
                    // A record without an image falls back to the string stored under
                    // INDUSTRY_FIRST_ICON. If that is missing as well, !! throws.
                    createMultiEventIconLayout(key = element.key, parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, parentWidth = element.parentWidth.fixToFloat(),
                            parentHeight = element.parentHeight.fixToFloat(), width = element.width!!, height = element.height!!,
                            angle = element.angle, importMode = importMode, mulIsSelect = mulIsSelect,
                            img = element.img ?: SpUtil.decodeString("INDUSTRY_FIRST_ICON")!!)
                }

                element.type == PrintElementType.LINE.type -> {
                    createMultiEventLineLayout(key = element.key,
                            dashPathWidth = element.dashPathWidth.fixToFloat(),
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(),
                            translationX = element.translationX,
                            translationY = element.translationY, parentWidth = element.parentWidth.fixToFloat(),
                            parentHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!,
                            angle = element.angle, importMode = importMode, mulIsSelect = mulIsSelect)
                }
            }
        }
    }


    /**
     * Runs when the bare zone is tapped and clears all selection state. It needs a context that is
     * an Activity, since the keyboard check casts to it. Every child must be a MultiEventLayout,
     * or the cast in the loop throws ClassCastException.
     */
    override fun onClick(v: View) {
        mMultipleKeys.clear()
        mSelectKey = -1
        // Posts that no element is selected, and then a signal that closes all open menus.
        postObject("IS_HAS_SELECT", false)
        postObject("CLOSE_ALL_MENU", Any())
        if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
            KeyboardUtils.hideSoftInput(this)
        }

        // Forms also clear their own inner selection before the shared mulIsSelect flag on each
        // child is set to false.
        for (index in 0 until childCount) {
            (getChildAt(index) as MultiEventLayout).apply {
                if (this is MultiEventFormLayout) {
                    this.clearSelectState()
                }
                mulIsSelect = false
            }
        }
    }

    /**
     * Margin params with an extra isConstraint flag. Only the XML constructor reads the flag; the
     * other constructors leave it false.
     */
    class EditZoneLayoutParams : ViewGroup.MarginLayoutParams {
        var isConstraint = false

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            // The styled attributes are read from the theme, and the default is false when the
            // attribute is missing. The array is recycled right after the read, so it must not be
            // used later.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EditZoneLayout, 0, 0)
            isConstraint = array.getBoolean(R.styleable.EditZoneLayout_isConstraint, false)
            array.recycle()
        }

        constructor(source: LayoutParams) : super(source)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: MarginLayoutParams) : super(source)
    }

}
