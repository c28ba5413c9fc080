/*
 * Edits an ordered list of canvas elements held in the adapter's data list, with the selected
 * index kept in the view model's mOperatingPosition. Moves swap an element with its neighbour,
 * store the new index and post it under OPERATING_POSITION_CHANGE_KEY. Deletes reset the index to
 * -1, disable the toolbar buttons and post a SHOW_FRAGMENT event. Rotation changes an element's
 * angle in place. Every operation touches mEditBodyAdapter directly, so it must be assigned first.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.OperatingPositionChange
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.util.KeyboardUtils
import me.yokeyword.fragmentation.SupportFragment
import android.view.View

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    /**
     * 画布操作界面的长宽模式
     */
    enum class CanvasSizeModel {
        AUTO, // 自动，自动适配标签长度
        MANUAL // 手动，手动调整标签长度
    }

    /**
     * 画布操作界面状态模式
     */
    enum class TemplateModel {
        CREATE, // 创建模板
        EDIT // 编辑模板
    }


    /**
     * 全部操作视图的适配器
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter

    /**
     * 画布操作界面宽度模式
     */
    private var sizemodel = CanvasSizeModel.MANUAL;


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

    private fun bubbleLayoutPosition() {
    }





    /**
     * Supplies the layout that FragmentEditBodyBinding is generated from.
     */
    override fun getLayoutId() = R.layout.fragment_edit_body


    override fun onClick(v: View?) {
    }

    private fun ribbonOperating() {
    }

}
