/*
 * Hosts the label editing canvas, where a RecyclerView laid out by an OverlapManager shows print
 * elements from EditBodyAdapter. Event-bus handlers for drag, width and height changes write the
 * reported geometry back into the adapter's items. When paper tape type 1 is active and an element
 * is dragged past the card's right edge, the card, element list, frame and ribbon views all widen
 * to that edge, the graduated scale is redrawn, and the new size is posted on
 * CANVAS_SIZE_CHANGE_KEY. The fields manualSize and manualHSize hold the canvas size in pixels
 * across these handlers.
 *
 * Sets up a template-editing canvas. When a TemplateInitEntity arrives on the "TEMPLATE_INIT"
 * channel, it sizes the canvas views from the template's millimetre dimensions, stores the
 * template and its elements in the view model, and posts frame, paper-type and canvas-size
 * messages to other listeners. The scroll view "his" drives two behaviours: releasing a touch
 * clears the selected element, and scan updates are forwarded to the adapter and every overlap
 * child. initTemplate must run before a template is posted so that its observer and listeners are
 * in place, while setMainWH can also be called on its own.
 *
 * Turns a list of template elements into adapter items for the edit body's list and shows them.
 * Each TemplateEntity.Template gets a ProviderMultiEntity whose bounds are padded. Its type string
 * then selects one typed entity to fill in: text, date and time entities copy font settings, QR
 * and one-dimensional codes get a bitmap generated on the spot with CodeUtils, and any other type
 * is loaded as a bitmap through Glide. The Glide path waits on a CountDownLatch, so items are
 * collected in input order before the whole list replaces the adapter's data in one setList call.
 *
 * Reacts to string-keyed events posted elsewhere in the edit screen, with each private method
 * registering one or two observers. It shows the selection handle on the element being operated
 * on. It confirms a paper type change in a popup and then resets and reposts the template. It
 * opens the manual size page and follows it with delayed data, printer and paper type events. Save
 * requests go to a shared check. State is shared through the view model's operating position,
 * paper type and printer, and through mTemplateInitEntity, which must be set before a paper type
 * change is confirmed.
 *
 * Builds a TemplateEntity from the editor's current card and elements, then decides for each user
 * action whether to save, ask first or just close. checkUserOperating takes one of two keys,
 * "SAVE_DIRECTLY" or "ASK_NEED_SAVE". It branches on whether the adapter holds any elements and on
 * the view model's CREATE or EDIT mode. Every path that builds an entity does the same steps in
 * order: clear the selected element, wait for a redraw, snapshot cardView into a bitmap, then hand
 * the entity and extractElements of the adapter data to the view model. Frame size and the frame
 * and ribbon URLs are read from fields at the moment of building.
 *
 * Converts the items placed on the edit canvas into template records that can be serialised, one
 * record per item and in the same order as the input. extractElements branches on each item's
 * itemType string and reads that type's own properties through the matching typed getter. It fills
 * one positional Template constructor, and every branch shares the same geometry conversion from
 * pixels to millimetres. The finished list is logged as JSON with Gson and Logger and then
 * returned, so callers get records in canvas order.
 *
 * Adds date and time boxes to an edit canvas and keeps their text in step with format events. Each
 * box is placed in the middle of the canvas, selected, and its layout and bubble are refreshed.
 * Format changes apply only to the box at the view model's operating position, and only when its
 * item type matches. A print loop sends a job on a background thread, then counts down
 * tempPrintSize each time a PRINT_NEXT event arrives.
 *
 * Drives the label-editing screen through keyed events: observers registered with observeObject
 * react to print requests, selection changes and element double-clicks, and answer by posting
 * further keyed events with postObject. Printing renders the card view to a bitmap and sends it
 * through printerPort, with the command sequence chosen by the view model's paper type and the
 * tempPrintSize counter. Selection state lives in viewModel.mOperatingPosition, where -1 means
 * nothing is selected. A double-click routes the element at the clicked adapter index to its
 * editor by posting that index, then a SHOW_FRAGMENT request, then any entity the editor needs.
 *
 * Lets the user edit a printable canvas through keyed events: some handlers resize the card view,
 * swap the ribbon background and record the size mode, while others add or update drawn bitmap
 * items in the adapter. Each handler is registered through observeObject with a string key and
 * runs with the posted value as its receiver. The adapter's data list and the view model's
 * mOperatingPosition together identify the selected item. bubbleLayoutPosition reads that pair to
 * enable or disable the toolbar buttons.
 *
 * Places QR codes and one-dimensional barcodes on an editing canvas backed by a list adapter, and
 * tracks which element is selected. Events keyed by string names deliver a code entity. The add
 * handlers render a bitmap with CodeUtils, append a ProviderMultiEntity centred on the canvas,
 * select it, then call autoSize and bubbleLayoutPosition in that order. The change handlers act
 * only on the element at the view model's mOperatingPosition, which is shared state where -1 means
 * nothing is selected.
 *
 * Handles editor events delivered through observeObject keys: adding a line item, changing the
 * selected line's thickness or dash spacing, and switching the frame image. It also provides a
 * helper that applies a nine-patch background. Line events change entries in mEditBodyAdapter's
 * data, then call autoSize and bubbleLayoutPosition in that order. Edits target the item at
 * viewModel.mOperatingPosition, where -1 means nothing is selected.
 *
 * Turns editing events into changes on the items of the body editor. Each observeObject
 * registration listens on one string key for one payload type and reads the selected index from
 * viewModel.mOperatingPosition, where -1 means nothing is selected. Each handler changes the
 * matching item in mEditBodyAdapter.data and then runs notifyDataSetChanged, autoSize and
 * bubbleLayoutPosition in that order. The handlers share only the adapter's list and the selected
 * index. Because of this, the index must point into the current list whenever an event arrives.
 *
 * Lets the user place symbol and expression items on an editing surface and then change, resize,
 * rotate or delete them. All items are held in mEditBodyAdapter. The observers registered by
 * symbolOperating and expressionOperating add a new centred item when the matching picker fragment
 * is shown. They also update the selected item when the user picks from a list. The selected index
 * is the view model's mOperatingPosition, which both the observers and onClick read, and -1 means
 * nothing is selected.
 *
 * Edits an ordered list of canvas elements held in the adapter's data list, with the selected
 * index kept in the view model's mOperatingPosition. Moves swap an element with its neighbour,
 * store the new index and post it under OPERATING_POSITION_CHANGE_KEY. Deletes reset the index to
 * -1, disable the toolbar buttons and post a SHOW_FRAGMENT event. Rotation changes an element's
 * angle in place. Every operation touches mEditBodyAdapter directly, so it must be assigned first.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.welvelin.sdk.BYPrintPort
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import me.yokeyword.fragmentation.SupportFragment
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.AndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.CheckStandardsCompliant
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.EditFont
import garsaro.aiweiwang.cn.data.entities.EditFontChange
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.FontChangeInfo
import garsaro.aiweiwang.cn.data.entities.FontIsBold
import garsaro.aiweiwang.cn.data.entities.FontIsDeleteline
import garsaro.aiweiwang.cn.data.entities.FontIsItalics
import garsaro.aiweiwang.cn.data.entities.FontIsUnderline
import garsaro.aiweiwang.cn.data.entities.FontSizeChange
import garsaro.aiweiwang.cn.data.entities.FontTextAlignDate
import garsaro.aiweiwang.cn.data.entities.FrameChange
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.PaperTapeType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.SPChange
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.data.entities.TranslationEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateLiveDataEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ExpressionEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ImageEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineChangeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.SymbolEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.LineLLL
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.ui.view.HVScrollView3
import garsaro.aiweiwang.cn.ui.view.SimpleLineView
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.DisplayUtil.Companion.mm2px
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var printerPort: BYPrintPort


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment through the injected factory, so viewModelFactory must already be
     * injected when this is first called.
     */
    override fun viewModel(): EditBodyViewModel =
        ViewModelProvider(this, viewModelFactory)[EditBodyViewModel::class.java]


    /**
     * initRecycleView runs first because it assigns the lateinit adapter and layout manager that
     * its own observers read.
     */
    override fun lazyInitView() {
        dataBinding.listener = this
        initRecycleView()

        liveEventBusAccept()
        // The safe call skips the request when no view model is available yet.
        viewModel?.requestGetMachineList()
        bubbleLayoutPosition()


    }

    enum class CanvasSizeModel {
        AUTO, MANUAL
    };


    var mSizeItemEntity: SizeItemEntity? = null
    var mTemplateInitEntity: TemplateInitEntity? = null

    lateinit var mEditBodyAdapter: EditBodyAdapter

    private lateinit var mOverlapManager: OverlapManager


    private fun initRecycleView() {
        // A cache size of zero sends views that leave the screen straight to the recycled pool, so
        // every returning element is rebound.
        dataBinding.rvPrintElement.setItemViewCacheSize(0);

        val recyclerView: RecyclerView = dataBinding.rvPrintElement
        mEditBodyAdapter = EditBodyAdapter()
        mOverlapManager = OverlapManager()
        recyclerView.layoutManager = mOverlapManager
        recyclerView.adapter = mEditBodyAdapter

        //位移
        observeObject("TRANSLATION_TOGETHER", this, TranslationEntity::class.java) {

            // The lambda's receiver is the posted TranslationEntity, so leaderKey, offsetX and the
            // other fields are its own properties; leaderKey is used as the adapter position.
            mEditBodyAdapter.getItem(leaderKey).x = offsetX
            mEditBodyAdapter.getItem(leaderKey).y = offsetY
            mEditBodyAdapter.getItem(leaderKey).width = w
            mEditBodyAdapter.getItem(leaderKey).height = h
            println("移动到 x:${offsetX}  y:${offsetY}" + " w:${w}" + " h:${h}")


            println("移动到 cardview r:${dataBinding.cardView.right}" + " ")
            // Paper tape type 1: the canvas grows with elements dragged past its right edge
            if (viewModel!!.paperTapeType.value == 1 && offsetX + w > dataBinding.cardView.right) {

                // The new canvas width is the element's right edge in pixels, for example offsetX
                // 250.4 plus w 100 rounds to 350.
                val newCanvasWidth = (offsetX + w).roundToInt()


                // The scale gets the new width plus a 40dp margin and the current height plus a
                // 20dp margin, each converted to millimetres.
                dataBinding.graduatedScaleLayout2.setGraduated(
                    (DisplayUtil.px2mm(newCanvasWidth)
                            + DisplayUtil.px2mm(DisplayUtil.dip2px(40f))),
                    (DisplayUtil.px2mm(manualHSize)
                            + DisplayUtil.px2mm(DisplayUtil.dip2px(20f)))
                )
                // The scale is measured first (its size comes from setGraduated alone), so zxa takes
                // its new width, not View.width from the last layout pass.
                dataBinding.graduatedScaleLayout2.measure(0, 0)
                val layoutParams = dataBinding.zxa.getLayoutParams()
                layoutParams.width = dataBinding.graduatedScaleLayout2.measuredWidth
                dataBinding.zxa.layoutParams = layoutParams


                //卡片布局
                val layoutParamsCard = dataBinding.cardView.getLayoutParams()
                layoutParamsCard.width = newCanvasWidth
                dataBinding.cardView.layoutParams = layoutParamsCard

                // Remembering the widened width here lets the post below and later handlers see
                // the grown canvas.
                manualSize = layoutParamsCard.width
                //图层

                val layoutParamsElements = dataBinding.rvPrintElement.getLayoutParams()
                layoutParamsElements.width = newCanvasWidth
                dataBinding.rvPrintElement.layoutParams = layoutParamsElements

                //边框
                val layoutParamsFrame = dataBinding.frameImageView.getLayoutParams()
                layoutParamsFrame.width = newCanvasWidth
                dataBinding.frameImageView.layoutParams = layoutParamsFrame


                //色带
                val layoutParamsRibbon = dataBinding.ribbonContainer.getLayoutParams()
                layoutParamsRibbon.width = newCanvasWidth
                dataBinding.ribbonContainer.layoutParams = layoutParamsRibbon


                Logger.i("发送消息CANVAS_SIZE_CHANGE_KEY")
                // The payload is [width, height] in pixels.
                postObject(
                    "CANVAS_SIZE_CHANGE_KEY",
                    Arrays.asList(manualSize, manualHSize)
                )

            }


        }
        //宽度
        observeObject("HORIZONTAL_TOGETHER", this, TranslationEntity::class.java) {
            println("宽度到 x:${offsetX}  y:${offsetY}" + " w:${w}" + " h:${h}")
            val itemEntity = mEditBodyAdapter.getItem(leaderKey)
            println("宽度到 item.itemType:${itemEntity.itemType}")
            // Only "line" items react to a width change; other types are logged and left
            // unchanged.
            when (itemEntity.itemType) {
                "line" -> {
                    // The pixel width is stored in millimetres, then converted back to pixels for
                    // the view, so 118 px becomes px2mm(118) and returns through mm2px rounded.
                    itemEntity.lineEntity.lineWidth = DisplayUtil.px2mm(w)
                    itemEntity.width = w

                    // leaderKey is used as a child index and the child is cast to LineLLL holding
                    // a SimpleLineView, so any other view layout there throws ClassCastException.
                    mOverlapManager.getChildAt(leaderKey)
                        .let {
                            ((it as LineLLL).getChildAt(0) as SimpleLineView).apply {
                                setParameter(
                                    DisplayUtil.mm2px(itemEntity.lineEntity.lineWidth).roundToInt(),
                                    DisplayUtil.pt2px(itemEntity.lineEntity.lineHeight).roundToInt(),
                                    0
                                )
                            }
                        }

                    println("宽度到 widthwidth:${itemEntity.width}}")
                }
            }

        }

        //高度
        observeObject("VERTICAL_TOGETHER", this, TranslationEntity::class.java) {
            // Only the height is written back; position and width are left as they were.
            mEditBodyAdapter.getItem(leaderKey).height = h
            println("高度到 x:${offsetX}  y:${offsetY}" + " w:${w}" + " h:${h}")

        }
    }


    /**
     * Each of the steps below runs once, in this order, during lazyInitView.
     */
    private fun liveEventBusAccept() {
        initTemplate()
        askNeedSave()
        positionOperating()
        ribbonOperating()
        frameOperating()
        expressionOperating()
        characterOperating()
        symbolOperating()
        lineOperating()
        oneCodeOperating()
        qrCodeOperating()
        boardOperating()
        canvasOperating()
        printOperating()
        dateOperating()
        timeOperating()
        showSelectPosition()
        paperTypeChoiced()
        paperSizeChoiced()
        printNext()
    }


    val scanD = 1.0f

    /**
     * The canvas starts in manual mode at 30 by 12 millimetres, both stored in pixels.
     */
    var sizemodel: CanvasSizeModel = CanvasSizeModel.MANUAL
    var manualSize: Int = DisplayUtil.mm2px(30f).roundToInt()
    var manualHSize: Int = DisplayUtil.mm2px(12f).roundToInt()
    var mFrameUrl: String? = "无边框"
    var mRibbonUrl: String? = ""
    /**
     * ZXing encoding hints: UTF-8 text with error correction level H.
     */
    private val hints: Map<EncodeHintType, Any> =
        HashMap<EncodeHintType, Any>().apply {
            this[EncodeHintType.CHARACTER_SET] = "utf-8"
            this[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            // A margin of zero stops the encoder from adding a quiet zone around the code.
            this[EncodeHintType.MARGIN] = 0
        }
    //模板初始化
    private fun initTemplate() {

        dataBinding.his.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // -1 means nothing is selected. Any other value indexes mEditBodyAdapter.data, so
                // that item is unflagged, the position is reset and the list and bubble position
                // are refreshed.
                if (-1 != viewModel!!.mOperatingPosition.value) {
                    mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
                    viewModel!!.mOperatingPosition.value = -1
                    mEditBodyAdapter.notifyDataSetChanged()
                    bubbleLayoutPosition()
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still handles it.
            false
        }

        dataBinding.his.setOnScanListener(object : HVScrollView3.OnScanListener {
            override fun onChange(v: HVScrollView3, scanX: Float, scanY: Float) {
                mEditBodyAdapter.setParentScan(scanX)
                // Every child of mOverlapManager must be a MultiEventLL, otherwise the cast below
                // throws.
                for (i in 0 until mOverlapManager.childCount) {
                    (mOverlapManager.getChildAt(i) as MultiEventLL).setParentScan(scanX)
                }
            }
        })

        Log.d("TEMPLATE_INIT", "initTemplate")

        // The block runs with the received entity as receiver, so template and templateModel below
        // are its properties.
        observeObject(
            "TEMPLATE_INIT",
            this,
            TemplateInitEntity::class.java
        ) {
            Log.d("TEMPLATE_INIT", "KeyHelper.TEMPLATE_INIT")
            Log.d("TEMPLATE_INIT", "this.templateModel=${this.templateModel}")
            // Canvas size is rounded to whole millimetres before the views are sized, e.g. 50.4 x
            // 29.6 becomes 50 x 30.
            setMainWH(template.canvasWidth.roundToInt(), template.canvasHeight.roundToInt())
            viewModel!!.mTemplateModelModel = templateModel
            mTemplateInitEntity = this

            viewModel!!.mTemplateEntity.value = template
            viewModel!!.mTemplateElements.value = template.element

            mFrameUrl = template.borderImageurl
            // FRAME_CHANGE_KEY is posted only when the template has a border image URL.
            if (mFrameUrl != null) {
                postObject("FRAME_CHANGE_KEY",
                    FrameChange(mFrameUrl!!)
                )
            }
            mRibbonUrl = template.bgImageurl

            // A missing paper_type falls back to 1, so the value posted next is never null.
            viewModel!!.paperTapeType.value = template.paper_type ?: 1

            //PAPER_TYPE_CHOICED_CONFIRM
            postObject("PAPER_TYPE_CHOICED_CONFIRM", viewModel!!.paperTapeType.value!!)

            //纯白色不贴纸带
            val paperType = viewModel!!.paperTapeType.value
            // Only type 1 skips the ribbon image and clears the container with resource 0; any
            // other type loads bgImageurl with Glide.
            if (paperType == null || paperType != 1) {
                GlideApp.with(context!!)
                    .load(mRibbonUrl).into(dataBinding.ribbonContainer)
            } else {
                dataBinding.ribbonContainer.setImageResource(0)
            }

            //根据模板添加到到画板
            template.element?.apply {
                coverRecycleViewData(this)
            }
        }
    }

    //设置原始宽背景容器宽高
    fun setMainWH(w: Int, h: Int) {
        Log.d("setMainWH", "setMainWH w=$w;h=$h")
        // The ruler covers the canvas plus a margin: 40dp converted to millimetres is added to the
        // width, and 20dp to the height.
        dataBinding.graduatedScaleLayout2.setGraduated(
            w * 1.0f + DisplayUtil.px2mm(DisplayUtil.dip2px(40f)),
            h * 1.0f + DisplayUtil.px2mm(DisplayUtil.dip2px(20f))
        )
        //设置W H
        val params = dataBinding.zxa.layoutParams
        // zxa copies the ruler layout's new width and height, measured right after setGraduated.
        dataBinding.graduatedScaleLayout2.measure(0, 0)
        params.width = dataBinding.graduatedScaleLayout2.measuredWidth
        params.height = dataBinding.graduatedScaleLayout2.measuredHeight
        dataBinding.zxa.layoutParams = params
        // The card, element list, frame image and ribbon all get the same size, mm2px of the
        // millimetre width and height, so all four layers match.
        val cardParams = dataBinding.cardView.layoutParams
        println("manual w=$w")
        println("manual h=$h")
        //设置卡片宽高
        cardParams.width = DisplayUtil.mm2px(w * 1f).roundToInt()
        cardParams.height = DisplayUtil.mm2px(h * 1f).roundToInt()
        dataBinding.cardView.layoutParams = cardParams

        manualSize = cardParams.width
        manualHSize = cardParams.height
        println("manualSize px=$manualSize")
        println("manualHSize px=$manualHSize")

        val piParams = dataBinding.rvPrintElement.layoutParams as ViewGroup.LayoutParams
        piParams.width = DisplayUtil.mm2px(w * 1f).roundToInt()
        piParams.height = DisplayUtil.mm2px(h * 1f).roundToInt()
        dataBinding.rvPrintElement.layoutParams = piParams

        val frameParams = dataBinding.frameImageView.layoutParams as ViewGroup.LayoutParams
        frameParams.width = DisplayUtil.mm2px(w * 1f).roundToInt()
        frameParams.height = DisplayUtil.mm2px(h * 1f).roundToInt()
        dataBinding.frameImageView.layoutParams = frameParams

        val ribbonParams = dataBinding.ribbonContainer.layoutParams as ViewGroup.LayoutParams
        ribbonParams.width = DisplayUtil.mm2px(w * 1f).roundToInt()
        ribbonParams.height = DisplayUtil.mm2px(h * 1f).roundToInt()
        dataBinding.ribbonContainer.layoutParams = ribbonParams
        Logger.i("发送消息CANVAS_SIZE_CHANGE_KEY")
        // Listeners receive the canvas pixel size as [manualSize, manualHSize], e.g. [mm2px(50),
        // mm2px(30)] rounded for a 50 x 30 template.
        postObject("CANVAS_SIZE_CHANGE_KEY", Arrays.asList<Int>(manualSize, manualHSize))

        // The scroll view is reset only after every size above has changed.
        dataBinding.his.resetView()
    }


    /**
     * 覆盖adapter数据
     */
    private fun coverRecycleViewData(items:  List<TemplateEntity.Template>) {
        // Items are appended in template order. An image template whose load fails is skipped, so
        // the result can be shorter than the input.
        val itemsE =ArrayList< ProviderMultiEntity>()
        items.forEach {
            val binderProviderEntity = ProviderMultiEntity()
            // Each box gets mm2px(3f) extra in width and height, and x and y below move back by
            // mm2px(1.5f), half of that, so the extra space sits on both sides. Example: width 10
            // and x 5 give mm2px(10f) + mm2px(3f) and mm2px(5f) - mm2px(1.5f).
            binderProviderEntity.width = (it.width?.let { w -> mm2px(w) } ?: manualSize * scanD) + mm2px(3f)
            binderProviderEntity.height = (it.height?.let { h -> mm2px(h) } ?: manualHSize * scanD) + mm2px(3f)
            binderProviderEntity.x = mm2px(it.x ?: 0f) - mm2px(1.5f)
            binderProviderEntity.y = mm2px(it.y ?: 0f) - mm2px(1.5f)
            // Each branch fills exactly one entity field and copies the type string into itemType.
            // A !! on a missing field such as ratio, content or fontSize throws
            // NullPointerException and aborts the whole list.
            when (it.type) {
                "expression" -> {
                    // A missing pid falls back to 1 and a missing id to 0; angle is converted to
                    // Float, defaulting to 0f.
                    binderProviderEntity.expressionEntity = ExpressionEntity(
                        it.src ?: "", it.pid ?: 1,
                        it.id ?: 0, it.ratio!!, (it.angle?.toFloat() ?: 0f)
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "symbol" -> {
                    // Every forward slash in the content is replaced with a backslash before it is
                    // stored.
                    binderProviderEntity.symbolEntity = SymbolEntity(
                        it.content!!.replace("/","\\"), it.pid ?: 1,
                        it.id ?: 0, (it.angle?.toFloat() ?: 0f)
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "date" -> {
                    // A date without time_format uses Date.FORMAT_1, while time below uses
                    // FORMAT_4; otherwise both resolve the stored format through Date.formatOf.
                    val typeformat =
                        if (it.time_format == null) Date.FORMAT_1 else Date.formatOf(
                            it.time_format!!
                        )
                    // A fontFamily of 系统默认 is stored as null. Each style flag is true only when
                    // its field equals "1", so null, "0" or any other value gives false. alignment
                    // is 0 when null or empty, and a non-numeric value makes toInt throw
                    // NumberFormatException.
                    binderProviderEntity.dateEntity = DateEntity(
                        typeformat, it.timeMillis ?: 0L, it.content!!, it.fontSize!!, 0f, 0f,
                        it.textSpaceing!!, it.lineSpacing!!,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        false || it.fontWeight != null && "1" == it.fontWeight,
                        false || it.fontStyle != null && "1" == it.fontStyle,
                        false || it.underline != null && "1" == it.underline,
                        false || it.deleteline != null && "1" == it.deleteline,
                        if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "line" -> {
                    // Takes the raw width and height values, not the padded pixel sizes, plus the
                    // dotted line margin; all four must be non-null.
                    binderProviderEntity.lineEntity = LineEntity(
                        it.angle!!, it.width!!, it.height!!,
                        it.dottedLineMargin!!
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "time" -> {
                    val typeformat =
                        if (it.time_format == null) Date.FORMAT_4 else Date.formatOf(
                            it.time_format!!
                        )
                    // Same mapping as the date branch, but stored in timeEntity.
                    binderProviderEntity.timeEntity = DateEntity(
                        typeformat, it.timeMillis ?: 0L, it.content!!, it.fontSize!!, 0f, 0f,
                        it.textSpaceing!!,
                        it.lineSpacing!!,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        false || it.fontWeight != null && "1" == it.fontWeight,
                        false || it.fontStyle != null && "1" == it.fontStyle,
                        false || it.underline != null && "1" == it.underline,
                        false || it.deleteline != null && "1" == it.deleteline,
                        if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "qr_code" -> {
                    // The QR bitmap is always a square of mm2px(12f) rounded to whole pixels,
                    // whatever the template size. Empty content is encoded as "123456" while the
                    // entity keeps the empty string.
                    binderProviderEntity.qrCodeEntity = QRCodeEntity(
                        it.content!!, BarcodeFormat.QR_CODE, 0f,
                        it.angle ?: 0,
                        CodeUtils.createBarCode(
                            if (it.content!!.isEmpty()) "123456" else it.content!!,
                            BarcodeFormat.QR_CODE,
                            mm2px(12f).roundToInt(), mm2px(12f).roundToInt(), hints, false, 0,
                            Color.BLACK, 0
                        )
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "character" -> {
                    // Spacing values default to 0f here, whereas date and time require them; style
                    // flags and alignment follow the same rules as the date branch.
                    binderProviderEntity.characterEntity = CharacterEntity(
                        it.content!!, 0f, it.fontSize!!, it.textSpaceing
                            ?: 0f,
                        it.lineSpacing ?: 0f, 0f,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        isBold = false || it.fontWeight != null && "1" == it.fontWeight,
                        isItalic = false || it.fontStyle != null && "1" == it.fontStyle,
                        isUnderline = false || it.underline != null && "1" == it.underline,
                        deleteline = false || it.deleteline != null && "1" == it.deleteline,
                        alignment = if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "one_code" -> {
                    // The barcode format is parsed from barCodeCode, using an empty string when it
                    // is null.
                    val bt = EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: "")
                    // The bitmap size rounds the template width and height directly, without
                    // mm2px.
                    binderProviderEntity.oneCodeEntity = OneCodeEntity(
                        it.content!!, bt, 0f, 0f, 0,
                        CodeUtils.createBarCode(
                            if (it.content!!.isEmpty()) "123456" else it.content!!,
                            EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: ""),
                            it.width!!.roundToInt(),
                            it.height?.roundToInt() ?: (manualHSize * scanD.roundToInt()),
                            hints
                        )
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                else -> {
                    // Other types load an image from local_src, or from src when local_src is
                    // null; the latch makes this loop wait until Glide reports either outcome.
                    val cdl =  CountDownLatch(1)
                    GlideApp.with(requireContext()).asBitmap()
                        .load(it.local_src ?: it.src)
                        .listener(object : RequestListener<Bitmap> {
                            // On failure nothing is added, so this template is left out of the
                            // list; counting down still releases the wait.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                //手动分发完成消息
                                cdl.countDown()
                                // Returning true marks the event as handled, so Glide does not
                                // pass it on to the target.
                                return true
                            }

                            // The add happens before countDown, and CountDownLatch makes writes
                            // before countDown visible once await returns, so the loop sees the
                            // new item.
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (it.type == "one_code") {
                                    binderProviderEntity.oneCodeEntity =
                                        OneCodeEntity(
                                            it.content ?: "",
                                            EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: ""),
                                            0f, 0f, 0, resource!!
                                        )
                                } else {
                                    // Keeps the decoded bitmap together with src; id defaults to 0
                                    // and angle to 0f, while resource and ratio must be non-null.
                                    binderProviderEntity.imageEntity = ImageEntity(
                                        it.id ?: 0,
                                        resource!!,
                                        it.angle?.toFloat() ?: 0f,
                                        it.ratio!!,
                                        it.src
                                    )
                                }
                                itemsE.add(binderProviderEntity)
                                //手动分发完成消息
                                cdl.countDown()
                                return true
                            }
                        }).submit()
                    // Blocking here keeps items in template order: the next template is not
                    // handled until this image has been added or dropped.
                    cdl.await();//阻塞直至bitMap解析完成
                }
            }
        }
        // Replaces the adapter's contents with the collected list in one call, only after every
        // template has been handled.
        this.mEditBodyAdapter.setList(itemsE)
    }


    private fun showSelectPosition() {
        observeObject(
            "SHOW_SELECT_POSITION",
            this@EditBodyFragment,
            Any::class.java
        ) {
            val value = viewModel!!.mOperatingPosition.value
            // A position of -1 is skipped, so no handle is drawn.
            if (value == null || -1 != value) {
                //显示手柄
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].setSelect(true)
                bubbleLayoutPosition()
                // The whole list is refreshed so the new selection state is redrawn.
                mEditBodyAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun paperTypeChoiced() {
        observeObject(
            "PAPER_TYPE_CHOICED",
            this@EditBodyFragment,
            Int::class.java
        ) {
            // the event value is the receiver; kept so the popup listener can still reach it
            val paperType = this
            val value = viewModel!!.paperTapeType.value
            // Choosing the paper type already held does nothing, and any other type asks for
            // confirmation first.
            if (value == null || value != paperType) {
                // 显示提示框
                val view = AlertPopupView(
                    requireContext(),
                    getString(R.string.paper_type_change_tip),
                    cancelText = getString(R.string.cancel),
                    confirmText = getString(R.string.ok)
                ).apply {
                    // The first block runs on confirm and the second on cancel; only confirm
                    // changes any state.
                    setListener({
                        //确定并保存选择
                        viewModel!!.paperTapeType.value = paperType
                        postObject(
                            "PAPER_TYPE_CHOICED_CONFIRM",
                            paperType
                        )
                        Log.d("paperTypeChoiced", "paperTypeChoiced: " + paperType)
                        // 切换需要更新 Template 相关 为默认空值
                        mTemplateInitEntity!!.template.paper_type = paperType
                        mTemplateInitEntity!!.template.bgImageurl = null
                        mTemplateInitEntity!!.template.borderImageurl =
                            getString(R.string.rimless)
                        mTemplateInitEntity!!.template.element =
                            Arrays.asList(*arrayOf<TemplateEntity.Template>())
                        delAllElement()
                        // Posted 100 ms later, after the current elements have been removed.
                        postDelayObject(
                            "TEMPLATE_INIT",
                            mTemplateInitEntity,
                            100
                        )
                    }, {
                        //取消选择
                        dismiss()
                    })
                }
                // Back press and outside touch are disabled, so the popup closes only through
                // confirm or cancel.
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .hasBlurBg(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(view)
                    .show()
            }
        }
    }

    private fun paperSizeChoiced() {
        // Keeps the latest printer so it can be sent again when the size page opens.
        observeObject(
            "CHANGE_PRINTER",
            MachineEntity.PidArray::class.java
        ) {
            //更换打印机
            viewModel!!.printer = this
        }
        observeObject(
            "PAPER_SIZE_CHOICED",
            this@EditBodyFragment,
            Int::class.java
        ) {
            //显示手动选择纸张页面
            postObject(
                "SHOW_FRAGMENT",
                ShowEditFragmentEntity(SelectSizeFragment::class.java)
            )
            // The sizes are converted from px to mm and rounded, so 49.6 mm is sent as 50.
            postDelayObject(
                "SHOW_FRAGMENT_DATA",
                listOf(
                    DisplayUtil.px2mm(manualSize).roundToInt(),
                    DisplayUtil.px2mm(manualHSize).roundToInt()
                ),
                100
            )

            //更换打印机
            val printer = viewModel!!.printer
            if (printer != null) {
                // The delays of 100, 150 and 300 ms make the size data arrive first, then the
                // printer, then the paper type.
                printer.postDelayObject(
                    "CHANGE_PRINTER",
                    viewModel!!.printer,
                    150
                )
            }

            //手动选择纸张尺寸后 告知设置之前的
            postDelayObject(
                "PAPER_SIZE_P_PAPERTYPE",
                viewModel!!.paperTapeType.value!!,
                300
            )
        }
    }

    private fun askNeedSave() {
        observeObject(
            "ASK_NEED_SAVE",
            this@EditBodyFragment,
            Any::class.java
        ) {
            // Both events use the same check, and the tag tells it which request it is handling.
            checkUserOperating("ASK_NEED_SAVE")
        }
        observeObject(
            "SAVE_DIRECTLY",
            this@EditBodyFragment,
            Any::class.java
        ) {
            checkUserOperating("SAVE_DIRECTLY")
        }
    }


    /**
     * Chooses the branch of checkUserOperating. CREATE saves through saveTemplate; EDIT compares
     * against the loaded template and saves through edit.
     */
    enum class TemplateModel {
        CREATE,
        EDIT
    }

    /**
     * "SAVE_DIRECTLY" means save now, and "ASK_NEED_SAVE" means the user is leaving and may be
     * asked before the editor closes. Keys are matched as plain strings, so any other value skips
     * the CREATE actions entirely.
     */
    private fun checkUserOperating(key: String) {
        lifecycleScope
        // With no elements there is nothing to save: a direct save only shows a toast, while a
        // leave request closes the editor at once.
        if (mEditBodyAdapter.data.size == 0) {
            when (key) {
                "SAVE_DIRECTLY" -> {
                    toast(getString(R.string.at_least_one_element_needs_to_be_added))
                }
                "ASK_NEED_SAVE" -> {
                    finishMyself()
                }
            }
        } else
            when (viewModel!!.mTemplateModelModel) {
                TemplateModel.CREATE -> {
                    if (key == "SAVE_DIRECTLY") {
                        // The entity needs a user id read from SpUtil, so it is built only inside
                        // isLogged's first lambda. The second lambda shows the login prompt
                        // instead.
                        isLogged({
                            // Clear the selection so it is not drawn into the saved bitmap
                            if (viewModel!!.mOperatingPosition.value!! != -1) {
                                mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!)
                                    .isSelect = false
                                mEditBodyAdapter.notifyDataSetChanged()
                            }
                            // notifyDataSetChanged only schedules a rebind, so the 200 ms delay
                            // lets the cleared selection reach the screen before cardView is
                            // captured.
                            dataBinding.rootfl.postDelayed({
                                // Built the same way in all three branches. remoteId is taken from
                                // the loaded template when one exists, so a template that was
                                // never loaded gets null.
                                val model = TemplateEntity(
                                    paper_type = viewModel!!.paperTapeType.value,
                                    canvasWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                                    canvasHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                                    borderImageurl = mFrameUrl,
                                    bgImageurl = mRibbonUrl,
                                    userID = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                                    saveTime = DateUtil.format(System.currentTimeMillis()),
                                    remoteId = if (viewModel!!.mTemplateEntity.value == null) null else viewModel!!.mTemplateEntity.value!!.remoteId)
                                model.bitmap = BitmapUtil.createBitmap(
                                    dataBinding.cardView
                                )
                                // In this path the elements go only as saveTemplate's second
                                // argument; model.element is left unset, unlike the other two
                                // paths.
                                viewModel!!.saveTemplate(model,extractElements(mEditBodyAdapter.data))
                            }, 200)
                        }, {
                            // Back presses and outside taps are disabled, so the user must pick a
                            // button. Confirm opens LoginActivity, cancel only dismisses, and both
                            // close the popup.
                            XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                AlertPopupView(requireContext(),getString(R.string.please_log_in_first), cancelText = getString(R.string.cancel), confirmText = getString(R.string.confirm)).apply {
                                    setListener({
                                        startActivityAgency(LoginActivity::class.java)
                                        dismiss()
                                    }, { dismiss() })
                                }
                            ).show()
                        })
                    } else if (key == "ASK_NEED_SAVE") {
                        // Same selection clearing as the direct save, so the snapshot used for
                        // comparison and saving carries no highlight.
                        if (viewModel!!.mOperatingPosition.value!! != -1) {
                            mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!).isSelect =
                                false
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                        // This path waits 400 ms rather than 200 before capturing and comparing.
                        dataBinding.rootfl.postDelayed({
                            val model = TemplateEntity(
                                paper_type = viewModel!!.paperTapeType.value,
                                canvasWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                                canvasHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                                borderImageurl = mFrameUrl,
                                bgImageurl = mRibbonUrl,
                                userID = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                                saveTime = DateUtil.format(System.currentTimeMillis()),
                                remoteId = if (viewModel!!.mTemplateEntity.value == null) null else viewModel!!.mTemplateEntity.value!!.remoteId
                            )
                            model.bitmap = BitmapUtil.createBitmap(
                                dataBinding.cardView
                            )
                            // Setting element lets the equality check below compare the element
                            // list as well as the frame fields, through TemplateEntity's equals.
                            model.element = extractElements(mEditBodyAdapter.data)

                            // When the built entity equals the loaded template, it is saved and
                            // the editor closes with no prompt. Otherwise, including when no
                            // template was loaded, the user is asked.
                            if (viewModel!!.mTemplateEntity.value != null && model == viewModel!!.mTemplateEntity.value){
                                viewModel!!.saveTemplate(model,extractElements(mEditBodyAdapter.data))
                                finishMyself()
                            }else{
                                XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                    AlertPopupView(
                                        requireContext(), getString(R.string.whether_to_save_and_exit), cancelText = getString(
                                            R.string.do_not_save), confirmText = getString(R.string.save)
                                    ).apply {
                                        // The confirm button saves only for a logged-in user and
                                        // closes the editor after the response. The cancel button
                                        // closes without saving.
                                        setListener({
                                            isLogged(
                                                {
                                                    // saveTemplate shows its saving dialog and calls the
                                                    // action lambda after the save, so finishMyself waits
                                                    // for the save.
                                                    viewModel!!.saveTemplate(model, extractElements(mEditBodyAdapter.data),
                                                        {
                                                            finishMyself()
                                                        }
                                                    )
                                                    dismiss()
                                                },
                                                {
                                                    // The save prompt is dismissed before the login
                                                    // prompt opens, so only one popup is on screen.
                                                    dismiss()
                                                    XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true)
                                                        .dismissOnTouchOutside(false).asCustom(
                                                            AlertPopupView(
                                                                requireContext(),
                                                                getString(R.string.please_log_in_first),
                                                                cancelText = getString(R.string.cancel),
                                                                confirmText = getString(R.string.confirm)
                                                            ).apply {
                                                                setListener({
                                                                    startActivityAgency(LoginActivity::class.java)
                                                                    dismiss()
                                                                }, { dismiss() })
                                                            }
                                                        ).show()
                                                })
                                        }, {
                                            // "Do not save" drops the changes and leaves the
                                            // editor.
                                            dismiss()
                                            finishMyself()
                                        })
                                    }
                                ).show()
                            }
                        }, 400)
                    }
                }
                // Edit mode has no login check, and the empty case was already handled above. Only
                // a template that differs from the loaded one is offered for saving.
                TemplateModel.EDIT -> {
                    if (viewModel!!.mOperatingPosition.value!! != -1) {
                        mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!).isSelect =
                            false
                        mEditBodyAdapter.notifyDataSetChanged()
                    }
                    dataBinding.rootfl.postDelayed({
                        val model = TemplateEntity(
                            paper_type = viewModel!!.paperTapeType.value,
                            canvasWidth = DisplayUtil.px2mm(manualSize).roundToInt()*1f,
                            canvasHeight = DisplayUtil.px2mm(manualHSize).roundToInt()*1f,
                            borderImageurl = mFrameUrl,
                            bgImageurl = mRibbonUrl,
                            userID = SpUtil.decodeLong("LOGGING_IN_ID")!!,
                            saveTime = DateUtil.format(System.currentTimeMillis()),
                            remoteId = if (viewModel!!.mTemplateEntity.value == null) null else viewModel!!.mTemplateEntity.value!!.remoteId
                        )
                        model.bitmap = BitmapUtil.createBitmap(
                            dataBinding.cardView
                        )
                        model.element = extractElements(mEditBodyAdapter.data)
                        // With no loaded template, edit mode does nothing here, not even closing.
                        if (viewModel!!.mTemplateEntity.value != null){
                            // Difference is judged by TemplateEntity's equals. createTime is
                            // always set to the current time, so whether that field counts depends
                            // on the equals implementation.
                            if (model != viewModel!!.mTemplateEntity.value){
                                // The prompt wording depends on the key: one text for a direct
                                // save and another for saving before exit. The cancel and confirm
                                // labels are passed positionally.
                                XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                    AlertPopupView(
                                        requireContext(),
                                        if (key == "SAVE_DIRECTLY") "是否保存当前修改" else "是否保存当前修改并退出编辑器",
                                        0,
                                        "不保存",
                                        "保存"
                                    ).apply {
                                        setListener({
                                            // saveTemplate receives the model and elements; the
                                            // loaded template's remoteId makes the upload an
                                            // update, its dialog shows the result and the saved
                                            // model becomes the loaded template. A direct save
                                            // then stays open, while a leave request closes.
                                            viewModel!!.saveTemplate(model,extractElements(mEditBodyAdapter.data),
                                                {
                                                    if (key != "SAVE_DIRECTLY")
                                                        finishMyself()
                                                }
                                            )
                                            dismiss()
                                        }, {
                                            dismiss()
                                            // Declining a direct save keeps the editor open;
                                            // declining on leave closes it.
                                            if (key != "SAVE_DIRECTLY") finishMyself()
                                        })
                                    }
                                ).show()
                            }else if (key == "ASK_NEED_SAVE"){
                                finishMyself()
                            }
                        }
                    }, 200)
                }
            }
    }



    /**
     * 提取列表元素
     */
    fun extractElements(data: List<ProviderMultiEntity>): List<TemplateEntity.Template> {
        // The result is a fresh ArrayList each call, so the caller owns it and changes to it never
        // affect data.
        val list: MutableList<TemplateEntity.Template> = ArrayList()
        for (entity in data) {
            // The match is an exact, case-sensitive string comparison. An itemType that differs
            // only in case, such as "Line", falls through to the final branch.
            val ele: TemplateEntity.Template = when (entity.itemType) {
                "expression" -> {
                    // The expression branch is the only one that fills the ratio, id, pid and url
                    // slots, which are slots twelve to fifteen.
                    val expressionEntity = entity.getExpressionEntity()
                    // Arguments are positional, so a slot must mean the same thing in every
                    // branch. The type name is second, the angle third, and height, width, x and y
                    // are slots eight to eleven. Each size loses 3 mm and each position gains 1.5
                    // mm, half of that, so the centre stays put. For example, x=10 mm and width=20
                    // mm become x=11.5 and width=17, and the centre stays at 20 mm in both.
                    TemplateEntity.Template(
                        null,
                        "expression",//类型
                        expressionEntity.angle.roundToInt(),
                        null,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        expressionEntity.ratio,
                        expressionEntity.id,
                        expressionEntity.pid,
                        expressionEntity.url,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                }
                "line" -> {
                    // Unlike expression and symbol, the line angle is passed without rounding. The
                    // seventh slot carries the dotted-line width, and only this branch fills it.
                    val lineEntity = entity.getLineEntity()
                    TemplateEntity.Template(
                        null,
                        "line",//类型
                        lineEntity.angle,
                        null,
                        null,
                        null,
                        lineEntity.dottedLineWidth,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }

                "symbol" -> {
                    // Here the angle is rounded with roundToInt, which rounds halves upward, so
                    // 44.5 becomes 45. It throws IllegalArgumentException if the angle is NaN. The
                    // fourth slot, used for text content elsewhere, carries unicode_js.
                    val symbolEntity = entity.getSymbolEntity()
                    TemplateEntity.Template(
                        null,
                        "symbol",//类型
                        symbolEntity.angle.roundToInt(),
                        symbolEntity.unicode_js,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        symbolEntity.id,
                        symbolEntity.pid,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                "one_code" -> {
                    // The encoding format is not stored as it is: it is first converted by
                    // EncodingFormatType.parseEncodingName. This is the only branch that fills the
                    // sixth slot.
                    val oneCodeEntity = entity.getOneCodeEntity()
                    TemplateEntity.Template(
                        null,
                        "one_code",//类型
                        oneCodeEntity.angle,
                        oneCodeEntity.content,
                        null,
                        EncodingFormatType.parseEncodingName(oneCodeEntity.encodingFormat),
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                "qr_code" -> {
                    // A QR code fills only the type, angle, content and geometry. It leaves the
                    // encoding slot empty, unlike one_code.
                    val qrCodeEntity = entity.getQrCodeEntity()
                    TemplateEntity.Template(
                        null,
                        "qr_code",//类型
                        qrCodeEntity.angle,
                        qrCodeEntity.content,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }

                "date" -> {
                    // The date, time and character branches pass null for the angle, so these
                    // records carry no rotation. Text styling fills slots eighteen to
                    // twenty-seven, and the date format comes from dateType rather than straight
                    // from the entity.
                    val dateEntity = entity.getDateEntity()
                    TemplateEntity.Template(
                        null,
                        "date", //类型
                        null,
                        dateEntity.text,  //文字内容
                        dateEntity.timeMillis, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        dateEntity.fontSize,  //字号
                        dateEntity.textSpacing,  //文字间距
                        dateEntity.lineSpacing,   //行间距
                        dateEntity.dateType.dateFormat,
                        dateEntity.fontFamily, //字体样式
                        if (dateEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (dateEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        dateEntity.alignment.toString(), //对齐方式
                        if (dateEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (dateEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                "time" -> {
                    // The time branch mirrors the date branch slot for slot, including taking its
                    // format from dateType.dateFormat. Only the type name and the entity getter
                    // differ.
                    val timeEntity = entity.getTimeEntity()
                    TemplateEntity.Template(
                        null,
                        "time", //类型
                        null,
                        timeEntity.text,  //文字内容
                        timeEntity.timeMillis, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        timeEntity.fontSize,  //字号
                        timeEntity.textSpacing,  //文字间距
                        timeEntity.lineSpacing,   //行间距
                        timeEntity.dateType.dateFormat,
                        timeEntity.fontFamily, //字体样式
                        if (timeEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (timeEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        timeEntity.alignment.toString(), //对齐方式
                        if (timeEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (timeEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                "character" -> {
                    // Plain text has no timestamp or date format, so slots five and twenty-one
                    // stay null. Otherwise its styling slots match the date and time branches.
                    val characterEntity = entity.getCharacterEntity()
                    TemplateEntity.Template(
                        null,
                        "character", //类型
                        null,
                        characterEntity.text,  //文字内容
                        null, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        characterEntity.fontSize,  //字号
                        characterEntity.textSpacing,  //文字间距
                        characterEntity.lineSpacing,   //行间距
                        null,
                        characterEntity.fontFamily, //字体样式
                        if (characterEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (characterEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        characterEntity.alignment.toString(), //对齐方式
                        if (characterEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (characterEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                // Any other item type, including a missing one, is treated as graffiti
                else -> {
                    // The type name written here is "graffitiView", not the itemType that was
                    // matched. This is the only branch that fills the final slot, which holds the
                    // bitmap.
                    val graffitiEntity = entity.getGraffitiEntity()
                    TemplateEntity.Template(
                        null,
                        "graffitiView",//类型
                        graffitiEntity.angle,
                        null,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        graffitiEntity.bitmap
                    )
                }
            }
            // Records are appended in iteration order, so the index of each record matches the
            // index of its source entity.
            list.add(ele)
        }
        // A new Gson instance serialises the whole list on every call before the list is returned.
        // For an empty input it logs "[]".
        Logger.i("消费版JSON = " + Gson().toJson(list))
        // The caller gets the same list that was just logged, not a copy.
        return list
    }





    /**
     * Registers three handlers. One adds a date box, one sets a new time value with its text, and
     * one sets a new format and rebuilds the text from the stored time.
     */
    private fun dateOperating() {
        observeObject("DATE_ADD_KEY", this, DateLiveDataEntity::class.java) {
            val multiEntity = ProviderMultiEntity()
            multiEntity.run {
                width = DisplayUtil.mm2px(26f)
                height = DisplayUtil.mm2px(8f)
                // the half size is taken with integer division
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                dateEntity = DateEntity()
                itemType = "date"
            }
            // The new item is appended, so its index is data.size - 1, and that index is what gets
            // selected.
            mEditBodyAdapter.addData(multiEntity)
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            autoSize()
            bubbleLayoutPosition()
            // The new box's dateEntity is posted after a delay of 200, once the add, select and
            // layout steps have run.
            this.postDelayObject("DATE_INTERFACE_KEY", multiEntity.dateEntity, 200)
        }

        observeObject(
            "DATE_FORMAT_CHANGE_KEY",
            this,
            DateLiveDataEntity::class.java
        ) {
            // Nothing changes when no item is selected (position -1) or when the selected item is
            // not a date box.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "date") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].dateEntity.run {
                    timeMillis = this@observeObject.dateLong
                    text = this@observeObject.dateString
                    // The whole list is redrawn because the date text may change the box's
                    // content, and autoSize then refits it.
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }

        observeObject(
            "DATE_FORMAT_CHANGE_1_KEY",
            this,
            Date::class.java
        ) {
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "date") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].dateEntity.run {
                    dateType = this@observeObject
                    // The text is rebuilt from the timeMillis already stored, so only the format
                    // changes and the time value stays the same.
                    text =
                        DateUtil.getDateFormatString(timeMillis, dateType)
                    mEditBodyAdapter.notifyDataSetChanged()

                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }

    }

    private fun timeOperating() {

        // Same flow as the date add, but the box starts with a width of 18 instead of 26 and uses
        // the Date.FORMAT_4 time format.
        observeObject("TIME_ADD_KEY", this, DateLiveDataEntity::class.java) {
            val multiEntity = ProviderMultiEntity()
            multiEntity.run {
                width = DisplayUtil.mm2px(18f)
                height = DisplayUtil.mm2px(8f)
                // the half size is taken with integer division
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                timeEntity = DateEntity(Date.FORMAT_4)
                itemType = "time"
            }
            mEditBodyAdapter.addData(multiEntity)

            showSelectFrame(mEditBodyAdapter.data.size - 1)

            autoSize()
            bubbleLayoutPosition()
            this.postDelayObject("TIME_INTERFACE_KEY", multiEntity.timeEntity, 200)


        }
        observeObject(
            "TIME_FORMAT_CHANGE_KEY",
            this,
            DateLiveDataEntity::class.java
        ) {
            // Runs only when the selected item is a time box, so date boxes are never changed by
            // time events.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "time") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].timeEntity.run {
                    timeMillis = this@observeObject.dateLong
                    text =
                        this@observeObject.dateString
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }
        }
        observeObject(
            "TIME_FORMAT_CHANGE_1_KEY",
            this,
            Date::class.java
        ) {
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "time") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].timeEntity.run {
                    dateType = this@observeObject
                    text =
                        DateUtil.getTimeFormatString(timeMillis, dateType)
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }
    }



    private fun printNext() {
        // Each event either sends one more job and lowers the count, or shows the completion toast
        // once the count reaches 0. Starting at 2, the events lead to print, print, and then the
        // toast.
        observeObject("PRINT_NEXT", Int::class.java) {

            System.out.println("打印 ok ${it}")
            if (tempPrintSize==0)
            {
                it.toast(it.getString(R.string.print_completed))
                return@observeObject
            }
            tempPrintSize --
            print()
        }
    }


    /**
     * Number of print jobs still to send. Public because PrintConfirmListener sets it.
     */
    var tempPrintSize = 0




    fun print() {

        // The printer call runs on its own thread, so it stays off the main thread.
        Thread {
            printBitmapPage()
        }.start()


    }




    /**
     * Renders cardView into one bitmap and sends it as a single job: wake, enable, print, stop.
     * Paper type 1 takes the first sequence; any other value, including null, takes the second.
     * The bitmap takes createBitmap's own print scale (the label's height onto 95 dots); a scale
     * of 0 left nothing to print.
     */
    private fun printBitmapPage() {
        val cardView = dataBinding.cardView
        var pageBitmap: Bitmap? = null
        val drawn = CountDownLatch(1)
        // The view is drawn on the main thread while this worker waits for the result.
        Handler(Looper.getMainLooper()).post {
            pageBitmap = BitmapUtil.createBitmap(cardView, orientationDegree = 90)
            drawn.countDown()
        }
        drawn.await()
        val bitmap = pageBitmap!!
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
                isShow = true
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
                            isShow = true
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
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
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

    private fun sizeCallBack() = PrintCountSetter()

    private fun printCountCallBack() = PrintConfirmListener(this)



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
            manualSize = width
            dataBinding.rvPrintElement.layoutParams = dataBinding.rvPrintElement.layoutParams.apply { this.width = width }
            dataBinding.frameImageView.layoutParams = dataBinding.frameImageView.layoutParams.apply { this.width = width }
            dataBinding.ribbonContainer.layoutParams = dataBinding.ribbonContainer.layoutParams.apply { this.width = width }
            // The ruler and zxa, in which the card is centred, widen with it, as in setMainWH.
            dataBinding.graduatedScaleLayout2.setGraduated(DisplayUtil.px2mm(width + DisplayUtil.dip2px(40f)),
                DisplayUtil.px2mm(dataBinding.cardView.height + DisplayUtil.dip2px(20f)))
            dataBinding.graduatedScaleLayout2.measure(0, 0)
            dataBinding.zxa.layoutParams.width = dataBinding.graduatedScaleLayout2.measuredWidth
        }

        // A width typed in the menu (already kept within 10 to 500 mm) replaces the card's width.
        observeObject("CANVAS_WIDTH_SIZE_CHANGE", this, Int::class.java) {
            postObject("CANVAS_WIDTH_ADD_OR_REDUCE", this - dataBinding.cardView.layoutParams.width)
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
            // Both branches set isStandardsCompliant and post the same request object back under
            // CANVAS_SIZE_IS_SYMBOL_STANDARD.
            when (sizemodel) {
                CanvasSizeModel.AUTO -> {
                    isStandardsCompliant = true
                    postObject("CANVAS_SIZE_IS_SYMBOL_STANDARD", this)
                }

                CanvasSizeModel.MANUAL -> {
                    isStandardsCompliant = true
                    postObject("CANVAS_SIZE_IS_SYMBOL_STANDARD", this)
                }
            }
        }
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
                mEditBodyAdapter.data[position].isSelect = true
                mEditBodyAdapter.notifyDataSetChanged()
            } else {
                if (selected == null) {
                    mEditBodyAdapter.data[position].isSelect = true
                    mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
                }else{
                    if (selected) {
                        mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
                        mEditBodyAdapter.data[position].isSelect = true
                    } else {
                        mEditBodyAdapter.data[position].isSelect = false
                        mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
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
                    mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].isSelect = false
                    mEditBodyAdapter.data[position].isSelect = true
                }
            }
        }
        // This runs in every branch, so even a deselect makes position the one that the change
        // handlers edit.
        viewModel!!.mOperatingPosition.value = position
    }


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




    private fun lineOperating(){
        // 线条添加监听
        observeObject("LINE_ADD_KEY", this, ShowEditFragmentEntity::class.java){
            // Acts only when the event reports InsertLineFragment being shown; hide events and
            // other fragments are ignored.
            if (this.reifiedClass == InsertLineFragment::class.java && this.showHide){
                val mLineEntity = LineEntity()
                val providerMultiEntity = ProviderMultiEntity()
                providerMultiEntity.width = DisplayUtil.mm2px(mLineEntity.lineWidth)
                providerMultiEntity.height = DisplayUtil.mm2px(mLineEntity.lineHeight)
                // Centres the new line in the manualSize by manualHSize area: with manualSize 600
                // and width 200, x = 300 - 100 = 200. manualSize/2 is integer division, so an odd
                // size rounds down.
                providerMultiEntity.x = (manualSize/2).toFloat() - (providerMultiEntity.width/2)
                providerMultiEntity.y = (manualHSize/2) - (providerMultiEntity.height/2)
                providerMultiEntity.lineEntity = mLineEntity
                providerMultiEntity.itemType = "line"
                mEditBodyAdapter.addData(providerMultiEntity)
                // addData appends at the end, so the new item's index is size - 1, and that item
                // becomes the selected frame.
                showSelectFrame(mEditBodyAdapter.data.size - 1)
                autoSize()
                bubbleLayoutPosition()
            }
        }

        // 线条粗细改变监听
        observeObject("LINE_HEIGHT_CHANGE_KEY", this, LineChangeEntity::class.java){
            // The !! throws if mOperatingPosition holds null. The -1 check keeps the list from
            // being indexed when nothing is selected.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "line"){
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].lineEntity.lineHeight = this.lineHeight
                // Rebinds every item, not only the edited one.
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        // 线条长度改变监听
        observeObject("LINE_WIDTH_CHANGE_KEY", this, LineChangeEntity::class.java){
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "line"){
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].lineEntity.lineWidth = this.lineWidth
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        // 虚线间距改变监听
        observeObject("LINE_DOTTED_CHANGE_KEY", this, LineChangeEntity::class.java){
            if (viewModel!!.mOperatingPosition.value!! != -1 &&mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "line" ){
                // Holds a reference to the entity stored in the adapter list, so assigning its
                // field changes that item directly.
                val mLineEntity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].lineEntity
                Logger.i("虚线宽度改变 = "+this.dottedLineWidth)
                mLineEntity.dottedLineWidth = this.dottedLineWidth
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
    }


    private fun frameOperating(){
        observeObject("FRAME_CHANGE_KEY", this, FrameChange::class.java){
            mFrameUrl = this.src
            // Both no-frame labels hide the view; any other src is loaded by Glide. setMFrameUrl
            // runs first, so a no-frame label is stored as the URL too.
            if(this.src != "无边框" && this.src !="rimless"){
                dataBinding.frameImageView.visibility = View.VISIBLE
                GlideApp.with(requireContext()).load(this.src).into(dataBinding.frameImageView)
            }else{
                dataBinding.frameImageView.visibility = View.GONE
            }
        }
    }


    /**
     * Sets the background only when the bitmap has a valid nine-patch chunk; otherwise the view is
     * left unchanged. The empty Rect gives zero padding.
     */
    fun setNinePathImage(imageView: ImageView,bitmap: Bitmap) {
        val ninePatchChunk = bitmap.ninePatchChunk
        if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
            imageView.background = NinePatchDrawable(resources, bitmap, ninePatchChunk, Rect(), null)
        }
    }



    /** 监听字体设置相关事件 */
    private fun characterOperating() {
        //修改文字时事件处理
        this@EditBodyFragment.observeObject(
            "CHARACTER_CHANGE_KEY",
            this@EditBodyFragment,
            EditFontChange::class.java
        ) {
            // The loop variable is ignored, so the body runs once per list item against the
            // selected item. The first pass sets the text; later passes find it equal and skip the
            // refresh, so notify runs at most once. An empty list does nothing.
            mEditBodyAdapter.data.forEach {
                // The double-bang operators throw if the view model or the position value is null,
                // so the position must be set before any event arrives.
                val i = viewModel!!.mOperatingPosition.value!!.toInt()
                if (i != -1) {
                    val characterEntity = mEditBodyAdapter.data[i].characterEntity
                    // An event carrying the same text as the item triggers no redraw and no
                    // resize.
                    if (characterEntity.text != this.text) {
                        characterEntity.text = this.text
                        mEditBodyAdapter.notifyDataSetChanged()
                        autoSize()
                        bubbleLayoutPosition()
                    }
                }
            }
        }
        // 添加文字事件
        this@EditBodyFragment.observeObject(
            "FONT_ADD_KEY",
            this@EditBodyFragment,
            CharacterEntity::class.java
        ) {
            // Builds a new "character" item from the posted CharacterEntity, which itself becomes
            // the item's characterEntity.
            val providerMultiEntity = ProviderMultiEntity()
            // A fresh text box always starts at 26 mm by 8 mm, converted to pixels, whatever text
            // it holds.
            providerMultiEntity.width = DisplayUtil.mm2px(26f)
            providerMultiEntity.height = DisplayUtil.mm2px(8f)
            // 横向居中
            providerMultiEntity.x = (manualSize / 2) - providerMultiEntity.width / 2
            // 纵向居中
            providerMultiEntity.y = (manualHSize / 2) - providerMultiEntity.height / 2
            // New text always starts with the system-default marker, which overrides any family
            // the sender set.
            this.fontFamily = "系统默认"
            providerMultiEntity.characterEntity = this
            providerMultiEntity.itemType = "character"
            // addData appends, so the new item is the last one. That is why the select frame below
            // uses size - 1.
            mEditBodyAdapter.addData(providerMultiEntity)
            // 显示选框
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            autoSize()
            bubbleLayoutPosition()

        }

        /**区分自定义字体 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_INFO",
            this@EditBodyFragment,
            FontChangeInfo::class.java
        ) {
            // This guard repeats in every handler below. It rejects -1 and any item type other
            // than character, date or time, such as images. An index at or past the list size
            // still throws.
            val i = viewModel!!.mOperatingPosition.value!!.toInt()
            if (i != -1 && (mEditBodyAdapter.data[i].itemType == "character" || mEditBodyAdapter.data[i].itemType == "date" || mEditBodyAdapter.data[i].itemType == "time")) {
                val entity = mEditBodyAdapter.data[i]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // Choosing the system default only resets fontFamily and leaves the old
                    // fileName in place. A custom font sets both the family name and a fileName
                    // derived from src.
                    if (this.src != "系统默认") {
                        characterEntity.fontFamily = this.name
                        // The same three-way branch follows for date and time items. Each of the
                        // three entity types keeps its own fontFamily and fileName fields.
                        characterEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        characterEntity.fontFamily = "系统默认"
                    }
                } else if (entity.itemType == "date") {
                    // Reads dateEntity only when itemType is "date"; the other entity fields of
                    // this item are not touched.
                    val dateEntity = entity.dateEntity
                    if (this.src != "系统默认") {
                        dateEntity.fontFamily = this.name
                        dateEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        dateEntity.fontFamily = "系统默认"
                    }
                } else if (entity.itemType == "time") {
                    // Reads timeEntity only when itemType is "time".
                    val timeEntity = entity.timeEntity
                    if (this.src != "系统默认") {
                        timeEntity.fontFamily = this.name
                        timeEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        timeEntity.fontFamily = "系统默认"
                    }
                }
                // notifyDataSetChanged redraws every row, not just the changed one, and then size
                // and bubble position are recomputed from the new font.
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        /** 字体加粗 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_BOLD",
            this@EditBodyFragment,
            FontIsBold::class.java
        ) {
            // The FontIsBold payload is never read. Each event flips the flag, so two events in a
            // row restore the original state (false → true → false).
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // Only the field of the matching entity type flips; date and time items keep
                    // their own isBold.
                    characterEntity.isBold = !characterEntity.isBold
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isBold = !dateEntity.isBold
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isBold = !timeEntity.isBold
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        /** 字体倾斜 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_ITALICS",
            this@EditBodyFragment,
            FontIsItalics::class.java
        ) {
            // Toggles italic the same way as bold: the payload is ignored and each event inverts
            // isItalic on the selected entity.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // The italic flag lives separately on the character, date and time entities.
                    characterEntity.isItalic = !characterEntity.isItalic
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isItalic = !dateEntity.isItalic
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isItalic = !timeEntity.isItalic

                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字体下划线 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_UNDERLINE",
            this@EditBodyFragment,
            FontIsUnderline::class.java
        ) {
            // Toggles underline on the selected item; repeated events alternate it on and off.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    // This re-reads the list at the same index, so it yields the same item as
                    // entity.
                    val characterEntity = mEditBodyAdapter.data[select].characterEntity
                    characterEntity.isUnderline = !characterEntity.isUnderline
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isUnderline = !dateEntity.isUnderline
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isUnderline = !timeEntity.isUnderline
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字体删除线 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_DELETELINE",
            this@EditBodyFragment,
            FontIsDeleteline::class.java
        ) {
            // Toggles strikethrough through the deleteline field, with the same guard and toggle
            // pattern.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    characterEntity.deleteline = !characterEntity.deleteline
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.deleteline = !dateEntity.deleteline
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.deleteline = !timeEntity.deleteline
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字对齐 */
        this@EditBodyFragment.observeObject(
            "ALIGN_DATE_TEXT",
            this@EditBodyFragment,
            FontTextAlignDate::class.java
        ) {
            // Stores the alignment as an int code rather than the Layout.Alignment enum.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // The mapping is ALIGN_NORMAL → 0 and ALIGN_CENTER → 1. Every other value,
                    // including ALIGN_OPPOSITE, falls to 2, so any reader of alignment must decode
                    // with the same table.
                    characterEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    // Date items use the same 0/1/2 table as character items.
                    dateEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    // Time items use the same 0/1/2 table as well; a change to the mapping must be
                    // made in all three branches.
                    timeEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        // 字体大小
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_SIZE_MINUS_OR_PLUS",
            this@EditBodyFragment,
            FontSizeChange::class.java
        ) {
            // The FontSizeChange payload is not read and no field is written here. The handler
            // only redraws, re-sizes and re-positions the bubble for a valid text-like selection.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        //字间距
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_TEXTSP_MINUS_OR_PLUS",
            this@EditBodyFragment,
            SPChange::class.java
        ) {
            // Character spacing arrives as SPChange on its own key. As with size, nothing is read
            // from the payload; only the refresh triple runs.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        //字体行距
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_LINESP_MINUS_OR_PLUS",
            this@EditBodyFragment,
            SPChange::class.java
        ) {
            // Line spacing shares the SPChange type with character spacing, so the key alone tells
            // the two events apart. Here too only the refresh runs.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
    }


    /**
     * The symbol add and change events are only handled after this method has registered its
     * observers.
     */
    private fun symbolOperating() {
        //从符号列表点击符号
        observeObject("SYMBOL_ADD_KEY", this, ShowEditFragmentEntity::class.java,
                {
                    // The same key carries show and hide events for other fragments, so an item is
                    // added only when SymbolFragment is being shown (showHide true).
                    if (this.reifiedClass == SymbolFragment::class.java) {
                        if (this.showHide) {
                            // Starts from the saved first symbol, or the given defaults when
                            // nothing is saved; the !! throws if a decode returns null.
                            val symbolUnicode = SpUtil.decodeString("FIRST_SYMBOL_UNICODE_JS", "⇄")!!
                            val symbolId = SpUtil.decodeInt("FIRST_SYMBOL_ID", 1)!!
                            val symbolPId = SpUtil.decodeInt("FIRST_SYMBOL_PID", 1)!!
                            val symbolEntity = SymbolEntity(symbolUnicode, symbolPId, symbolId)
                            val entity = ProviderMultiEntity()
                            // The side is the smaller of manualHSize * scanD and 12 mm in pixels,
                            // and height copies it to make a square; x and y then centre it, e.g.
                            // manualSize 600 and width 60 give x = 270.
                            entity.width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                            entity.height = entity.width
                            entity.x = manualSize / 2 - entity.width / 2
                            entity.y = manualHSize / 2 - entity.height / 2
                            entity.symbolEntity = symbolEntity
                            entity.itemType = "symbol"
                            mEditBodyAdapter.addData(entity)
                            // The new item is appended last, so size - 1 selects it; this must
                            // come after addData or the wrong index would be selected.
                            showSelectFrame(mEditBodyAdapter.data.size - 1)
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })

        //点击列表符号更换
        observeObject("SYMBOL_CHANGE_KEY", this, ChildrenEntity::class.java,
                {
                    // A picked symbol replaces only the selected item; with -1 selected the event
                    // is ignored.
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        // Nothing is redrawn when the same unicode is picked again; otherwise
                        // unicode_js, id and pid are replaced together so they stay consistent.
                        if (entity.symbolEntity.unicode_js != this.unicode_js) {
                            entity.symbolEntity.unicode_js = this.unicode_js
                            entity.symbolEntity.id = this.id
                            entity.symbolEntity.pid = this.pid
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * Registers the expression observers, which mirror the symbol ones but carry an image url and
     * a ratio.
     */
    private fun expressionOperating() {
        //从表情列表点击表情
        observeObject("EXPRESSION_ADD_KEY", this, ShowEditFragmentEntity::class.java,
                {
                    // Only showing EmojiFragment adds an expression; its hide event and other
                    // fragments' events are ignored.
                    if (this.reifiedClass == EmojiFragment::class.java) {
                        if (this.showHide) {
                            val expressionURL = SpUtil.decodeString("FIRST_ICON_SRC",  "https://cdn.example/upload/default/20210723/5c1f1a9bcde5f26ac078f67ebaa0a000.png")!!
                            val expressionPID = SpUtil.decodeInt("FIRST_ICON_PID", 1)!!
                            val expressionID = SpUtil.decodeInt("FIRST_ICON_ID", 1)!!
                            val expressionEntity = ExpressionEntity(expressionURL, expressionPID, expressionID)
                            val entity = ProviderMultiEntity()
                            entity.width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                            entity.height = entity.width
                            entity.x = manualSize / 2 - entity.width / 2
                            entity.y = manualHSize / 2 - entity.height / 2
                            entity.expressionEntity = expressionEntity
                            entity.itemType = "expression"
                            // Written straight into data, so notifyDataSetChanged is needed before
                            // the last index is selected and sized.
                            mEditBodyAdapter.data.add(entity)
                            mEditBodyAdapter.notifyDataSetChanged()
                            showSelectFrame(mEditBodyAdapter.data.size - 1)
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })


        //修改图片
        observeObject("EXPRESSION_CHANGE_KEY", this, ChildrenEntity::class.java,
                {
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        // The picked entry's src becomes the item's url, and a redraw happens only
                        // when the url actually differs.
                        if (entity.expressionEntity.url != this.src) {
                            entity.expressionEntity.url = this.src
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                    }
                })

        //修改图片的比例
        observeObject("EXPRESSION_PROPORTION_CHANGE", this, Float::class.java,
                {
                    // The Float payload is the new image ratio; since it changes the drawn shape,
                    // autoSize and bubbleLayoutPosition run again after the redraw.
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        if (entity.expressionEntity.ratio != this) {
                            entity.expressionEntity.ratio = this
                            Logger.i("图片比例 = $this")
                            mEditBodyAdapter.notifyDataSetChanged()
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })


    }

    override fun onClick(v: View) {
        when (v.id) {
            // Delete and rotate hand the selected position straight to their helpers.
            R.id.ivDel -> {
                delElement(viewModel!!.mOperatingPosition.value!!.toInt())
            }
            R.id.ivRotate -> {
                elementRotate(viewModel!!.mOperatingPosition.value!!.toInt())
            }
            R.id.ivScanBig -> {
                // A negative position means no item is selected, so the enlarge button does
                // nothing.
                if (viewModel!!.mOperatingPosition.value!!.toInt() < 0) {
                    return
                }
                val entity = mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!.toInt())
                // Width and height are scaled up by 10% here but stored only in the else branch.
                // Date, time and character items grow by font size instead. A line grows its
                // lineWidth, which also becomes its width, while its height is left as it was. For
                // example, a width of 100 becomes 110.
                var width = entity.width
                var height = entity.height
                width *= 1.1f
                height *= 1.1f
                when (entity.itemType) {
                    "date" -> {
                        var size = entity.dateEntity.fontSize
                        size *= 1.1f
                        entity.dateEntity.fontSize = size
                    }
                    "time" -> {
                        var size = entity.timeEntity.fontSize
                        size *= 1.1f
                        entity.timeEntity.fontSize = size
                    }
                    "character" -> {
                        var size = entity.characterEntity.fontSize
                        size *= 1.1f
                        entity.characterEntity.fontSize = size
                    }
                    "line" -> {
                        var size = entity.lineEntity.lineWidth
                        size *= 1.1f
                        entity.lineEntity.lineWidth = size
                        entity.width = DisplayUtil.mm2px(size)
                    }
                    else -> {
                        entity.width = width
                        entity.height = height
                    }
                }

                // A single redraw after the when covers every item type.
                mEditBodyAdapter.notifyDataSetChanged()
            }
            R.id.ivScanSmall -> {
                // As with enlarge, nothing happens when no item is selected.
                if (viewModel!!.mOperatingPosition.value!!.toInt() < 0) {
                    return
                }
                val entity = mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!.toInt())
                var width = entity.width
                var height = entity.height
                // Shrinks by 10%, which is not the exact inverse of enlarging: 100 becomes 110 and
                // then 99.
                width *= 0.9f
                height *= 0.9f
                when (entity.itemType) {
                    "date" -> {
                        var size = entity.dateEntity.fontSize
                        size *= 0.9f
                        entity.dateEntity.fontSize = size
                    }
                    "time" -> {
                        var size = entity.timeEntity.fontSize
                        size *= 0.9f
                        entity.timeEntity.fontSize = size
                    }
                    "character" -> {
                        var size = entity.characterEntity.fontSize
                        size *= 0.9f
                        entity.characterEntity.fontSize = size
                    }
                    "line" -> {
                        var size = entity.lineEntity.lineWidth
                        size *= 0.9f
                        entity.lineEntity.lineWidth = size
                        // As in enlarge, the line's new lineWidth becomes its width and its height
                        // is not touched.
                        entity.width = DisplayUtil.mm2px(size)
                    }
                    else -> {
                        entity.width = width
                        entity.height = height
                    }
                }
                // Redraws the shrunk item whatever its type.
                mEditBodyAdapter.notifyDataSetChanged()
            }
        }
    }



    /**
     * Swaps the element with the one before it: for position 3, items 2 and 3 trade places and the
     * selection becomes 2. Position 0 returns with nothing changed.
     */
    private fun elementMoveLeft(position:Int) {

        if (position - 1 < 0) {
            return
        }

        // Keeps the moved element before its slot is overwritten by the neighbour.
        val provider = mEditBodyAdapter.data[position] as ProviderMultiEntity

        //交换列表元素
        val i =position-1
        mEditBodyAdapter.data[position] = mEditBodyAdapter.data[i]
        mEditBodyAdapter.data[i] = provider
        // Redraws just the two swapped rows, counted from the lower index.
        mEditBodyAdapter.notifyItemRangeChanged(i,2)


        // 更新操作的位置,刷新列表剧中框
        viewModel!!.mOperatingPosition.value = i
        val operatingPosition = viewModel!!.mOperatingPosition.value!!
        postObject(
            "OPERATING_POSITION_CHANGE_KEY", OperatingPositionChange(operatingPosition))
    }
    private fun autoSize(){

    }
    /**
     * Mirrors elementMoveLeft the other way: with 5 items, position 4 returns because 5 is greater
     * than the last index 4.
     */
    private fun elementMoveRight(position:Int) {

        if (position + 1 > mEditBodyAdapter.data.size - 1) {
            return
        }
        val provider = mEditBodyAdapter.data[position] as ProviderMultiEntity

        //交换列表元素
        val i = position+1
        mEditBodyAdapter.data[position] = mEditBodyAdapter.data[i]
        mEditBodyAdapter.data[i] = provider
        // The range starts at position here because it is the lower of the two swapped indices.
        mEditBodyAdapter.notifyItemRangeChanged(position,2)
        // 更新操作的位置,刷新列表剧中框
        viewModel!!.mOperatingPosition.value = i
        val operatingPosition = viewModel!!.mOperatingPosition.value!!
        postObject(
            "OPERATING_POSITION_CHANGE_KEY",
            OperatingPositionChange(operatingPosition)
        )

    }

    private fun elementRotate(position:Int) {
        if (position == -1) {
            return
        }

        val provider = mEditBodyAdapter.data[position] as ProviderMultiEntity
        // Each type keeps its angle in its own entity, so the type string picks which one turns.
        // An unknown type changes nothing but still redraws. Quarter turns wrap, so 270 becomes 0.
        when (provider.itemType) {
            "character" -> provider.characterEntity.angle =
                (provider.characterEntity.angle + 90) % 360
            "one_code" -> {
                provider.oneCodeEntity.angle = (provider.oneCodeEntity.angle + 90) % 360
            }
            "qr_code" -> provider.qrCodeEntity.angle =
                (provider.qrCodeEntity.angle + 90) % 360
            "time" -> provider.timeEntity.angle =
                (provider.timeEntity.angle + 90) % 360
            "line" -> {
                // A line only toggles between 0 and 90, so any non-zero angle, such as 180, goes
                // back to 0.
                if (provider.lineEntity.angle != 0) {
                    provider.lineEntity.angle = 0;
                } else {
                    provider.lineEntity.angle = 90;
                }
            }
            "date" -> provider.dateEntity.angle =
                (provider.dateEntity.angle + 90) % 360
            "graffitiView" -> provider.graffitiEntity.angle =
                (provider.graffitiEntity.angle + 90) % 360
            "symbol" -> provider.symbolEntity.angle =
                (provider.symbolEntity.angle + 90) % 360
            "expression" -> provider.expressionEntity.angle =
                (provider.expressionEntity.angle + 90) % 360
        }
        mEditBodyAdapter.notifyDataSetChanged()
    }

    private fun delElement(position:Int) {

        if (position == -1) {
            return
        }

        // With the element gone nothing is selected, so the buttons that act on a selection are
        // disabled.
        dataBinding.ivRotate.isEnabled = false
        dataBinding.ivDel.isEnabled = false
        dataBinding.ivScanSmall.isEnabled = false
        dataBinding.ivScanBig.isEnabled = false

        mEditBodyAdapter.data.removeAt(position)

        // -1 is the no-selection value that elementRotate and delElement check before indexing the
        // list.
        viewModel!!.mOperatingPosition.value = -1

        mEditBodyAdapter.notifyDataSetChanged()

        KeyboardUtils.hideSoftInput(requireActivity())

        // Posted only after the keyboard is hidden, carrying false as its flag.
        postObject(
            "SHOW_FRAGMENT",
            ShowEditFragmentEntity(Void::class.java as Class<out SupportFragment>, false)
        )
    }

    /**
     * Applies the same reset as delElement but empties the whole list. In AUTO size mode it then
     * calls autoSize.
     */
    private fun delAllElement() {
        dataBinding.ivRotate.isEnabled = false
        dataBinding.ivDel.isEnabled = false
        dataBinding.ivScanSmall.isEnabled = false
        dataBinding.ivScanBig.isEnabled = false
        viewModel!!.mOperatingPosition.value = -1
        mEditBodyAdapter.data.clear()
        mEditBodyAdapter.notifyDataSetChanged()
        if (sizemodel == CanvasSizeModel.AUTO){
            autoSize()
        }
    }





    /**
     * Supplies the layout that FragmentEditBodyBinding is generated from.
     */
    override fun getLayoutId() = R.layout.fragment_edit_body

    /**
     * The chosen ribbon becomes the label's background: a solid colour fills it, and an image
     * ribbon shows the bitmap ChooseRibbonFragment loaded (solid colours carry none).
     */
    private fun ribbonOperating() {
        observeObject("RIBBON", this, RibbonEntity::class.java) {
            val solid = type == PaperTapeType.SOLID_COLOR.remoteType
            dataBinding.ribbonContainer.setBackgroundColor(if (solid) Color.parseColor(src) else Color.WHITE)
            dataBinding.ribbonContainer.setImageBitmap(bitmap)
        }
    }

}
