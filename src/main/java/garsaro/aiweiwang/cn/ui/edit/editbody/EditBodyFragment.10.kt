/*
 * Lets the user edit a printable canvas through keyed events: some handlers resize the card view,
 * swap the ribbon background and record the size mode, while others add or update drawn bitmap
 * items in the adapter. Each handler is registered through observeObject with a string key and
 * runs with the posted value as its receiver. The adapter's data list and the view model's
 * mOperatingPosition together identify the selected item. bubbleLayoutPosition reads that pair to
 * enable or disable the toolbar buttons.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.min
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.CheckStandardsCompliant
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity
import garsaro.aiweiwang.cn.util.DisplayUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {

    lateinit var mEditBodyAdapter: EditBodyAdapter

    /**
     * Starts in MANUAL and is switched only by the CANVAS_SIZE_MODEL_CHANGE handler.
     */
    var sizemodel = CanvasSizeModel.MANUAL

    private fun canvasOperating() {
        //更改canvas画布大小
        observeObject("CANVAS_WIDTH_ADD_OR_REDUCE", this, Int::class.java) {
            val layoutParams = dataBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            // The posted Int is added to the current width, so a negative value shrinks the
            // canvas; for example, a width of 300 plus -20 gives 280.
            val width = layoutParams.width + this

            // An out-of-range result shows a toast and leaves the layout untouched; the 10 and 500
            // mm bounds are converted to pixels on each check.
            if (width < DisplayUtil.mm2px(10f)) {
                toast(getString(R.string.printingWidthCannotBeLessThan10Mm))
                return@observeObject
            }

            if (width > DisplayUtil.mm2px(500f)) {
                toast(getString(R.string.printWidthCannotBeGreaterThan500Mm))
                return@observeObject
            }

            (dataBinding.cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = width
                // Height is pinned to the measured height, so only the width changes.
                this.height = dataBinding.cardView.height
                dataBinding.cardView.layoutParams = this
            }
        }

        //修改尺寸
        observeObject("CANVAS_WIDTH_HEIGHT_SIZE_CHANGE", this, SizeItemEntity::class.java) {
            mSizeItemEntity = this
            mRibbonUrl = src_img
            Log.d("canvasOperating", "canvasOperating: $mSizeItemEntity")
            // When paperTapeType is 1, the ribbon gets a plain white background instead of the
            // loaded image.
            if (viewModel!!.paperTapeType.value != 1) {
                GlideApp.with(context!!)
                    .load(src_img)
                    .into(dataBinding.ribbonContainer!!)
            } else {
                dataBinding.ribbonContainer.setBackgroundColor(Color.WHITE)
            }

            setMainWH(w, h)
        }

        //切换画布模式，自动还是手动
        //false:自动
        observeObject("CANVAS_SIZE_MODEL_CHANGE", this, Boolean::class.java) {
            // Entering manual mode snapshots the current card size into manualSize and
            // manualHSize, which boardOperating later uses to size and centre new items.
            sizemodel = if (this) {
                manualSize = dataBinding.cardView.width
                manualHSize = dataBinding.cardView.height
                CanvasSizeModel.MANUAL
            } else {
                CanvasSizeModel.AUTO
            }
        }

        // 两种模式下都视为符合标准
        observeObject(
            "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT", this, CheckStandardsCompliant::class.java
        ) {
            // Both branches set standardsCompliant and post the same request object back under
            // CANVAS_SIZE_IS_SYMBOL_STANDARD.
            when (sizemodel) {
                CanvasSizeModel.AUTO -> {
                    standardsCompliant = true
                    postObject("CANVAS_SIZE_IS_SYMBOL_STANDARD", this)
                }

                CanvasSizeModel.MANUAL -> {
                    standardsCompliant = true
                    postObject("CANVAS_SIZE_IS_SYMBOL_STANDARD", this)
                }
            }
        }
    }


    enum class CanvasSizeModel {
        AUTO, MANUAL
    }

    private fun boardOperating() {
        // Builds a new graffiti item, appends it to the adapter and selects it, then refreshes its
        // size and the toolbar state.
        observeObject("BOARD_BITMAP_ADD_KEY", this, GraffitiEntity::class.java) {
            ProviderMultiEntity().apply {
                // The item is square, and its side is the smaller of manualHSize times scanD and
                // 12 mm in pixels.
                width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                height = width
                // Centres the item on the manual canvas size: with manualSize 400 and width 40, x
                // is 180.
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                graffitiEntity = this@observeObject
                itemType = "graffitiView"
                mEditBodyAdapter.addData(this)
                // Must follow addData so that size minus one is the new item's index.
                showSelectFrame(mEditBodyAdapter.data.size - 1)
                autoSize()
                bubbleLayoutPosition()
            }
        }

        observeObject("BOARD_BITMAP_CHANGE_KEY", this, GraffitiEntity::class.java) {
            viewModel!!.mOperatingPosition.value!!.apply {
                // A value of -1 means nothing is selected, so the change is ignored; only graffiti
                // items take the new bitmap.
                if (this != -1) {
                    if (mEditBodyAdapter.data[this].itemType == "graffitiView") {
                        mEditBodyAdapter.data[this].graffitiEntity.bitmap = this@observeObject.bitmap
                        mEditBodyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Shorthand that passes null as the second argument.
     */
    private fun showSelectFrame(position: Int) {
        showSelectFrame(position, null)
    }

    private fun bubbleLayoutPosition() {
        // With nothing selected, all four buttons are disabled and the method returns before it
        // reads mOperatingPosition.
        if (mEditBodyAdapter.data.none { it.isSelect }) {
            dataBinding.ivScanBig.isEnabled = false
            dataBinding.ivDel.isEnabled = false
            dataBinding.ivRotate.isEnabled = false
            dataBinding.ivScanSmall.isEnabled = false
            return
        }
        val position = viewModel!!.mOperatingPosition.value!!
        val data = mEditBodyAdapter.data[position]

        dataBinding.ivDel.isEnabled = true

        // 所有类型都启用缩放按钮
        dataBinding.ivScanSmall.isEnabled = true
        dataBinding.ivScanBig.isEnabled = true

        // Only the listed item types can be rotated; any other type disables the rotate button.
        val isRotatable = when (data.itemType) {
            "expression", "symbol", "graffitiView", "date", "line", "time", "qr_code", "character", "one_code" -> true
            else -> false
        }
        dataBinding.ivRotate.isEnabled = isRotatable

        dataBinding.rvPrintElement.postDelayed({
        }, 300)
    }

}
