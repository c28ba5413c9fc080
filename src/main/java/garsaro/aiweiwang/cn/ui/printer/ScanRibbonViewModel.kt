/*
 * Sends a scanned tape number to the repository for the logged-in user and publishes the returned
 * ribbon list. A loading state is posted first. On success the list gets an extra entry at index
 * 0, is stored in mRibbons and cached, and the success dialog carries the caller's action. On
 * error only an error dialog is shown.
 */
package garsaro.aiweiwang.cn.ui.printer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.factory.InstanceFactory
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class ScanRibbonViewModel @Inject constructor(val appDataManager: AppDataManager) : BaseViewModel() {
    // 从后台获取的纸带列表
    val mRibbons = MutableLiveData<List<RibbonEntity>?>()

    /**
     * 添加背景到个人收藏
     */
    fun requestAddBackgroundPersonal(number: String, errorAction: (() -> Unit)? = null, action: (() -> Unit)? = null) {
        viewModelScope.launch {
            loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING))
            // The stored user id is asserted non-null, so this request needs a logged-in user.
            val userId = SpUtil.decodeLong("LOGGING_IN_ID")!!
            when (val result = appDataManager.requestAddBackgroundPersonal(userId, number)) {
                is Result.Success -> {
                    // The entity from InstanceFactory is prepended, so server items start at index
                    // 1.
                    result.data.add(0, InstanceFactory.createRibbonEntity())
                    mRibbons.value = result.data
                    loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(getString(R.string.added_successfully), LoadingDialogStateType.SUCCESS, false, true, action))
                    // The same list, including the prepended entry, is written under the
                    // ribbon-list cache key.
                    appDataManager.insertCache(StringUtil.getUseCacheKey("CACHE_GET_RIBBON_LIST_DATA_KEY"), result.data)
                }
                is Result.Error -> {
                    loading.value = UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(StringUtil.getErrorMsg(result), LoadingDialogStateType.ERROR, false, true, errorAction))
                }
            }
        }
    }
}
