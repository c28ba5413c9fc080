/*
 * Fetches the feedback contact info from AppDataManager.requestGetShareInfo inside viewModelScope.
 * It reports progress through the inherited loading LiveData: first a LOADING state, then SUCCESS
 * or ERROR. On success the data is first published to mProviderMultiEntity, which FeedbackFragment
 * watches. The code uses .value assignments, which need the main thread; viewModelScope runs on
 * the main dispatcher by default.
 */
package garsaro.aiweiwang.cn.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.FeedBackInfoEntity
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString

/**
 * @des FeedbackViewModel
 */
class FeedbackViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {

    /**
     * Holds the latest fetched feedback info; it is only written on success.
     */
    val mProviderMultiEntity = MutableLiveData<FeedBackInfoEntity>()

    /**
     *@des 获取自定义反馈提供的真实数据
     */
    fun requestFeedbackData() {
        viewModelScope.launch {
            // Set before the suspending request, so the loading state shows while the call is in
            // progress.
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    tip = getString(R.string.loading),
                    loadingDialogStateType = LoadingDialogStateType.LOADING
                )
            )
            when (val feedBackInfo = appDataManager.requestGetShareInfo()) {
                is Result.Success -> {
                    // The data is published before the SUCCESS state, so the email text is already
                    // filled when the loading state changes.
                    mProviderMultiEntity.value = feedBackInfo.data
                    // Success state with the loading-succeeded text; the two false flags and the
                    // null are passed positionally as they stand.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.com_loading_succeeded),
                            LoadingDialogStateType.SUCCESS,
                            false,
                            false,
                            null
                        )
                    )
                }
                is Result.Error -> {
                    // Error state with the update-failed text; it differs from success in passing
                    // true as the fourth argument. mProviderMultiEntity is left as it was, so any
                    // earlier email stays on screen.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.com_update_failed),
                            LoadingDialogStateType.ERROR,
                            false,
                            true
                        )
                    )
                }
            }



        }
    }
}
