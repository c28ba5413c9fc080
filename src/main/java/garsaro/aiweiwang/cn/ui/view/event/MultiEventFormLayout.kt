/*
 * A movable, resizable container that wraps exactly one FormView at child index 0 and forwards
 * table edits to it. Every touch goes to the child first, then this layout intercepts it and runs
 * the parent's gesture handlers. On touch down it fixes its own size and lets the child fill it;
 * on touch up it fixes the child's size and lets itself wrap. Edits that change size grow this
 * layout by the computed pixel delta before the child is set to MATCH_PARENT and updated.
 * generateParameter reads the child's current geometry, converted to millimetres, into an
 * IndustryElement.
 */
package garsaro.aiweiwang.cn.ui.view.event

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.view.MarginLayoutParamsCompat

import kotlin.math.roundToInt

import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.IndustryRowsOrColumnsChangeEntity
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.FormView
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class MultiEventFormLayout constructor(
    context: Context,
    enableScaleHorizontal:Boolean = true,
    enableScaleVertical:Boolean= true
) : MultiEventLayout(
    context,
    enableScaleHorizontal = enableScaleHorizontal,
    enableScaleVertical = enableScaleVertical
) {

    /**
     * The minimum sizes are refreshed on every draw, before the parent draws, so they follow the
     * form's current minimum size. For example, a miniWidth of 200, an mBitmapWidth of 40 and an
     * mExpandPadding of 10 give an mMinWidth of 250.
     */
    override fun onDraw(canvas: Canvas) {
        mMinWidth = ((getChildAt(0) as FormView).miniWidth + mBitmapWidth + mExpandPadding).toInt()
        mMinHeight =
            ((getChildAt(0) as FormView).miniHeight + mBitmapWidth + mExpandPadding).toInt()
        super.onDraw(canvas)
    }

    /**
     * The child sees every event, including ones this layout then consumes, so a cell tap and a
     * drag of the whole form can both react to the same gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        getChildAt(0).dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The parent's logic still runs for its side effects, but its result is ignored: every gesture
     * is intercepted so that this layout's own onTouchEvent handles moves and scales.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        super.onInterceptTouchEvent(ev)
        return true
    }

    /**
     * The undo event is posted with the element's tag, which must be a Long or the cast throws.
     */
    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        postObject("EVENT_UNDO_DOWN", tag as Long)
        val params =
            layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        // These assignments write into the same object as params. Reassigning layoutParams
        // requests a new layout, so the container keeps its current pixel size while the child
        // stretches to fill it during the gesture.
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = params
        val paramsChild = getChildAt(0).layoutParams as FrameLayout.LayoutParams
        paramsChild.width = LayoutParams.MATCH_PARENT
        paramsChild.height = LayoutParams.MATCH_PARENT
        getChildAt(0).layoutParams = paramsChild
        return true
    }

    /**
     * This reverses onEventDown. The child's measured size becomes fixed, and the container goes
     * back to WRAP_CONTENT so it hugs the child after the resize.
     */
    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        val paramsChild =
            getChildAt(0).layoutParams as FrameLayout.LayoutParams
        paramsChild.width = getChildAt(0).width
        paramsChild.height = getChildAt(0).height
        getChildAt(0).layoutParams = paramsChild
        val params =
            layoutParams as IndustryEditZoneLayout.EditZoneLayoutParams
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams = params
        return true
    }

    /**
     * Sizes are child pixels converted to millimetres and rounded. Margins fall back to 0 when the
     * params are not MarginLayoutParams. The left margin is the start margin, and translationX and
     * translationY are the first two child rectangle points, also converted to millimetres.
     */
    override fun generateParameter(): IndustryElement {

        val dataInfo = getChildAt(0) as FormView
        return IndustryElement(
            key = tag as Long,
            type = PrintElementType.FORM.type,
            width = realWidth,
            height = realHeight,
            parentTranslationX = translationX,
            parentTranslationY = translationY,
            parentWidth = width,
            parentHeight = height,
            parentMarginTop = if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0,
            parentMarginStart = if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(
                (layoutParams as MarginLayoutParams)
            ) else 0,
            formLine = rowCounts,
            formColumn = columnNum,
            excelArray = dataInfo.excelArray,
            strokeWidthPx = dataInfo.getLineThickness(reference = 0),
            strokeWidth = dataInfo.getLineThickness().roundToInt(),
            translationX =  NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[0])),
            translationY =  NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2mm(getChildRectanglePoints()[1])),
        )
    }

    /**
     * The child's width, not this layout's width, is converted to millimetres, so padding around
     * the form is not counted. realHeight does the same for height.
     */
    private val realWidth
        get() = NumberFormatUtil.roundingOffNumbers(
            DisplayUtil.px2mm(
                getChildAt(0).width
            )
        )

    private val realHeight
        get() = NumberFormatUtil.roundingOffNumbers(
            DisplayUtil.px2mm(
                getChildAt(0).height
            )
        )

    override fun eventDoubleClick() {
    }

    val excelArray: List<List<IndustryFormViewEntity>>
        get() = (getChildAt(0) as FormView).excelArray

    /**
     * This setter and the ones below pass straight to the FormView child and do not resize this
     * container.
     */
    override fun setFont(fontSrc: String) {
        (getChildAt(0) as FormView).setFont(fontSrc)
    }

    fun setText(text: String,rowIndex:Int,column:Int) {
        (getChildAt(0) as FormView).setText(text,rowIndex,column)
    }

    fun setText(text:String){
        (getChildAt(0) as FormView).setText(text)
    }

    fun setInitSelfIncreasing(selfIncreasing: Long) {
        (getChildAt(0) as FormView).setInitSelfIncreasing(selfIncreasing)
    }

    fun setTextSkewX(textSkewX: Boolean) {
        (getChildAt(0) as FormView).setTextSkewX(textSkewX)
    }

    fun setUnderlineText(underline: Boolean) {
        (getChildAt(0) as FormView).setUnderlineText(underline)
    }

    fun setDeleteLineText(deleteLine: Boolean) {
        (getChildAt(0) as FormView).setDeleteLineText(deleteLine)
    }

    fun setAlignment(alignment: Layout.Alignment) {
        (getChildAt(0) as FormView).setAlignment(alignment)
    }

    fun setTextSize(sizeChange: Float) {
        (getChildAt(0) as FormView).setTextSize(sizeChange)
    }

    fun setColumn(column: Int) {
        (getChildAt(0) as FormView).setColumn(column)
    }

    private val columnNum
        get() = (getChildAt(0) as FormView).columnNum

    private val rowCounts
        get() = (getChildAt(0) as FormView).rowNum

    fun oDToTDRow(index: Int) = (getChildAt(0) as FormView).oDToTDRow(index)

    fun oDToTDColumn(index: Int) = (getChildAt(0) as FormView).oDToTDColumn(index)


    fun setSpacingAdd(spacingAdd:Float){
        (getChildAt(0) as FormView).setSpacingAdd(spacingAdd)
    }

    fun setDataOrigin(dataOrigin:DataOrigin,fromIndex:Int){
        (getChildAt(0) as FormView).setDataOrigin(dataOrigin,fromIndex)
    }

    fun getExcelModelCount() = (getChildAt(0) as FormView).excelModelCount

    fun getGrowingModelCount() = (getChildAt(0) as FormView).growingModelCount

    fun setFakeBoldText(fakeBoldText: Boolean) {
        (getChildAt(0) as FormView).setFakeBoldText(fakeBoldText)
    }

    /**
     * Each grid line in a row or column gains the thickness difference, and n cells have n + 1
     * lines. For example, going from 1 to 3 with 4 columns widens the layout by 2 × 5 = 10 px;
     * with 2 rows it grows 2 × 3 = 6 px taller. When the thickness is unchanged, nothing happens.
     */
    fun setLineThickness(lineThickness: Float) {
        val childView = getChildAt(0) as FormView
        if (childView.getLineThickness(reference = 0) != lineThickness) {
            val gridChange = lineThickness - childView.getLineThickness(reference = 0)
            layoutParams.width =
                (width + gridChange * (childView.columnNum + 1)).roundToInt()
            layoutParams.height =
                (height + gridChange * (childView.rowNum + 1)).roundToInt()
            // Assigning the params back to itself makes the view request a new layout with the new
            // size.
            layoutParams = layoutParams
            //修正大小
            childView.layoutParams.width = LayoutParams.MATCH_PARENT
            childView.layoutParams.height = LayoutParams.MATCH_PARENT
            childView.layoutParams = childView.layoutParams
            // The thickness is applied last, after the container has grown and the child fills it,
            // so the thicker lines have room when the child lays out.
            childView.setLineThickness(lineThickness)
        }
    }

    fun resetTrue() {

    }

    /**
     * The change is the target width minus the current pixel width of the FormView's child at
     * index. For example, a target of 120 against a current 100 widens the container by 20 px
     * while its height stays the same.
     */
    fun setGridWidth(industryFormDecorationEntity: IndustryFormDecorationEntity){
        val childView = getChildAt(0) as FormView
        val gridChange = industryFormDecorationEntity.gridWidth - childView.getChildAt(industryFormDecorationEntity.index).width.toFloat()
        layoutParams.width = (width + gridChange).roundToInt()
        layoutParams.height = height
        layoutParams = layoutParams
        //修正大小
        childView.layoutParams.width = LayoutParams.MATCH_PARENT
        childView.layoutParams.height = LayoutParams.MATCH_PARENT
        childView.layoutParams = childView.layoutParams
        childView.setGridWidth(industryFormDecorationEntity.index,industryFormDecorationEntity.gridWidth.roundToInt())
    }

    /**
     * This works like setGridWidth along the vertical axis. For example, a target height of 80
     * against a current 95 makes the container 15 px shorter, and its width stays unchanged.
     */
    fun setGridHeight(industryFormDecorationEntity: IndustryFormDecorationEntity){
        val childView = getChildAt(0) as FormView
        val gridChange = industryFormDecorationEntity.gridHeight - childView.getChildAt(industryFormDecorationEntity.index).height.toFloat()
        layoutParams.width = width
        layoutParams.height = (height + gridChange).roundToInt()
        layoutParams = layoutParams
        //修正大小
        childView.layoutParams.width = LayoutParams.MATCH_PARENT
        childView.layoutParams.height = LayoutParams.MATCH_PARENT
        childView.layoutParams = childView.layoutParams
        childView.setGridHeight(industryFormDecorationEntity.index,industryFormDecorationEntity.gridHeight.roundToInt())
    }

    fun clearSelectState(){
        (getChildAt(0) as FormView).clearSelectState()
    }

    fun rowsOrColumnChange(industryRowsOrColumnsChangeEntity: IndustryRowsOrColumnsChangeEntity){
        (getChildAt(0) as FormView).rowsOrColumnChange(industryRowsOrColumnsChangeEntity)
    }

    /**
     * All Excel binding data is passed unchanged to the FormView, and the container's size is not
     * adjusted here.
     */
    fun setExcelFile(excelFileName: String, columnName: String, column: Int, dataOrigin: DataOrigin, excelText: String, index: Int
    ) {
        (getChildAt(0) as FormView).setExcelFile(excelFileName,columnName,column,dataOrigin,excelText,index)
    }
}
