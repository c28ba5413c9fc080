/*
 * Drives the label-editing screen through keyed events: observers registered with observeObject
 * react to print requests, selection changes and element double-clicks, and answer by posting
 * further keyed events with postObject. Printing renders the card view to a bitmap and sends it
 * through printerPort, with the command sequence chosen by the view model's paper type and the
 * tempPrintSize counter. Selection state lives in viewModel.mOperatingPosition, where -1 means
 * nothing is selected. A double-click routes the element at the clicked adapter index to its
 * editor by posting that index, then a SHOW_FRAGMENT request, then any entity the editor needs.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.os.Bundle
import android.util.Log
import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.AndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.EditFont
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils
import me.yokeyword.fragmentation.SupportFragment

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {

    /**
     * Read by printBitmapPage; when it is 0 the page ends with an extra feed or an automatic
     * offset.
     */
    private var tempPrintSize: Int = 0

    /**
     * Holds the label elements that events index into by position; it must be assigned before any
     * observer fires, or access throws UninitializedPropertyAccessException.
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter

    /**
     * Renders cardView into one bitmap and sends it as a single job: wake, enable, print, stop.
     * Paper type 1 takes the first sequence; any other value, including null, takes the second.
     */
    private fun printBitmapPage() {
        val cardView = dataBinding.cardView
        val bitmap = BitmapUtil.createBitmap(cardView, 0f, 90)
        System.out.println("打印第${tempPrintSize}份")
        System.out.println("打印 bitmap.w=${bitmap.width} bitmap.h=${bitmap.height}")
        val paperType = viewModel!!.paperTapeType.value ?: null
        // Sequence for type 1: 10 dot lines are fed before the bitmap, and when tempPrintSize is 0
        // another 64 follow it.
        if (paperType == 1) {
            printerPort.printerWakeupBY()
            printerPort.enablePrinterBY()
            printerPort.printLinedotsBY(10)
            printerPort.printBitmapBY(bitmap, 0)
            if (tempPrintSize == 0)
                printerPort.printLinedotsBY(64)
            printerPort.stopPrintJobBY()
            System.out.println("连续纸打印")
        } else {
            // Sequence for other types: no leading feed; printerPositionBY runs after the bitmap,
            // and offsetAuto is added only when tempPrintSize is 0.
            printerPort.printerWakeupBY()
            printerPort.enablePrinterBY()
            printerPort.printBitmapBY(bitmap, 0)
            printerPort.printerPositionBY()
            if (tempPrintSize == 0)
                printerPort.offsetAuto()
            printerPort.stopPrintJobBY()
            System.out.println("间隙纸打印")

        }
    }

    /**
     * 打印
     */
    private fun printOperating() {
        //弹出打印数量弹窗
        observeObject("PRINT_COUNT", this, Int::class.java) {
            // Inside this lambda the receiver is the posted Int. The WHE event is posted before
            // the count popup is built.
            postObject("WHE", KeyBoardEntity("NNN", true, 0))
            val popupView = PopupViewEntity().apply {
                show = true
                context = this@EditBodyFragment.context
                // The popup limits the copy count to the range 1 to 99.
                minSize = 1
                maxSize = 99
                condition = getString(R.string.count_select)
                sizeTitle = getString(R.string.number_of_prints)
                // The count that came with PRINT_COUNT becomes the popup's starting value.
                defaultValue = this@observeObject
                onSizeCallBackFunction = sizeCallBack()
            }
            CreateXPopupHelper.createCenterInputCountPopupView(popupView)
        }
        // Three outcomes: a connected printer with at least one element opens the bottom print
        // popup; a connected printer with no elements shows a toast; no connection opens
        // AddPrinterActivity.
        observeObject("PRINT_KEY", this, Any::class.java) {
            if (printerPort.isConnectedBY) {
                // Any exception thrown while building the popup is only printed, so the event is
                // dropped without a crash.
                try {
                    if (mEditBodyAdapter.data.size != 0) {
                        CreateXPopupHelper.createBottomPrintPopupView(PopupViewEntity().apply {
                            show = true
                            context = requireActivity()
                            printCountCallBack = printCountCallBack()
                        })
                    } else {
                        toast(getString(R.string.at_least_one_element_needs_to_be_added))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The machine list is copied into a new ArrayList so it can go into the Bundle as
                // a Serializable; mMultiMachineList and its value must be non-null, since !!
                // throws otherwise.
                startActivityAgency(AddPrinterActivity::class.java, Bundle().apply {
                    putSerializable(
                        "mMultiMachineList",
                        ArrayList(viewModel!!.mMultiMachineList!!.value)
                    )
                })
            }
        }
    }

    /**
     * 选中位置
     */
    private fun positionOperating() {
        // Clears any current selection before repositioning the bubble. The stored position must
        // be a valid adapter index. notifyDataSetChanged redraws every row, not only the
        // deselected one.
        observeObject("IS_HAS_SELECT", this, Boolean::class.java) {
            if (viewModel!!.mOperatingPosition.value!! != -1) {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].select = false
                mEditBodyAdapter.notifyDataSetChanged()
                viewModel!!.mOperatingPosition.value = -1
            }
            bubbleLayoutPosition()
        }
        // The receiver is the AndSetSelectKey, so key and isSelected come straight from the event.
        observeObject("SELECT_CHANGE", this, AndSetSelectKey::class.java) {
            showSelectFrame(key, isSelected)
            bubbleLayoutPosition()
        }
        // Dispatches on itemType of the element at the clicked index; a type not listed here does
        // nothing. For example, a double-click on index 2 holding a "line" element posts
        // OperatingPositionChange(2), shows InsertLineFragment, then posts that element's
        // lineEntity under LINE_SYNCHRONIZE.
        observeObject("DOUBLE_CLICK_P", this, AndSetSelectKey::class.java) {

            val keyPosition = this
            val data = mEditBodyAdapter.data[keyPosition.key]
            when (data.itemType) {
                "character" -> {
                    KeyboardUtils.hideSoftInput(view)
                    postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(Void::class.java as Class<out SupportFragment>, false))
                    //操作传字体类
                    postObject("CHOOSE_OR_DOWNLOAD_FONT", true)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    // A null characterEntity is replaced by a default CharacterEntity, so the
                    // EDIT_FONT payload is never null.
                    postObject(
                        "EDIT_FONT",
                        EditFont(if (data.characterEntity == null) CharacterEntity() else data.characterEntity)
                    )
                }
                "expression" -> {
                    Log.d("TAG", "点击表情: ${keyPosition.key}")
                    val expressionEntity = data.expressionEntity
                    KeyboardUtils.hideSoftInput(view)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(EmojiFragment::class.java))
                    postObject("EXPRESSION_PROPORTION_SYNCHRONIZE", expressionEntity.ratio)
                }
                "symbol" -> {
                    val symbolEntity = data.symbolEntity
                    KeyboardUtils.hideSoftInput(view)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java))
                }
                "time" -> {
                    KeyboardUtils.hideSoftInput(view)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    // The time entity is posted 200 ms after the show request instead of at the
                    // same moment.
                    postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(TimeFragment::class.java))
                    //查看当前选中的元素
                    postDelayObject("TIME_INTERFACE_KEY", data.timeEntity, 200)
                }
                "date" -> {
                    KeyboardUtils.hideSoftInput(view)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    //打开日历弹窗
                    postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(DateFragment::class.java))
                    //查看当前选中的元素
                    postDelayObject("DATE_INTERFACE_KEY", data.dateEntity, 200)
                }
                "line" -> {
                    KeyboardUtils.hideSoftInput(view)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    postObject(
                        "SHOW_FRAGMENT",
                        ShowEditFragmentEntity(InsertLineFragment::class.java)
                    )
                    postObject("LINE_SYNCHRONIZE", data.lineEntity)
                }
                "qr_code" -> {
                    KeyboardUtils.hideSoftInput(view)
                    // The QR code events are posted 300 ms after the keyboard is hidden; if view
                    // is null, the safe call skips them entirely.
                    view?.postDelayed({ postQrCodeEvents(this, data) }, 300)
                }
                "one_code" -> {
                    KeyboardUtils.hideSoftInput(view)
                    view?.postDelayed({ postOneCodeEvents(this, data) }, 300)
                }
                "graffitiView" -> {
                    KeyboardUtils.hideSoftInput(view)
                    // CHANGE is posted before the position and the show request, so the drawing
                    // board gets its mode first.
                    postObject("ADD_OR_CHANGE_KEY", DrawingBoardFragment.AddOrChange.CHANGE)
                    postObject(
                        "OPERATING_POSITION_CHANGE_KEY",
                        OperatingPositionChange(keyPosition.key)
                    )
                    postObject(
                        "SHOW_FRAGMENT",
                        ShowEditFragmentEntity(DrawingBoardFragment::class.java, true)
                    )
                }
            }
        }
    }

    /**
     * postObject is called on the AndSetSelectKey receiver. The order is fixed: a SHOW_FRAGMENT
     * request with false, the element index, the barcode entity, and finally ONE_DIMENSIONAL_CODE
     * with an empty Any payload.
     */
    private fun postOneCodeEvents(it: AndSetSelectKey, data: ProviderMultiEntity) {
        it.postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(Void::class.java as Class<out SupportFragment>, false))
        it.postObject(
            "OPERATING_POSITION_CHANGE_KEY",
            OperatingPositionChange(it.key)
        )
        it.postObject(
            "ONE_DIMENSIONAL_CODE_CHANGE_KEY",
            data.oneCodeEntity
        )
        it.postObject("ONE_DIMENSIONAL_CODE", Any())
    }

    /**
     * Same sequence as postOneCodeEvents, but it carries qrCodeEntity and ends with a QR_CODE
     * event.
     */
    private fun postQrCodeEvents(it: AndSetSelectKey, data: ProviderMultiEntity) {
        it.postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(Void::class.java as Class<out SupportFragment>, false))
        it.postObject(
            "OPERATING_POSITION_CHANGE_KEY",
            OperatingPositionChange(it.key)
        )
        it.postObject(
            "QR_CODE_CHANGE_KEY",
            data.qrCodeEntity
        )
        it.postObject("QR_CODE", Any())
    }

}
