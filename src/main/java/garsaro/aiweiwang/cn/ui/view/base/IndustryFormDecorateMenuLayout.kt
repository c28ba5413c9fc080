/*
 * A settings panel for a table's decoration: line thickness, cell height and cell width in points,
 * plus the row and column counts. The decoration entity passed to the constructor holds the sizes
 * in pixels. Each minus or plus tap converts the value to points, moves it by one within a bound,
 * writes it back into that same entity and posts a keyed change event. Rows and columns change in
 * steps of one and are posted together with the entity key. getLayoutId supplies the layout,
 * initialize binds the views and listeners, and the init block then shows the entity's current
 * values.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryRowsOrColumnsChangeEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ConstraintLayoutAnimationLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class IndustryFormDecorateMenuLayout(
    context: Context,
    industryFormDecorationEntity: IndustryFormDecorationEntity?, importExcelEntity: ImportExcelEntity? = null,
    attrs: AttributeSet? = null
) :
    ConstraintLayoutAnimationLayout(context, attrs), View.OnClickListener {

    // Inflated from industry_activity_edit: no table cell is picked yet, so it starts without an entity.
    constructor(context: Context, attrs: AttributeSet?) : this(context, null, null, attrs)

    /**
     * The field holds the caller's own entity object, not a copy, so every change made in onClick
     * is also seen by anyone else holding that entity.
     */
    private var mIndustryFormDecorationEntity: IndustryFormDecorationEntity? = industryFormDecorationEntity
    
    /**
     * initIndustryText writes to the lateinit text views, so initialize must already have assigned
     * them before this block runs; if not, reading them throws
     * UninitializedPropertyAccessException.
     */
    init {
        initIndustryText()
    }

    private lateinit var mIvMinusThickness: View
    private lateinit var mStrThickness: TextView
    private lateinit var mIvPlusThickness: View
    private lateinit var mIvMinusGridHeight: View
    private lateinit var mStrGridHeight: TextView
    private lateinit var mIvPlusGridHeight: View
    private lateinit var mIvMinusGridWidth: View
    private lateinit var mStrGridWidth: TextView
    private lateinit var mIvPlusGridWidth: View
    private lateinit var mIvMinusRows: View
    private lateinit var mStrRows: TextView
    private lateinit var mIvPlusRows: View
    private lateinit var mIvMinusColumns: View
    private lateinit var mStrColumns: TextView
    private lateinit var mIvPlusColumns: View
    private lateinit var mTvOk: View
    
    
    /**
     * The entity stores pixels but the panel shows whole points, so each size goes through px2pt
     * and is rounded with the "#" pattern before "pt" is added. Rows and columns are shown as they
     * are. A null entity leaves the texts unchanged.
     */
    private fun initIndustryText() {
        mIndustryFormDecorationEntity?.apply {
            mStrThickness.text =
                "${NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(lineThickness), "#").toInt()}pt"
            mStrGridHeight.text =
                "${NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(gridHeight), "#").toInt()}pt"
            mStrGridWidth.text =
                "${NumberFormatUtil.roundingOffNumbers(DisplayUtil.px2pt(gridWidth), "#").toInt()}pt"
            mStrRows.text = "$rows"
            mStrColumns.text = "$columns"
        }
    }
    
    

    override fun getLayoutId(): Int {
        return R.layout.industry_form_menu
    }

    

    /**
     * The ids here must match the views in the industry_form_menu layout, or findViewById returns
     * nothing for them.
     */
    override fun initialize() {
        mIvMinusThickness = findViewById(R.id.ivMinusThickness)
        mStrThickness = findViewById(R.id.strThickness)
        mIvPlusThickness = findViewById(R.id.ivPlusThickness)
        mIvMinusGridHeight = findViewById(R.id.ivMinusGridHeight)
        mStrGridHeight = findViewById(R.id.strGridHeight)
        mIvPlusGridHeight = findViewById(R.id.ivPlusGridHeight)
        mIvMinusGridWidth = findViewById(R.id.ivMinusGridWidth)
        mStrGridWidth = findViewById(R.id.strGridWidth)
        mIvPlusGridWidth = findViewById(R.id.ivPlusGridWidth)
        mIvMinusRows = findViewById(R.id.ivMinusRows)
        mStrRows = findViewById(R.id.strRows)
        mIvPlusRows = findViewById(R.id.ivPlusRows)
        mIvMinusColumns = findViewById(R.id.ivMinusColumns)
        mStrColumns = findViewById(R.id.strColumns)
        mIvPlusColumns = findViewById(R.id.ivPlusColumns)
        mTvOk = findViewById(R.id.tvOK_Form)
        // The OK view and all ten minus and plus views are passed with this listener, so onClick
        // below can tell them apart by view id.
        setOnClickListenerAgency(
            this, mTvOk,
            mIvMinusThickness, mIvPlusThickness,
            mIvMinusGridHeight, mIvPlusGridHeight,
            mIvMinusGridWidth, mIvPlusGridWidth,
            mIvMinusRows, mIvPlusRows,
            mIvMinusColumns, mIvPlusColumns, this
        )
    }
    
    /**
     * Clicks do nothing while the entity is null. Every branch updates the label first, then the
     * entity, then posts, so listeners see the value that is already stored.
     */
    override fun onClick(view: View) {
        mIndustryFormDecorationEntity?.let {
            when (view.id) {
                R.id.tvOK_Form -> {
                    // INVISIBLE hides the panel but keeps its space in the parent layout, and it
                    // can be shown again later.
                    visibility = View.INVISIBLE
                }

                // The pixel thickness is converted to points, reduced by one and rounded to a
                // whole point, with 1pt as the lowest value. For example, 3pt becomes 2pt, and 1pt
                // becomes 0 and is then raised back to 1pt.
                R.id.ivMinusThickness -> {
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.lineThickness,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) - 1f, "#"
                    ).toFloat().coerceAtLeast(1f).toInt()
                    mStrThickness.text = "${value}pt"
                    // The value is stored in pixels again through pt2px, so the entity always
                    // keeps its sizes in pixel units.
                    it.lineThickness = DisplayUtil.pt2px(value)
                    postObject("FORM_THICKNESS_CHANGE", it)
                }

                R.id.ivPlusThickness -> {
                    // This mirrors the minus branch, but the upper limit is 300pt: at 300pt,
                    // adding one gives 301, which is brought back to 300.
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.lineThickness,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) + 1f, "#"
                    ).toFloat().coerceAtMost(300f).toInt()
                    mStrThickness.text = "${value}pt"
                    it.lineThickness = DisplayUtil.pt2px(value)
                    postObject("FORM_THICKNESS_CHANGE", it)
                }

                // The steps are the same as for thickness, applied to gridHeight and posted under
                // the height key.
                R.id.ivMinusGridHeight -> {
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.gridHeight,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) - 1f, "#"
                    ).toFloat().coerceAtLeast(1f).toInt()
                    mStrGridHeight.text = "${value}pt"
                    it.gridHeight = DisplayUtil.pt2px(value)
                    postObject("FORM_HEIGHT_CHANGE", it)
                }
                // The cell height goes up by 1pt and is capped at 300pt.
                R.id.ivPlusGridHeight -> {
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.gridHeight,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) + 1f, "#"
                    ).toFloat().coerceAtMost(300f).toInt()
                    mStrGridHeight.text = "${value}pt"
                    it.gridHeight = DisplayUtil.pt2px(value)
                    postObject("FORM_HEIGHT_CHANGE", it)
                }

                // The cell width goes down by 1pt, with 1pt as the lowest value.
                R.id.ivMinusGridWidth -> {
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.gridWidth,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) - 1f, "#"
                    ).toFloat().coerceAtLeast(1f).toInt()
                    mStrGridWidth.text = "${value}pt"
                    it.gridWidth = DisplayUtil.pt2px(value)
                    postObject("FORM_WIDTH_CHANGE", it)
                }

                // The cell width goes up by 1pt and is capped at 300pt.
                R.id.ivPlusGridWidth -> {
                    val value = NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            it.gridWidth,
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.COMPLEX_UNIT_PT
                        ) + 1f, "#"
                    ).toFloat().coerceAtMost(300f).toInt()
                    mStrGridWidth.text = "${value}pt"
                    it.gridWidth = DisplayUtil.pt2px(value)
                    postObject("FORM_WIDTH_CHANGE", it)
                }
                R.id.ivMinusRows -> {
                    // The prefix decrement changes it.rows in place before the bound is checked.
                    // Starting from 1, rows drops to 0, value becomes 1, and the next line puts 1
                    // back. This assignment keeps rows at or above 1.
                    val value = 1.coerceAtLeast(--it.rows)
                    mStrRows.text = "$value"
                    it.rows = value
                    // The event carries the key together with both counts, so a listener can
                    // rebuild the grid from one message.
                    postObject(
                        "FORM_ROWS_OR_COLUMN_CHANGE",
                        IndustryRowsOrColumnsChangeEntity(it.key,
                            it.rows,
                            it.columns)
                    )
                }
                R.id.ivPlusRows -> {
                    // The prefix increment stores the new count in the entity directly, so no
                    // assignment is needed afterwards. There is no upper limit on rows.
                    val value = ++it.rows
                    mStrRows.text = "$value"
                    postObject(
                        "FORM_ROWS_OR_COLUMN_CHANGE",
                        IndustryRowsOrColumnsChangeEntity(it.key,
                            it.rows,
                            it.columns)
                    )
                }
                R.id.ivMinusColumns -> {
                    // Columns follow the same rule as rows: the count is decremented in place, and
                    // a result below 1 is put back to 1 by the next line.
                    val value = 1.coerceAtLeast(--it.columns)
                    mStrColumns.text = "$value"
                    it.columns = value
                    postObject(
                        "FORM_ROWS_OR_COLUMN_CHANGE",
                        IndustryRowsOrColumnsChangeEntity(it.key,
                            it.rows,
                            it.columns)
                    )
                }
                R.id.ivPlusColumns -> {
                    // The column count goes up by one in place, with no upper limit, and the
                    // update is posted under the same key used for rows.
                    val value = ++it.columns
                    mStrColumns.text = "$value"
                    postObject(
                        "FORM_ROWS_OR_COLUMN_CHANGE",
                        IndustryRowsOrColumnsChangeEntity(it.key,
                            it.rows,
                            it.columns)
                    )
                }
            }
        }
    }
}
