/*
 * Places QR codes and one-dimensional barcodes on an editing canvas backed by a list adapter, and
 * tracks which element is selected. Events keyed by string names deliver a code entity. The add
 * handlers render a bitmap with CodeUtils, append a ProviderMultiEntity centred on the canvas,
 * select it, then call autoSize and bubbleLayoutPosition in that order. The change handlers act
 * only on the element at the view model's mOperatingPosition, which is shared state where -1 means
 * nothing is selected.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Color
import android.util.Log
import android.view.View
import com.google.zxing.EncodeHintType
import com.king.zxing.util.CodeUtils
import com.orhanobut.logger.Logger
import kotlin.math.min
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity
import garsaro.aiweiwang.cn.util.DisplayUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {
    /**
     * Moves the select flag between adapter items and records position as the operating one. With
     * no prior selection (-1), the item at position is selected. With a different prior item, null
     * or true moves the flag to position and false clears both. For example, previous 2, position
     * 5 and selected false leave items 2 and 5 unselected, and mOperatingPosition becomes 5. On
     * the same position, only true sets the flag again.
     */
    private fun showSelectFrame(position: Int, selected: Boolean?) {
        Log.d("showSelectFrame", "showSelectFrame: position=" + position + " uppp=" + viewModel!!.mOperatingPosition.value.toString()+"  selected="+selected)
        if (position != viewModel!!.mOperatingPosition.value!!) {
            if (viewModel!!.mOperatingPosition.value!! == -1) {
                mEditBodyAdapter.data[position].select = true
                mEditBodyAdapter.notifyDataSetChanged()
            } else {
                if (selected == null) {
                    mEditBodyAdapter.data[position].select = true
                    mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].select = false
                }else{
                    if (selected) {
                        mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].select = false
                        mEditBodyAdapter.data[position].select = true
                    } else {
                        mEditBodyAdapter.data[position].select = false
                        mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].select = false
                    }
                }
                //刷新View
                mEditBodyAdapter.notifyDataSetChanged()
            }
        } else {
            // When position is already the operating one, null and false leave every flag as it
            // is.
            if (selected != null){
                if (selected) {
                    mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].select = false
                    mEditBodyAdapter.data[position].select = true
                }
            }
        }
        // This runs in every branch, so even a deselect makes position the one that the change
        // handlers edit.
        viewModel!!.mOperatingPosition.value = position
    }

    private lateinit var mEditBodyAdapter: EditBodyAdapter
    /**
     * The same options map goes to every createBarCode call. It starts empty and is never filled
     * here.
     */
    private val hints: Map<EncodeHintType, Any> = HashMap()

    /**
     * 二维码相关
     */
    private fun qrCodeOperating() {
        //点击添加二维码
        observeObject("QR_CODE_ADD_KEY", this, QRCodeEntity::class.java) {
            // The posted entity stores its own bitmap, rendered at 12 mm per side in pixels, and
            // then becomes the item's qrCodeEntity.
            bitmap = CodeUtils.createBarCode(content, encodingFormat, DisplayUtil.mm2px(12f).roundToInt(), DisplayUtil.mm2px(12f).roundToInt(), hints, false, 0, Color.BLACK, 0)
            mEditBodyAdapter.addData(ProviderMultiEntity().apply {
                // The side is manualHSize * scanD, capped at 12 mm in pixels. The height copies
                // the width, so the item stays square.
                width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                height = width
                // Centres the item on the canvas. For example, manualSize 400 and width 100 give x
                // = 150.
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                qrCodeEntity = this@observeObject
                itemType = "qr_code"
            })
            // The new item is last, so its index is size - 1, and it becomes the operating
            // position.
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            autoSize()
            bubbleLayoutPosition()
        }
        //修改二维码数据相关
        observeObject("QR_CODE_EDITTEXT_CHANGE_KEY", this, QRCodeEntity::class.java) {
            // Edits apply only when something is selected and that item is a QR code, so an event
            // cannot rewrite another item type.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "qr_code") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].qrCodeEntity.run {
                    // Regenerates only when content or format really changed, which avoids
                    // re-encoding and a full list refresh for repeated events.
                    if (content != this@observeObject.content || encodingFormat != this@observeObject.encodingFormat) {
                        bitmap = CodeUtils.createBarCode(this@observeObject.content, this@observeObject.encodingFormat, DisplayUtil.mm2px(12f).roundToInt(), DisplayUtil.mm2px(12f).roundToInt(), hints, false, 0, Color.BLACK, 0)
                        content = this@observeObject.content
                        encodingFormat = this@observeObject.encodingFormat
                        mEditBodyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 一维码相关
     */
    private fun oneCodeOperating() {
        //点击添加一维码
        observeObject("ONE_CODE_ADD_KEY", this, OneCodeEntity::class.java) {
            // New one-dimensional codes start at 24 × 8 mm in pixels, and the bitmap and the item
            // use the same size.
            val width = DisplayUtil.mm2px(24f)
            val height = DisplayUtil.mm2px(8f)
            bitmap = CodeUtils.createBarCode(content, encodingFormat, width.roundToInt(), height.roundToInt(), hints)
            mEditBodyAdapter.addData(ProviderMultiEntity().apply {
                this@apply.width = width
                this@apply.height = height
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                oneCodeEntity = this@observeObject
                itemType = "one_code"
            })
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            Logger.i("信息 = ${dataBinding.rvPrintElement.width}，rvPrintEleme = ${dataBinding.rvPrintElement.childCount}")
            autoSize()
            bubbleLayoutPosition()
        }
        //修改一维码数据相关
        observeObject("ONE_CODE_CHANGE_KEY", this, OneCodeEntity::class.java) {
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "one_code") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].oneCodeEntity.run {
                    if (content != this@observeObject.content || encodingFormat != this@observeObject.encodingFormat) {
                        // When edited, the width follows the content length. Ten characters give
                        // 10 × 3 × 12 = 360 mm before conversion, at a height of 12 mm.
                        bitmap = CodeUtils.createBarCode(
                            this@observeObject.content,
                            this@observeObject.encodingFormat,
                            DisplayUtil.mm2px(this@observeObject.content.length * 3 * 12f).roundToInt(),
                            DisplayUtil.mm2px(12f).roundToInt(),
                            hints
                        )
                        content = this@observeObject.content
                        encodingFormat = this@observeObject.encodingFormat
                        mEditBodyAdapter.notifyDataSetChanged()
                        // Unlike the QR change path, this one also reruns autoSize and then
                        // bubbleLayoutPosition after the refresh.
                        autoSize()
                        bubbleLayoutPosition()
                    }
                }
            }
        }
    }

}
