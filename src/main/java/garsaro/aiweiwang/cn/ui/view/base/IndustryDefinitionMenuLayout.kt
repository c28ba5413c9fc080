/*
 * Builds a popup menu that edits two properties of one industry picture element. A definition
 * value is stepped by plus and minus buttons, and a filter is picked from a horizontal list of
 * previews. Both edits write straight into the IndustryElement passed in and then post an event:
 * DEFINITION_CHANGE with the key and new value, or FILTER_CHANGE with the key and parsed filter
 * type. mPosition tracks the selected row, so each selection change refreshes only two rows.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import jp.co.cyberagent.android.gpuimage.GPUImage

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.FilterEntity
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryPictureDefinition
import garsaro.aiweiwang.cn.data.entities.IndustryPictureFilterChange
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ConstraintLayoutAnimationLayout
import garsaro.aiweiwang.cn.util.GPUImageFilterTools
import garsaro.aiweiwang.cn.util.GPUImageFilterTools.FilterType
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class IndustryDefinitionMenuLayout(
    context: Context, industryElement: IndustryElement, attrs: AttributeSet? = null
) : ConstraintLayoutAnimationLayout(context, attrs), View.OnClickListener {
    // Inflated from industry_activity_edit: starts on the default element a new picture gets from the menu.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(key = System.currentTimeMillis(),
        width = 20F, height = -2F, filter = FilterType.LUMINANCE_THRESHSOLD.getRemoteType()), attrs)

    private var mIndustryPicture: IndustryElement? = industryElement

    private lateinit var mTvOK: TextView
    private lateinit var mIvPlusDefinition: View
    private lateinit var mTvDefinition: TextView
    private lateinit var mIvMinusDefinition: View
    private lateinit var mRvFilters: RecyclerView
    private lateinit var mFiltersAdapter: FiltersAdapter
    private lateinit var mGroup: Group
    /**
     * Index of the selected filter row. It starts at 0 to match the default list, whose first
     * entry is built with true flags.
     */
    private var mPosition = 0

    init {
        initIndustryText()
    }

    // Shows the element's definition and selects its filter in the list.
    private fun initIndustryText() {
        mIndustryPicture?.let {
            mTvDefinition.text = it.definition.toString()
            // The list work is skipped when the selected row already has the element's filter, for
            // example the default first row and an element whose filter parses to
            // LUMINANCE_THRESHSOLD.
            val currentFilterType = mFiltersAdapter.data[mPosition].filter
            val remoteFilterType = it.filter!!
            if (currentFilterType != FilterType.parseFilterType(remoteFilterType)) {
                // Otherwise the loop scans for the row whose type matches. It moves the selection
                // flag from the old row to that row, refreshes both rows and records the new
                // index.
                mFiltersAdapter.data.forEachIndexed { index, filterEntity ->
                    if (filterEntity.filter == FilterType.parseFilterType(it.filter!!)) {
                        filterEntity.isSelected = true
                        mFiltersAdapter.data[mPosition].isSelected = false
                        mFiltersAdapter.notifyItemChanged(mPosition)
                        mFiltersAdapter.notifyItemChanged(index)
                        mPosition = index
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.industry_definition_menu

    override fun initialize() {
        mTvOK = findViewById(R.id.tvOK)
        mIvPlusDefinition = findViewById(R.id.ivPlusDefinition)
        mTvDefinition = findViewById<TextView>(R.id.tvDefinition)
        mIvMinusDefinition = findViewById(R.id.ivMinusDefinition)
        mRvFilters = findViewById(R.id.rvFilters)
        mGroup = findViewById(R.id.group)
        mGroup.visibility = View.GONE
        mRvFilters.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mFiltersAdapter = FiltersAdapter()
        mFiltersAdapter.setOnItemClickListener(this::onItemClick)
        mRvFilters.adapter = mFiltersAdapter
        (mRvFilters.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Ties the OK, plus and minus views to onClick, whose when branches handle exactly those
        // ids.
        setOnClickListenerAgency(this, mTvOK, mIvPlusDefinition, mIvMinusDefinition, this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row that is already selected does nothing, so no duplicate FILTER_CHANGE is
        // posted. Example: with mPosition 0, tapping row 2 selects row 2, clears row 0, refreshes
        // both and sets mPosition to 2.
        if (mPosition != position) {
            val ele = adapter.data[position] as FilterEntity
            val currentEle = adapter.data[mPosition] as FilterEntity
            ele.isSelected = true
            currentEle.isSelected = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(mPosition)
            // The element stores the filter's remote form, and the event carries it parsed back
            // into a FilterType.
            mIndustryPicture!!.filter = ele.filter.remoteType
            mPosition = position
            postObject(
                "FILTER_CHANGE",
                IndustryPictureFilterChange(
                    mIndustryPicture!!.key,
                    FilterType.parseFilterType(mIndustryPicture!!.filter!!)
                )
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOK -> visibility = View.INVISIBLE
            R.id.ivPlusDefinition -> {
                // Steps up by 0.1, rounds through the one-decimal pattern, then caps at 1. So 0.9
                // becomes 1.0, and at 1.0 a further press still yields 1.
                mIndustryPicture!!.definition =
                    NumberFormatUtil.roundingOffNumbers(mIndustryPicture!!.definition + 0.1f, "#.0").coerceAtMost(1f)
                mTvDefinition.text = mIndustryPicture!!.definition.toString()

                mIndustryPicture!!.postObject(
                    "DEFINITION_CHANGE",
                    IndustryPictureDefinition(
                        mIndustryPicture!!.key,
                        mIndustryPicture!!.definition
                    )
                )
            }
            R.id.ivMinusDefinition -> {
                // Steps down by 0.1 with a floor of 0.1, so at 0.1 the result 0.0 is raised back
                // to 0.1 and the value never reaches zero.
                mIndustryPicture!!.definition =
                    NumberFormatUtil.roundingOffNumbers(mIndustryPicture!!.definition - 0.1f, "#.0").coerceAtLeast(.1f)
                mTvDefinition.text = mIndustryPicture!!.definition.toString()

                mIndustryPicture!!.postObject(
                    "DEFINITION_CHANGE",
                    IndustryPictureDefinition(
                        mIndustryPicture!!.key,
                        mIndustryPicture!!.definition
                    )
                )
            }
        }
    }


    class FiltersAdapter(
        data: MutableList<FilterEntity> = mutableListOf(
            FilterEntity(FilterType.LUMINANCE_THRESHSOLD, true, true),
            FilterEntity(FilterType.SKETCH),
            FilterEntity(FilterType.HALFTONE),
            FilterEntity(FilterType.CROSSHATCH)
        )
    ) : BaseQuickAdapter<FilterEntity, BaseViewHolder>(R.layout.industry_item_filter, data) {
        override fun convert(holder: BaseViewHolder, item: FilterEntity) {
            // Each bind decodes the filter_plate drawable and renders it through the item's filter
            // on the calling thread. Every row therefore shows the same sample image with a
            // different effect.
            val gpuImageFilter = GPUImageFilterTools.createFilterForType(context, item.filter)
            val gpuImage = GPUImage(context)
            gpuImage.setImage(BitmapFactory.decodeResource(context.resources, R.drawable.filter_plate))
            gpuImage.setFilter(gpuImageFilter)
            val bitmap = gpuImage.bitmapWithFilterApplied
            holder.setImageBitmap(R.id.gpuImageView, bitmap)
            holder.setText(R.id.tvFilterName, item.filter.filterName)
            // The selected state comes from isSelected, which the click handler and the init code
            // move between rows.
            holder.itemView.isSelected = item.isSelected
        }
    }
}
