/*
 * Holds the edit screen's shared state as LiveData that other code sets and observes: selection
 * mode, whether something is selected, undo and redo availability, excel and growing mode counts,
 * and the excel page index. It also reads the cached frame list for the expression menu, builds
 * the fixed insert menu for a paged grid, and sends multipart print requests. Work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sea.snaprecycleview.transform.InvertRowColumnDataTransform
import com.sea.snaprecycleview.utils.GridPagerUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.IndustryMenuEntity
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString

import okhttp3.MultipartBody
import okhttp3.RequestBody

class IndustryEditViewModel @Inject constructor(appDataManager: AppDataManager) : BaseApiViewModel(appDataManager) {


    //选择模式
    val mSelectMode = MutableLiveData(SelectMode.SINGLE_SELECTION_MODE)

    //是否有选中目标
    val mIsHasSelected = MutableLiveData(false)

    //是否可以撤销
    val mIsHasUndo = MutableLiveData(false)

    //是否可以恢复
    val mIsHasRedo = MutableLiveData(false)

    //excel 模式
    val mExcelModeCount = MutableLiveData(0)

    //生长模式
    val mGrowingModeCount = MutableLiveData(0)

    //excel 页索引
    val mExcelPageIndex = MutableLiveData(0)

    //期次配置数据
    val mFrameListLiveData: MutableLiveData<MutableList<FartherEntity>?> = MutableLiveData()

    /**
     * Looks up the cache by key and posts the list. On a cache miss nothing is posted, so
     * observers keep their earlier value, while an empty list is posted as it is.
     */
    fun getFrameList() {
        viewModelScope.launch {
            (appDataManager.findByKey("CACHE_INDUSTRY_GET_EXPRESSION_LIST_DATA_KEY") as MutableList<FartherEntity>?)?.apply {
                // Marks the first entry as the default choice; an empty list has no first entry
                // and is left unchanged.
                firstOrNull()?.isChoose = true
                mFrameListLiveData.postValue(this)
            }

        }
    }

    /**
     * The twelve entries are added in menu order, and the second constructor argument is each
     * entry's id. Callers get the list returned by GridPagerUtils, not this list, so its order and
     * size can differ from the twelve entries.
     */
    fun getIndustryMenuData(): List<IndustryMenuEntity> {
        val transform = InvertRowColumnDataTransform<IndustryMenuEntity>(6, 2)
        val list = mutableListOf<IndustryMenuEntity>()
        val text = IndustryMenuEntity(
            R.drawable.btn_text, 0, getString(R.string.text)
        )
        list.add(text)
        val barCode = IndustryMenuEntity(
            R.drawable.btn_bar_code, 1, App.CONTEXT.resources.getString(R.string.barCode)
        )
        list.add(barCode)
        val qrCode = IndustryMenuEntity(
            R.drawable.btn_qr_code_1, 2, getString(R.string.qrCode)
        )
        list.add(qrCode)
        val form = IndustryMenuEntity(
            R.drawable.btn_form, 3, getString(R.string.form)
        )
        list.add(form)
        val picture = IndustryMenuEntity(
            R.drawable.btn_picture, 4, getString(R.string.picture)
        )
        list.add(picture)
        val scanCode = IndustryMenuEntity(
            R.drawable.btn_scan, 5, getString(R.string.scan_code)
        )
        list.add(scanCode)
        val date = IndustryMenuEntity(
            R.drawable.btn_calendar, 6, getString(R.string.date)
        )
        list.add(date)
        val shape = IndustryMenuEntity(
            R.drawable.btn_shape, 7, getString(R.string.shape)
        )
        list.add(shape)
        val logos = IndustryMenuEntity(
            R.drawable.btn_logos, 8, getString(R.string.icon)
        )
        list.add(logos)
        val line = IndustryMenuEntity(
            R.drawable.btn_line, 9, getString(R.string.line)
        )
        list.add(line)
        list.add(IndustryMenuEntity(R.drawable.btn_voice, 10, getString(R.string.voice_input)))
        val cr = IndustryMenuEntity(
            R.drawable.btn_cr, 11, getString(R.string.pictureRecognition)
        )
        list.add(cr)

        return GridPagerUtils.transformAndFillEmptyData(transform, list)
    }
    /**
     * Runs without waiting and without exposing a result; the vararg parts are spread straight
     * into the repository call.
     */
    fun requestAddPrinting(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part) {
        viewModelScope.launch {
            appDataManager.requestAddPrinting(partMap, *imgs)
        }
    }
}
