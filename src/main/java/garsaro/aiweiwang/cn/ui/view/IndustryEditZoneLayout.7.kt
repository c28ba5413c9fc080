/*
 * A free-positioning editing canvas that places text and barcode items, each wrapped in a
 * selectable frame, at fixed margins plus a translation and rotation. The create methods work out
 * each frame's pixel size and offset from millimetre or point values, or reuse pixel values when
 * copying. They then add the frame with an EditZoneLayoutParams. onMeasure rewrites each child's
 * width in those params, and onLayout then places the child at its margins. The page and mode
 * counters are not held here but read and written through IndustryEditViewModel, so
 * setViewModelStoreOwner must be called before any of them is touched.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.zxing.BarcodeFormat
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditViewModel
import garsaro.aiweiwang.cn.ui.view.event.MultiEventBarCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * A ViewGroup with no gravity or stacking: each child sits at its own leftMargin and topMargin, so
 * children can overlap freely.
 */
class IndustryEditZoneLayout @JvmOverloads constructor(
    context: Context
) : ViewGroup(context), View.OnClickListener {
    /**
     * Chooses which callback mode() runs; nothing shown here changes it from single selection.
     */
    private var mSelectMode: SelectMode = SelectMode.SINGLE_SELECTION_MODE
    /**
     * Must be set through setViewModelStoreOwner before excelPage, excelModeCount or
     * growingModeCount is used, or the lateinit access throws.
     */
    private lateinit var mLifecycleOwner: ViewModelStoreOwner
    /**
     * A new ViewModelProvider is built on every get and set, but for the same owner it returns the
     * same IndustryEditViewModel, so all three counters share one instance; the get throws if the
     * LiveData value is still null.
     */
    private var excelPage: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mExcelPageIndex.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mExcelPageIndex.value = value
        }
    private var excelModeCount: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mExcelModeCount.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mExcelModeCount.value = value
        }
    private var growingModeCount: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mGrowingModeCount.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mGrowingModeCount.value = value
        }

    fun setViewModelStoreOwner(lifecycleOwner: ViewModelStoreOwner) {
        mLifecycleOwner = lifecycleOwner
    }

    /**
     * Runs only the callback that matches the current selection mode; a null callback or any other
     * mode does nothing.
     */
    private fun mode(single: (() -> Unit)?, multiple: (() -> Unit)?) {
        when (mSelectMode) {
            SelectMode.SINGLE_SELECTION_MODE -> single?.let { it() }
            SelectMode.MULTIPLE_SELECTION_MODE -> multiple?.let { it() }
            else -> {}
        }
    }

    /**
     * This layout takes the full size from both specs whatever their mode, and measures each child
     * with UNSPECIFIED specs so a child is never clipped by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        repeat(childCount) {
            val params: EditZoneLayoutParams =
                getChildAt(it).layoutParams as EditZoneLayoutParams
            // Only the first pass takes this branch, because the width is overwritten below; later
            // passes go through measureChild with the stored pixel width.
            if (params.width == LayoutParams.WRAP_CONTENT) {
                // A constrained child is measured against the parent's full size, so it may grow
                // to any width and height.
                if (params.isConstraint) {
                    getChildAt(it).measure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
                    )
                } else {
                    getChildAt(it).measure(
                        MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED)
                    )
                }
            } else {
                // With an UNSPECIFIED parent spec and a non-negative child size, measureChild
                // measures the child at exactly that size, for example 250 px wide if params.width
                // is 250.
                measureChild(
                    getChildAt(it),
                    MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED)
                )
            }
            val layoutParams: EditZoneLayoutParams =
                getChildAt(it).layoutParams as EditZoneLayoutParams
            // params and layoutParams are the same object, so this writes back into the child's
            // own params: a constrained child gets the parent width, for example 1080 px on a 1080
            // px wide layout, and any other child keeps its measured width.
            layoutParams.width = if (params.isConstraint) {
                width
            } else {
                getChildAt(it).measuredWidth
            }

        }
        // Uses the raw spec sizes, so under a WRAP_CONTENT parent this layout still reports the
        // full offered size.
        setMeasuredDimension(width, height)
    }

    /**
     * Places each child at its margins with its measured size; translation and rotation are
     * applied on top of this position when drawing, not here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            repeat(childCount) { pg ->
                val childAt = getChildAt(pg)
                val layoutParams: EditZoneLayoutParams =
                    childAt.layoutParams as EditZoneLayoutParams
                childAt.layout(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.leftMargin + childAt.measuredWidth,
                    layoutParams.topMargin + childAt.measuredHeight
                )
            }
        }
    }

    /**
     * Children added without params fill the layout in both directions.
     */
    override fun generateDefaultLayoutParams(): EditZoneLayoutParams {
        return EditZoneLayoutParams(-1, -1)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return EditZoneLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return EditZoneLayoutParams(context, attrs)
    }

    /**
     * Any other params type fails this check, so addView replaces it through
     * generateLayoutParams(p), which keeps the child's width and height.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is EditZoneLayoutParams
    }

    override fun onClick(view: View) {
        when (view) {
            is MultiEventTextLayout -> {//多次文字操作
            }
            is MultiEventBarCodeLayout -> {//多次条码操作
            }
            is IndustryEditZoneImageLayout -> {//多次图片操作
            }
        }
    }


    /**
     * 多事件文本布局   ---  创建(copy)初始化布局宽高
     *
     * 添加文本输入框
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createMultiEventTextLayout(
        key: Long,
        translationX: Float = 0f, //文字布局的 X 坐标
        translationY: Float = 0f, //文字布局的 Y 坐标
        leftMargin: Float = 0f, //文字布局的左边距
        topMargin: Float = 0f, //文字布局的上边距
        content: String = getString(R.string.double_click_to_modify), //文字内容
        fartherWidth: Float = -2f, //父布局宽度
        fartherHeight: Float = -2f, //父布局高度
        childWidth: Float = -2f, //文字宽度
        childHeight: Float = -2f, //文字高度
        angle: Float = Angle.ANGLE_0.angle, //文字角度
        spacingAdd: Float = 0f, //文字间距
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL, //文本对齐模式
        isDeleteLineText: Boolean = false, //是否删除线格式
        font: String = "系统默认", //字体格式
        isFakeBoldText: Boolean = false, //是否加粗格式
        isSkewX: Boolean = false, // 是否字体倾斜
        isUnderlineText: Boolean = false, // 是否下划线格式
        dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT, //来源:手动
        fontSize: Float = 10f, //文字字号
        importMode: ImportMode = ImportMode.CREATE, // 创建模式
        mulIsSelect: Boolean = true,
        action: ((MultiEventTextLayout) -> Unit)? = null,
    ) {
        var newChildWidth: Int
        var newChildHeight: Int
        // 文本视图在多事件布局中的高度
        var newTextHeight: Int
        var newXCoordinate: Float = translationX
        var newYCoordinate: Float = translationY
        var newSpacingAdd: Float = spacingAdd
        var newFontSize: Float = fontSize
        // The frame is built before the mode switch because the size and position formulas read
        // its mExpandPadding and mBitmapWidth.
        val multiEventTextLayout = MultiEventTextLayout(context)
        when (importMode) {
            ImportMode.CREATE -> {
                // The frame is wider than the text by a padding on each side plus one
                // mBitmapWidth. For example, 200.4 px rounds to 200, and with a padding of 10 and
                // a bitmap width of 30 that gives 200 + 20 + 30 = 250 px.
                newChildWidth = (DisplayUtil.mm2px(childWidth)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                // A new text frame gets its height from its content, and the text view inside also
                // wraps.
                newChildHeight = LayoutParams.WRAP_CONTENT
                newTextHeight = LayoutParams.WRAP_CONTENT
                newXCoordinate = 0f
                newYCoordinate = 0f
                // Spacing and font size arrive in points here and become pixels; the COPY branch
                // leaves them as given because they are already pixels.
                newSpacingAdd = DisplayUtil.pt2px(newSpacingAdd)
                newFontSize = DisplayUtil.pt2px(newFontSize)
            }
            // Copying reuses the source frame's pixel size and translation unchanged, and the text
            // fills the copied frame's height.
            ImportMode.COPY -> {
                newChildWidth = fartherWidth.toInt()
                newChildHeight = fartherHeight.toInt()
                Logger.i("newChildWidth = ${LayoutParams.MATCH_PARENT},newChildHeight = ${LayoutParams.MATCH_PARENT},parentWidth = $newChildWidth,parentHeight = $newChildHeight,xCoordinate = $translationX , yCoordinate = $translationY,newSpacingAdd = $newSpacingAdd,newFontSize = $newFontSize")
                newTextHeight = LayoutParams.MATCH_PARENT
            }
            else -> {
                newChildWidth = (DisplayUtil.mm2px(childWidth)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                newChildHeight = (DisplayUtil.mm2px(childHeight)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                // The frame is pulled back by its padding and half the bitmap width so that the
                // text itself, not the frame edge, lands on the given millimetre point. For
                // example, 100 px minus 10 minus 15 gives 75 px.
                newXCoordinate = DisplayUtil.mm2px(newXCoordinate)
                    .roundToInt() - multiEventTextLayout.mExpandPadding - (multiEventTextLayout.mBitmapWidth / 2)
                newYCoordinate = DisplayUtil.mm2px(newYCoordinate)
                    .roundToInt() - multiEventTextLayout.mExpandPadding - (multiEventTextLayout.mBitmapWidth / 2)
                newSpacingAdd = DisplayUtil.pt2px(newSpacingAdd)
                newFontSize = DisplayUtil.pt2px(newFontSize)
                // Only this branch passes mulIsSelect on; CREATE and COPY leave the frame's own
                // default.
                multiEventTextLayout.setMulIsSelect(mulIsSelect)
                newTextHeight = LayoutParams.MATCH_PARENT
            }
        }
        // The text always spans the frame's width; its height follows newTextHeight, either
        // wrapping or filling the frame depending on the mode.
        val typesettingTextLayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, newTextHeight)
        multiEventTextLayout.mDataOrigin = dataOrigin
        // The key is stored as the view tag, so it is what identifies this item among the
        // children.
        multiEventTextLayout.tag = key
        multiEventTextLayout.rotation = angle
        multiEventTextLayout.translationX = newXCoordinate
        multiEventTextLayout.translationY = newYCoordinate
        val typesettingTextView = TypesettingTextView(
            context,
            content,
            isFakeBoldText,
            isSkewX,
            isUnderlineText,
            isDeleteLineText,
            font,
            alignment,
            newSpacingAdd,
            newFontSize,
        )
        multiEventTextLayout.addView(typesettingTextView, typesettingTextLayoutParams)
        // Posted so the callback runs on a later main-thread pass, after this method has returned
        // and the frame has been added to this layout.
        multiEventTextLayout.post {
            action?.invoke(multiEventTextLayout)
        }

        val layoutParams = EditZoneLayoutParams(
            newChildWidth,
            newChildHeight,
        )
        // Fractional margins are cut toward zero, so 12.9 becomes 12 px; the translation set above
        // is added on top of this margin position.
        layoutParams.leftMargin = leftMargin.toInt()
        layoutParams.topMargin = topMargin.toInt()
        addView(multiEventTextLayout, layoutParams)
    }


    /**
     * 多事件条码布局
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createMultiEventBarcodeLayout(
        content: String, encodingFormat: BarcodeFormat,
        leftMargin: Float = 0F, //条码布局的左边距
        topMargin: Float = 0F, //条码布局的上边距
        key: Long = System.currentTimeMillis(),
        translationX: Float = 0f, //条码布局的 X 坐标
        translationY: Float = 0f, //条码布局的 Y 坐标
        fartherWidth: Float = -2F, //  父布局宽度
        fartherHeight: Float = -2F, //父布局高度
        childWidth: Float = -2F, // 条码宽度
        childHeight: Float = -2F, // 条码高度
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER, //文本对齐模式
        angle: Float = Angle.ANGLE_0.angle, //条码角度
        dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT, //来源:手动
        fontSize: Float = 10f, //文字字号
        importMode: ImportMode = ImportMode.CREATE, // 创建模式
        mulIsSelect: Boolean = true,
    ) {
        // Unlike text, a barcode frame takes its height from childHeight in CREATE as well, so
        // both sides are fixed.
        var newParentWidth: Int
        var newParentHeight: Int
        var newXCoordinate: Float = translationX
        var newYCoordinate: Float = translationY
        var newFontSize: Float = fontSize
        // The frame is created first so its padding and bitmap width can feed the size and offset
        // formulas below.
        val multiEventBarCodeLayout = MultiEventBarCodeLayout(context)
        when (importMode) {
            ImportMode.CREATE -> {
                // Each side is the barcode size converted from millimetres, plus a padding on each
                // side and one mBitmapWidth, rounded to whole pixels.
                newParentWidth = (DisplayUtil.mm2px(childWidth)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newParentHeight = (DisplayUtil.mm2px(childHeight)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newXCoordinate = 0f
                newYCoordinate = 0f
                newFontSize = DisplayUtil.pt2px(newFontSize)
            }
            // A copy keeps the source frame's pixel size, translation and font size exactly as
            // passed, with no unit conversion.
            ImportMode.COPY -> {
                newParentWidth = fartherWidth.toInt()
                newParentHeight = fartherHeight.toInt()
            }
            else -> {
                newParentWidth = (DisplayUtil.mm2px(childWidth)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newParentHeight = (DisplayUtil.mm2px(childHeight)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                // The same offset as for text: the frame is moved back by its padding and half the
                // bitmap width so the barcode content sits at the stored millimetre position.
                newXCoordinate = DisplayUtil.mm2px(newXCoordinate)
                    .roundToInt() - multiEventBarCodeLayout.mExpandPadding - (multiEventBarCodeLayout.mBitmapWidth / 2)
                newYCoordinate = DisplayUtil.mm2px(newYCoordinate)
                    .roundToInt() - multiEventBarCodeLayout.mExpandPadding - (multiEventBarCodeLayout.mBitmapWidth / 2)
                newFontSize = DisplayUtil.pt2px(newFontSize)
                // Only imported frames take mulIsSelect; CREATE and COPY keep the frame's default.
                multiEventBarCodeLayout.setMulIsSelect(mulIsSelect)
            }
        }

        // The font size is in pixels by this point in every mode except COPY, where it is passed
        // through as given.
        val industryBarCodeView = IndustryBarCodeView(context, content, encodingFormat)
        industryBarCodeView.setTextSize(newFontSize)
        industryBarCodeView.setAlignment(alignment)
        // The barcode view fills the whole frame, so the frame size computed above decides how
        // large the barcode is drawn.
        val typesettingTextLayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        multiEventBarCodeLayout.mDataOrigin = dataOrigin
        // The default key is the current time in milliseconds, so two barcodes created within the
        // same millisecond get the same tag.
        multiEventBarCodeLayout.tag = key
        multiEventBarCodeLayout.rotation = angle
        multiEventBarCodeLayout.translationX = newXCoordinate
        multiEventBarCodeLayout.translationY = newYCoordinate

        multiEventBarCodeLayout.addView(industryBarCodeView, typesettingTextLayoutParams)
        // The width is a fixed pixel value here, not WRAP_CONTENT, so onMeasure measures this
        // frame at exactly that size through measureChild and then stores its measured width back.
        val layoutParams = EditZoneLayoutParams(newParentWidth, newParentHeight)
        layoutParams.leftMargin = leftMargin.toInt()
        layoutParams.topMargin = topMargin.toInt()
        addView(multiEventBarCodeLayout, layoutParams)
    }
}
