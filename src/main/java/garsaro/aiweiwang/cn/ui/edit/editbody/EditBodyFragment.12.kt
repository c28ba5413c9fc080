/*
 * Handles editor events delivered through observeObject keys: adding a line item, changing the
 * selected line's thickness or dash spacing, and switching the frame image. It also provides a
 * helper that applies a nine-patch background. Line events change entries in mEditBodyAdapter's
 * data, then call autoSize and bubbleLayoutPosition in that order. Edits target the item at
 * viewModel.mOperatingPosition, where -1 means nothing is selected.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.FrameChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineChangeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineEntity
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.util.DisplayUtil

// This file shows one part of the EditBodyFragment class: the handlers that observe
// line and frame events and the nine-patch background helper. The members used here
// are declared in other parts of the class:
//   val dataBinding: FragmentEditBodyBinding
//   val manualSize: Int
//   val manualHSize: Int
//   fun setMFrameUrl(mFrameUrl: String)
//   private fun bubbleLayoutPosition()
//   private fun showSelectFrame(position: Int)
//   private fun autoSize()
class EditBodyFragment() : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),View.OnClickListener {
    /**
     * Must be assigned before any line observer fires, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var mEditBodyAdapter : EditBodyAdapter


    private fun lineOperating(){
        // 线条添加监听
        observeObject(this,"LINE_ADD_KEY", this, ShowEditFragmentEntity::class.java){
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
        observeObject(this,"LINE_HEIGHT_CHANGE_KEY", this, LineChangeEntity::class.java){
            // The !! throws if mOperatingPosition holds null. The -1 check keeps the list from
            // being indexed when nothing is selected.
            if (viewModel.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel.mOperatingPosition.value!!].itemType == "line"){
                mEditBodyAdapter.data[viewModel.mOperatingPosition.value!!].lineEntity.lineHeight = this.lineHeight
                // Rebinds every item, not only the edited one.
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        // 虚线间距改变监听
        observeObject(this,"LINE_DOTTED_CHANGE_KEY", this, LineChangeEntity::class.java){
            if (viewModel.mOperatingPosition.value!! != -1 &&mEditBodyAdapter.data[viewModel.mOperatingPosition.value!!].itemType == "line" ){
                // Holds a reference to the entity stored in the adapter list, so assigning its
                // field changes that item directly.
                val mLineEntity = mEditBodyAdapter.data[viewModel.mOperatingPosition.value!!].lineEntity
                Logger.i("虚线宽度改变 = "+this.dottedLineWidth)
                mLineEntity.dottedLineWidth = this.dottedLineWidth
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
    }


    private fun frameOperating(){
        observeObject(this, "FRAME_CHANGE_KEY", this, FrameChange::class.java){
            setMFrameUrl(this.src)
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

}
