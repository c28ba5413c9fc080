/*
 * Hosts the label editing canvas, where a RecyclerView laid out by an OverlapManager shows print
 * elements from EditBodyAdapter. Event-bus handlers for drag, width and height changes write the
 * reported geometry back into the adapter's items. When paper tape type 1 is active and an element
 * is dragged past the card's right edge, the card, element list, frame and ribbon views all widen
 * to that edge, the graduated scale is redrawn, and the new size is posted on
 * CANVAS_SIZE_CHANGE_KEY. The fields manualSize and manualHSize hold the canvas size in pixels
 * across these handlers.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvelin.sdk.BYPrintPort
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.orhanobut.logger.Logger
import java.util.Arrays
import javax.inject.Inject
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.data.entities.TranslationEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.LineLLL
import garsaro.aiweiwang.cn.ui.view.SimpleLineView
import garsaro.aiweiwang.cn.util.DisplayUtil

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
        getViewModel()?.requestGetMachineList()
        bubbleLayoutPosition()


    }

    enum class CanvasSizeModel {
        AUTO, MANUAL
    };


    var mSizeItemEntity: SizeItemEntity? = null
    var mTemplateInitEntity: TemplateInitEntity? = null

    private var tempPrintSize: Int = 0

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
            if (getViewModel()!!.paperTapeType.value == 1 && offsetX + w > dataBinding.cardView.right) {

                // The new canvas width is the element's right edge in pixels, for example offsetX
                // 250.4 plus w 100 rounds to 350.
                val xxx = (offsetX + w).roundToInt()


                // The scale gets the new width plus a 40dp margin and the current height plus a
                // 20dp margin, each converted to millimetres.
                dataBinding.graduatedScaleLayout2.setGraduated(
                    (DisplayUtil.px2mm(xxx)
                            + DisplayUtil.px2mm(DisplayUtil.dip2px(40f))),
                    (DisplayUtil.px2mm(manualHSize)
                            + DisplayUtil.px2mm(DisplayUtil.dip2px(20f)))
                )
                // View.width reflects the last layout pass, so zxa takes the scale's width from
                // before the setGraduated call above.
                val layoutParams = dataBinding.zxa.getLayoutParams()
                layoutParams.width = dataBinding.graduatedScaleLayout2.width
                dataBinding.zxa.layoutParams = layoutParams


                //卡片布局
                val layoutParams22 = dataBinding.cardView.getLayoutParams()
                layoutParams22.width = xxx
                dataBinding.cardView.layoutParams = layoutParams22

                // Remembering the widened width here lets the post below and later handlers see
                // the grown canvas.
                manualSize = layoutParams22.width
                //图层

                val layoutParams2 = dataBinding.rvPrintElement.getLayoutParams()
                layoutParams2.width = xxx
                dataBinding.rvPrintElement.layoutParams = layoutParams2

                //边框
                val layoutParamsFrame = dataBinding.frameImageView.getLayoutParams()
                layoutParamsFrame.width = xxx
                dataBinding.frameImageView.layoutParams = layoutParamsFrame


                //色带
                val layoutParamsRibbon = dataBinding.ribbonContainer.getLayoutParams()
                layoutParamsRibbon.width = xxx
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
                    itemEntity.width = DisplayUtil.px2mm(w)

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


}
