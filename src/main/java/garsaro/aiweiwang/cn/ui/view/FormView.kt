/*
 * The table drawn by a form element. It keeps the rows of IndustryFormViewEntity cells, lays one
 * child view per cell out in row-major order (child index = row * columns + column) and draws the
 * black grid lines of the given thickness between and around them. Each column has one width and
 * each row one height, in pixels; when the view is given an exact size other than its content
 * (while its container is resized) the columns and rows are scaled to fill it, and the new sizes
 * are written back into the cells, in px and in pt. A tap on a cell selects it and posts the
 * table's decoration (INDUSTRY_FORM_DECORATION_INIT), a double tap selects it and posts the cell
 * itself (ACCEPT_INDUSTRY_FORM) for the text menu; every cell carries the table's key and its own
 * index, so the menus' events come back here through the container. Text and style setters act on
 * the selected cell.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.IndustryRowsOrColumnsChangeEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.ArrayIndexConvert
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * gridHeight and gridWidth are the pixel sizes given to rows and columns added later; lineThickness
 * is in pixels. The cells are copied, so the caller's list is not changed.
 */
@SuppressLint("ViewConstructor")
class FormView(
    private val key: Long,
    context: Context,
    excelArray: List<List<IndustryFormViewEntity>>,
    private val gridHeight: Float,
    private val gridWidth: Float,
    lineThickness: Float
) : ViewGroup(context) {

    private val mCells: MutableList<MutableList<IndustryFormViewEntity>> =
        excelArray.map { row -> row.map { it.copy() }.toMutableList() }.toMutableList()
    private var mLineThickness = lineThickness
    private val mColumnWidths: MutableList<Float> =
        (mCells.firstOrNull() ?: emptyList()).map { it.selfGridWidthPx ?: DisplayUtil.pt2px(it.selfGridWidth, context) }.toMutableList()
    private val mRowHeights: MutableList<Float> =
        mCells.map { it.first().selfGridHeightPx ?: DisplayUtil.pt2px(it.first().selfGridHeight, context) }.toMutableList()

    /**
     * Smallest cell edge, 1 pt, the floor the decoration menu also keeps.
     */
    private val mMinGrid = DisplayUtil.pt2px(1f, context)
    private val mLinePaint = Paint().apply { color = Color.BLACK }
    private val mTypefaces = HashMap<String, Typeface?>()

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val index = selectCellAt(e.x, e.y) ?: return false
            postObject(
                "INDUSTRY_FORM_DECORATION_INIT",
                IndustryFormDecorationEntity(
                    key, index, rowNum, columnNum, mLineThickness,
                    mRowHeights[oDToTDRow(index)], mColumnWidths[oDToTDColumn(index)]
                )
            )
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val index = selectCellAt(e.x, e.y) ?: return false
            postObject("ACCEPT_INDUSTRY_FORM", cellAt(index))
            return true
        }
    })

    init {
        setWillNotDraw(false)
        rebuildCells()
    }

    val columnNum: Int
        get() = mCells.firstOrNull()?.size ?: 0

    val rowNum: Int
        get() = mCells.size

    /**
     * A snapshot of the cells, so a saved element does not change with later edits.
     */
    val excelArray: List<List<IndustryFormViewEntity>>
        get() = mCells.map { row -> row.map { it.copy() } }

    /**
     * Smallest size the table can be scaled to: the narrowest column (lowest row) at 1 pt, the
     * others in proportion, plus the lines.
     */
    val miniWidth: Float
        get() = minSize(mColumnWidths)

    val miniHeight: Float
        get() = minSize(mRowHeights)

    val excelModelCount: Int
        get() = mCells.sumOf { row -> row.count { it.dataOrigin == DataOrigin.EXCEL.remoteType } }

    val growingModelCount: Int
        get() = mCells.sumOf { row -> row.count { it.dataOrigin == DataOrigin.GROWING.remoteType } }

    private fun minSize(sizes: List<Float>): Float {
        val smallest = sizes.minOrNull() ?: return (sizes.size + 1) * mLineThickness
        return sizes.sum() * mMinGrid / smallest + (sizes.size + 1) * mLineThickness
    }

    fun oDToTDRow(index: Int) = ArrayIndexConvert.twoDimensionalRowIndex(index, columnNum)

    fun oDToTDColumn(index: Int) = ArrayIndexConvert.twoDimensionalColumnIndex(index, columnNum)

    private fun cellAt(index: Int) = mCells[oDToTDRow(index)][oDToTDColumn(index)]

    /**
     * Reference is a TypedValue unit: COMPLEX_UNIT_PX (0) gives pixels, the default points.
     */
    fun getLineThickness(reference: Int = TypedValue.COMPLEX_UNIT_PT): Float =
        DisplayUtil.applyDimension(mLineThickness, TypedValue.COMPLEX_UNIT_PX, reference)

    fun setLineThickness(lineThickness: Float) {
        mLineThickness = lineThickness
        requestLayout()
        invalidate()
    }

    fun setGridWidth(index: Int, gridWidth: Int) {
        setColumnWidth(oDToTDColumn(index), gridWidth.toFloat())
        requestLayout()
    }

    fun setGridHeight(index: Int, gridHeight: Int) {
        setRowHeight(oDToTDRow(index), gridHeight.toFloat())
        requestLayout()
    }

    private fun setColumnWidth(column: Int, width: Float) {
        mColumnWidths[column] = width
        mCells.forEach {
            it[column].selfGridWidthPx = width
            it[column].selfGridWidth = DisplayUtil.px2pt(width, context)
        }
    }

    private fun setRowHeight(row: Int, height: Float) {
        mRowHeights[row] = height
        mCells[row].forEach {
            it.selfGridHeightPx = height
            it.selfGridHeight = DisplayUtil.px2pt(height, context)
        }
    }

    // ---- cell content and style; all but the indexed ones act on the selected cell ----

    private inline fun editSelected(edit: IndustryFormViewEntity.() -> Unit) {
        mCells.forEach { row -> row.forEach { if (it.isSelect) it.edit() } }
        invalidateCells()
    }

    fun setText(text: String, rowIndex: Int, column: Int) {
        mCells[rowIndex][column].text = text
        invalidateCells()
    }

    fun setText(text: String) = editSelected { this.text = text }

    fun setFont(fontSrc: String) = editSelected { font = fontSrc }

    fun setInitSelfIncreasing(selfIncreasing: Long) = editSelected { initSelfIncreasing = selfIncreasing }

    fun setTextSkewX(textSkewX: Boolean) = editSelected { fontStyle = if (textSkewX) 1 else 0 }

    fun setUnderlineText(underline: Boolean) = editSelected { isUnderlineText = if (underline) 1 else 0 }

    fun setDeleteLineText(deleteLine: Boolean) = editSelected { this.deleteLine = if (deleteLine) 1 else 0 }

    fun setFakeBoldText(fakeBoldText: Boolean) = editSelected { fontWeight = if (fakeBoldText) 1 else 0 }

    fun setAlignment(alignment: Layout.Alignment) =
        editSelected { textAlignment = AlignmentType.parseAlignmentInt(alignment) }

    /**
     * sizeChange is in pixels; the cell keeps it and its value in pt.
     */
    fun setTextSize(sizeChange: Float) = editSelected {
        fontSizePx = sizeChange
        fontSize = DisplayUtil.px2pt(sizeChange, context)
    }

    fun setColumn(column: Int) = editSelected { this.column = column }

    fun setSpacingAdd(spacingAdd: Float) = editSelected { this.spacingAdd = spacingAdd }

    fun setDataOrigin(dataOrigin: DataOrigin, fromIndex: Int) {
        cellAt(fromIndex).dataOrigin = dataOrigin.remoteType
    }

    fun setExcelFile(
        excelFileName: String, columnName: String, column: Int, dataOrigin: DataOrigin, excelText: String, index: Int
    ) {
        cellAt(index).apply {
            this.excelFileName = excelFileName
            this.columnName = columnName
            this.column = column
            this.dataOrigin = dataOrigin.remoteType
            text = excelText
        }
        invalidateCells()
    }

    fun clearSelectState() {
        mCells.forEach { row -> row.forEach { it.isSelect = false } }
        invalidateCells()
    }

    /**
     * Adds or removes rows at the bottom and columns at the right, to at least one of each. New
     * rows and columns get the default sizes, and the table and its container grow or shrink by
     * the size that was added or removed.
     */
    fun rowsOrColumnChange(industryRowsOrColumnsChangeEntity: IndustryRowsOrColumnsChangeEntity) {
        val rows = industryRowsOrColumnsChangeEntity.rows.coerceAtLeast(1)
        val columns = industryRowsOrColumnsChangeEntity.columns.coerceAtLeast(1)
        val oldWidth = contentWidth()
        val oldHeight = contentHeight()
        while (mColumnWidths.size > columns) {
            mColumnWidths.removeAt(mColumnWidths.size - 1)
            mCells.forEach { it.removeAt(it.size - 1) }
        }
        while (mColumnWidths.size < columns) {
            mColumnWidths.add(gridWidth)
            mCells.forEachIndexed { row, cells -> cells.add(newCell(mRowHeights[row], gridWidth)) }
        }
        while (mRowHeights.size > rows) {
            mRowHeights.removeAt(mRowHeights.size - 1)
            mCells.removeAt(mCells.size - 1)
        }
        while (mRowHeights.size < rows) {
            mRowHeights.add(gridHeight)
            mCells.add(mColumnWidths.map { newCell(gridHeight, it) }.toMutableList())
        }
        rebuildCells()
        resizeBy((contentWidth() - oldWidth).roundToInt(), (contentHeight() - oldHeight).roundToInt())
    }

    private fun newCell(height: Float, width: Float) = IndustryFormViewEntity(
        key = key,
        selfGridHeightPx = height,
        selfGridWidthPx = width,
        selfGridHeight = DisplayUtil.px2pt(height, context),
        selfGridWidth = DisplayUtil.px2pt(width, context)
    )

    /**
     * A size in pixels is grown on this view (after a resize gesture it has one) and on its
     * container (when first created it has one); MATCH_PARENT and WRAP_CONTENT follow by
     * themselves.
     */
    private fun resizeBy(dw: Int, dh: Int) {
        listOfNotNull(this, parent as? View).forEach { view ->
            val params = view.layoutParams ?: return@forEach
            if (params.width >= 0) params.width += dw
            if (params.height >= 0) params.height += dh
            view.layoutParams = params
        }
    }

    /**
     * One child per cell in row-major order; each cell carries the table key and its index.
     */
    private fun rebuildCells() {
        removeAllViews()
        mCells.forEachIndexed { row, cells ->
            cells.forEachIndexed { column, cell ->
                cell.key = key
                cell.index = ArrayIndexConvert.twoDimensionalIndexToOne(column, row, columnNum)
                addView(CellView(row, column))
            }
        }
        requestLayout()
        invalidate()
    }

    private fun invalidateCells() {
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    private fun contentWidth() = mColumnWidths.sum() + (mColumnWidths.size + 1) * mLineThickness

    private fun contentHeight() = mRowHeights.sum() + (mRowHeights.size + 1) * mLineThickness

    /**
     * Left edge of the line before column (or row) i.
     */
    private fun lineStart(sizes: List<Float>, i: Int) = i * mLineThickness + sizes.subList(0, i).sum()

    /**
     * An exact size other than the content scales every column and row by the same factor, e.g.
     * columns of 100 and 50 px with 2 px lines given 304 px become 200 and 100 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            scaleTo(mColumnWidths, MeasureSpec.getSize(widthMeasureSpec).toFloat(), ::setColumnWidth)
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            scaleTo(mRowHeights, MeasureSpec.getSize(heightMeasureSpec).toFloat(), ::setRowHeight)
        }
        setMeasuredDimension(
            resolveSize(ceil(contentWidth()).toInt(), widthMeasureSpec),
            resolveSize(ceil(contentHeight()).toInt(), heightMeasureSpec)
        )
        for (row in mRowHeights.indices) {
            for (column in mColumnWidths.indices) {
                getChildAt(row * columnNum + column).measure(
                    MeasureSpec.makeMeasureSpec(cellSize(mColumnWidths, column), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize(mRowHeights, row), MeasureSpec.EXACTLY)
                )
            }
        }
    }

    private fun scaleTo(sizes: List<Float>, total: Float, set: (Int, Float) -> Unit) {
        val lines = (sizes.size + 1) * mLineThickness
        val sum = sizes.sum()
        if (sum <= 0f || abs(total - (sum + lines)) < 1f) return
        val factor = max(0f, total - lines) / sum
        sizes.indices.forEach { set(it, max(mMinGrid, sizes[it] * factor)) }
    }

    private fun cellSize(sizes: List<Float>, i: Int) =
        ((lineStart(sizes, i + 1)).roundToInt() - (lineStart(sizes, i) + mLineThickness).roundToInt()).coerceAtLeast(0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (row in mRowHeights.indices) {
            for (column in mColumnWidths.indices) {
                val left = (lineStart(mColumnWidths, column) + mLineThickness).roundToInt()
                val top = (lineStart(mRowHeights, row) + mLineThickness).roundToInt()
                val child = getChildAt(row * columnNum + column)
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val right = contentWidth()
        val bottom = contentHeight()
        for (i in 0..mColumnWidths.size) {
            val x = lineStart(mColumnWidths, i)
            canvas.drawRect(x, 0f, x + mLineThickness, bottom, mLinePaint)
        }
        for (i in 0..mRowHeights.size) {
            val y = lineStart(mRowHeights, i)
            canvas.drawRect(0f, y, right, y + mLineThickness, mLinePaint)
        }
    }

    /**
     * The container passes every touch in its own coordinates, so they are moved to this view's
     * before the taps are read.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val local = MotionEvent.obtain(ev)
        local.offsetLocation(-left.toFloat(), -top.toFloat())
        mGestureDetector.onTouchEvent(local)
        local.recycle()
        return true
    }

    /**
     * Selects only the cell under the point and returns its index, or null off the cells.
     */
    private fun selectCellAt(x: Float, y: Float): Int? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x >= child.left && x < child.right && y >= child.top && y < child.bottom) {
                mCells.forEach { row -> row.forEach { it.isSelect = false } }
                cellAt(i).isSelect = true
                invalidateCells()
                return i
            }
        }
        return null
    }

    /**
     * Typeface of a downloaded font file in the app's /font folder; the default name, or a file
     * that is not there, gives the default typeface.
     */
    private fun typefaceOf(font: String): Typeface? = mTypefaces.getOrPut(font) {
        if (font == "default" || font == "系统默认") return@getOrPut null
        val file = FileUtils.getDeviceExternalFilesDir("/font", if (font.endsWith("ttf")) font else "$font.ttf", context)
        if (file.exists()) Typeface.createFromFile(file) else null
    }

    /**
     * Draws one cell's text, wrapped to the cell width and centred vertically, with the cell's
     * size, style, alignment and line spacing; a selected cell is tinted.
     */
    private inner class CellView(private val row: Int, private val column: Int) : View(context) {
        private val mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            val cell = mCells.getOrNull(row)?.getOrNull(column) ?: return
            if (cell.isSelect) canvas.drawColor(0x330091FF)
            if (cell.text.isEmpty() || width == 0) return
            mPaint.color = Color.BLACK
            mPaint.textSize = cell.fontSizePx ?: DisplayUtil.pt2px(cell.fontSize, context)
            mPaint.isFakeBoldText = cell.fontWeight == 1
            mPaint.textSkewX = if (cell.fontStyle == 1) -0.25f else 0f
            mPaint.isUnderlineText = cell.isUnderlineText == 1
            mPaint.isStrikeThruText = cell.deleteLine == 1
            mPaint.typeface = typefaceOf(cell.font)
            val layout = StaticLayout.Builder.obtain(cell.text, 0, cell.text.length, mPaint, width)
                .setAlignment(AlignmentType.parseAlignmentEnum(cell.textAlignment))
                .setLineSpacing(cell.spacingAdd, 1f)
                .build()
            canvas.save()
            canvas.translate(0f, (height - layout.height) / 2f)
            layout.draw(canvas)
            canvas.restore()
        }
    }
}
