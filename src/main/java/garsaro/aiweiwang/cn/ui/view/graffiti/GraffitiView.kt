/*
 * Combines a drawing board with two horizontal tool lists and passes taps on those lists on to the
 * board. The layout is inflated into this view, and the lists stay empty until
 * setGraffitiFeaturesData and setGraffitiPaintData are called. The feature list marks brush or
 * eraser as selected and switches the board's mode; its UNDO and REDO entries call the board's
 * unRevoked and revoked. The paint-size list sets the stroke width, and currentPosition records
 * which size item is chosen. getBitmap, clear and paintedListSize all go straight to the board.
 */
package garsaro.aiweiwang.cn.ui.view.graffiti

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity
import garsaro.aiweiwang.cn.data.entities.Graffiti
import garsaro.aiweiwang.cn.data.entities.GraffitiFeatures
import garsaro.aiweiwang.cn.data.entities.GraffitiPaintSize
import garsaro.aiweiwang.cn.databinding.ItemGraffitiFeaturesBinding
import garsaro.aiweiwang.cn.databinding.ItemGraffitiPaintBinding
import garsaro.aiweiwang.cn.ui.view.PaintSizeView
import garsaro.aiweiwang.cn.ui.view.drawboard.DrawingBoardView

/**
 * Every public call is handled by the views pulled from layout_graffiti, so the init block has to
 * run before any of them.
 */
class GraffitiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    //背景色
    private var gvBackgroundColor: Int = 0

    //点击时的颜色
    private var clickColor: Int = 0

    private val rvGraffitiFeatures: RecyclerView
    private val rvGraffitiPaint: RecyclerView

    private val drawingBoard: DrawingBoardView

    //记录当前笔触画笔的位置
    private var currentPosition: Int = 0


    init {
        // The colours are read by index 0 and 1 of the GraffitiView styleable, with fallbacks
        // taken from App.CONTEXT. The TypedArray is recycled as soon as both have been read.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.GraffitiView, 0, 0
        ).apply {
            this.also {
                gvBackgroundColor = it.getColor(
                    0,
                    ContextCompat.getColor(App.CONTEXT, R.color.colorFFF0F0)
                )
                clickColor = it.getColor(
                    1,
                    ContextCompat.getColor(App.CONTEXT, R.color.colorFFFFFF)
                )
            }.recycle()
        }
        // Passing true attaches the inflated layout to this view, so the lookups below search this
        // view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_graffiti, this, true)
        rvGraffitiFeatures = view.findViewById(R.id.rvGraffitiFeatures)
        rvGraffitiPaint = view.findViewById(R.id.rvGraffitiPaint)
        drawingBoard = view.findViewById(R.id.drawingBoard)
        // Both sizes are 0, which ConstraintLayout treats as match-constraint.
        layoutParams = LayoutParams(0, 0)
    }

    val paintedListSize: Int
        get() = drawingBoard.paintedListSize

    fun setGraffitiFeaturesData(graffitiFeaturesList: MutableList<GraffitiFeatures>) {
        initRvFeatures(graffitiFeaturesList)
    }

    /**
     * Item 0 supplies the default width, so an empty list throws here. This call marks no item as
     * chosen, so the list should already flag item 0 with isChoose.
     */
    fun setGraffitiPaintData(graffitiPaintSize: MutableList<GraffitiPaintSize>) {
        initRvGraffitiPaint(graffitiPaintSize)
        //设置默认画笔粗细
        drawingBoard.setPaintSize(graffitiPaintSize[0].paintWidth.toFloat())

    }

    fun getBitmap(): Bitmap {
        return drawingBoard.getBitmap()
    }

    fun clear() {
        drawingBoard.clear()
    }

    private fun initRvFeatures(graffitiFeaturesList: MutableList<GraffitiFeatures>) {
        rvGraffitiFeatures.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = GraffitiFeaturesAdapter(graffitiFeaturesList)
                .also {
                    // Brush and eraser work as a pair. Tapping eraser deselects the item just
                    // before it, and tapping brush deselects the item just after it. So the eraser
                    // must come right after the brush in the list, or a neighbour is wrongly
                    // deselected or the index falls out of range (for example, a brush at the last
                    // position).
                    it.setOnItemClickListener { adapter, view, position ->
                        val graffitiFeatures = adapter.data[position] as GraffitiFeatures
                        if (graffitiFeatures.graffiti == Graffiti.ERASER) {
                            val tempGraffitiFeatures =
                                adapter.data[position - 1] as GraffitiFeatures
                            graffitiFeatures.isSelected = true
                            tempGraffitiFeatures.isSelected = false
                            adapter.notifyItemChanged(position)
                            adapter.notifyItemChanged(position - 1)
                        } else if (graffitiFeatures.graffiti == Graffiti.BRUSH) {
                            val tempGraffitiFeatures =
                                adapter.data[position + 1] as GraffitiFeatures
                            graffitiFeatures.isSelected = true
                            tempGraffitiFeatures.isSelected = false
                            adapter.notifyItemChanged(position)
                            adapter.notifyItemChanged(position + 1)

                        }
                        // Brush and eraser are passed as mode codes 1L and 2L. Other feature types
                        // only change the board through UNDO and REDO.
                        when (graffitiFeatures.graffiti) {
                            Graffiti.UNDO -> drawingBoard.unRevoked()
                            Graffiti.REDO -> drawingBoard.revoked()
                            Graffiti.BRUSH -> drawingBoard.setModel(1L)
                            Graffiti.ERASER -> drawingBoard.setModel(2L)
                            else -> {

                            }
                        }

                    }
                }
        }
    }

    private fun initRvGraffitiPaint(graffitiPaintSize: MutableList<GraffitiPaintSize>) {
        rvGraffitiPaint.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = GraffitiPaintSizeAdapter(graffitiPaintSize)
                .also {
                    it.setOnItemClickListener { adapter, _, position ->
                        if (currentPosition != -1 && currentPosition != position) {
                            val tempGraffitiPaint =
                                adapter.getItem(position) as GraffitiPaintSize
                            tempGraffitiPaint.isChoose = true
                            val graffitiFeatures =
                                adapter.getItem(currentPosition) as BaseSelectorEntity
                            graffitiFeatures.isChoose = false
                            adapter.notifyItemChanged(position)
                            adapter.notifyItemChanged(currentPosition)
                            drawingBoard.setPaintSize(tempGraffitiPaint.paintWidth.toFloat())
                            currentPosition = position
                        }
                    }
                }
        }
    }

    /**
     * Each row's background depends on its type. Brush and eraser use select_paint; every other
     * type uses select_paint_other. The row's selected state comes from isSelected.
     */
    class GraffitiFeaturesAdapter(
        typeList: MutableList<GraffitiFeatures>,
        layoutResId: Int = R.layout.item_graffiti_features
    ) : BaseQuickAdapter<GraffitiFeatures, BaseDataBindingHolder<ItemGraffitiFeaturesBinding>>(
        layoutResId, typeList
    ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemGraffitiFeaturesBinding>,
            graffitiFeatures: GraffitiFeatures
        ) {
            val resId = if (graffitiFeatures.graffiti == Graffiti.BRUSH
                || graffitiFeatures.graffiti == Graffiti.ERASER
            ) {
                R.drawable.select_paint
            } else {
                R.drawable.select_paint_other
            }
            holder.itemView.setBackgroundResource(resId)
            holder.itemView.isSelected = graffitiFeatures.isSelected
            holder.dataBinding?.graffitiFeatures = graffitiFeatures
            // Applies the binding at once, so a recycled row shows the new item's data within the
            // same frame.
            holder.dataBinding?.executePendingBindings()
        }


    }

    /**
     * The paint-size rows show their chosen state through the selected state of fl, and draw a
     * preview at the item's width.
     */
    class GraffitiPaintSizeAdapter(
        typeList: MutableList<GraffitiPaintSize>,
        layoutResId: Int = R.layout.item_graffiti_paint
    ) : BaseQuickAdapter<GraffitiPaintSize, BaseDataBindingHolder<ItemGraffitiPaintBinding>>(
        layoutResId, typeList
    ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemGraffitiPaintBinding>,
            graffitiPaintSize: GraffitiPaintSize
        ) {
            // dataBinding is forced non-null here, so item_graffiti_paint must be a data-binding
            // layout or this throws.
            holder.dataBinding!!.fl.isSelected = graffitiPaintSize.isChoose
            holder.getView<PaintSizeView>(R.id.paintSize).setPaintWidth(graffitiPaintSize.paintWidth.toFloat())
        }
    }


}
