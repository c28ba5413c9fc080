/*
 * Lists machine series titles and selectable pattern rows in a bottom sheet, then reports the
 * pattern the user picks. mStartPosition holds the index of the selected pattern, or -1 when none
 * is selected. initStartSelected marks that row before the list reaches the adapter, so the first
 * bind already shows it. Picking another pattern moves the selected flag, redraws both rows, saves
 * the pattern's englishName under SP_SERIES_MODEL and passes its PidArray to mOnSeriesFunction.
 * Every click ends by dismissing the sheet.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.helper.itemprovider.PatternItemProvider
import garsaro.aiweiwang.cn.helper.itemprovider.SeriesTitleItemProvider
import garsaro.aiweiwang.cn.util.SpUtil

class BottomMachineListPopupView(
    context: Context,
    val data: MutableList<ProviderMultiMachineEntity>,
    private var mOnSeriesFunction: (seriesName: MachineEntity.PidArray) -> Unit,
    private var mStartPosition: Int,
) : BottomPopupView(context), OnItemClickListener {

    lateinit var mMachineLisAdapter: MachineLisAdapter
    lateinit var mRvDataList: RecyclerView

    override fun onCreate() {
        super.onCreate()
        mRvDataList = findViewById(R.id.rvDataList)

        initStartSelected()

        mRvDataList.layoutManager = LinearLayoutManager(mRvDataList.context)
        mMachineLisAdapter = MachineLisAdapter()
        mMachineLisAdapter.setOnItemClickListener(this)
        mMachineLisAdapter.setNewInstance(data)
        mRvDataList.adapter = mMachineLisAdapter
    }

    //选中
    private fun initStartSelected() {
        data.forEachIndexed { i, entity ->
            if (mStartPosition == i && entity.type == DeviceItemType.PATTERN.type) {
                entity.pidArray!!.selected = true
            }
        }
    }

    inner class MachineLisAdapter :
        BaseProviderMultiAdapter<ProviderMultiMachineEntity>() {

        init {
            addItemProvider(SeriesTitleItemProvider())
            addItemProvider(PatternItemProvider())
        }

        /**
         * Returns each entity's type value, so each row is drawn by the provider registered for
         * that value.
         */
        override fun getItemType(
            data: List<ProviderMultiMachineEntity>,
            position: Int
        ): Int {
            return data[position].type
        }
    }


    /**
     * Caps the sheet height: on a 2000 px tall screen, 2000 * 0.7 = 1400 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_machine_list_layout
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already selected row, or any title row, changes nothing and only dismisses.
        when (position) {
            mStartPosition -> {}
            else -> {
                val entity = adapter.data[position] as ProviderMultiMachineEntity
                if (entity.type == DeviceItemType.PATTERN.type) {
                    //初始-1，第一次选择
                    if (mStartPosition != -1) {
                        val lastEntity =
                            (adapter.data[mStartPosition]) as ProviderMultiMachineEntity
                        entity.pidArray!!.selected = true
                        lastEntity.pidArray!!.selected = false
                        adapter.notifyItemChanged(position)
                        adapter.notifyItemChanged(mStartPosition)
                        mStartPosition = position
                    } else {
                        entity.pidArray!!.selected = true
                        adapter.notifyItemChanged(position)
                        mStartPosition = position
                    }
                    // The choice is saved before the caller's callback runs.
                    SpUtil.encode("SP_SERIES_MODEL", entity.pidArray!!.englishName)
                    mOnSeriesFunction(entity.pidArray!!)
                }
            }
        }
        dismiss()
    }

    fun switchSeries(seriesName: String) {

        mMachineLisAdapter.data.forEachIndexed { index, multiItemEntity ->
        }
    }

}
