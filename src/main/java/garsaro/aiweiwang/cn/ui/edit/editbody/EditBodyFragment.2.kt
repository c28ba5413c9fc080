/*
 * Sets up a template-editing canvas. When a TemplateInitEntity arrives on the "TEMPLATE_INIT"
 * channel, it sizes the canvas views from the template's millimetre dimensions, stores the
 * template and its elements in the view model, and posts frame, paper-type and canvas-size
 * messages to other listeners. The scroll view "his" drives two behaviours: releasing a touch
 * clears the selected element, and scan updates are forwarded to the adapter and every overlap
 * child. initTemplate must run before a template is posted so that its observer and listeners are
 * in place, while setMainWH can also be called on its own.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.orhanobut.logger.Logger
import java.util.Arrays
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.FrameChange
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.multview.MultiEventLL
import garsaro.aiweiwang.cn.ui.view.HVScrollView3
import garsaro.aiweiwang.cn.util.DisplayUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    private lateinit var mEditBodyAdapter: EditBodyAdapter

    private lateinit var mOverlapManager: OverlapManager

    /**
     * Canvas width and height in pixels, set by setMainWH from the millimetre size and posted as a
     * [width, height] list.
     */
    private var manualSize: Int = 0
    private var manualHSize: Int = 0
    var mFrameUrl: String? = null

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
        // zxa copies the ruler layout's width and height as read right after setGraduated.
        params.width = dataBinding.graduatedScaleLayout2.width
        params.height = dataBinding.graduatedScaleLayout2.height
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

}
