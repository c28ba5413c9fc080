/*
 * Backs the feedback screen: it seeds the multi-type item list, sends the feedback form as
 * multipart data through AppDataManager, and looks up a stored user so the form can show that
 * user's email. During a submission the shared loading LiveData moves from a loading dialog to a
 * success or error dialog, depending on the Result the repository returns.
 */
package garsaro.aiweiwang.cn.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.ui.common.FragmentCommentsFeedbackFragment.ProviderMultiEntity
import garsaro.aiweiwang.cn.util.SpUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class FragmentCommentsFeedbackViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {

    val mProviderMultiEntity: MutableLiveData<MutableList<ProviderMultiEntity>> = MutableLiveData()

    /**
     * The list starts with exactly one entity of itemType 1, so observers see a single entry
     * before the user adds anything.
     */
    init {
        val entity = ProviderMultiEntity()
            .apply {
                itemType = 1
            }
        mProviderMultiEntity.value = mutableListOf(entity)
    }


    fun requestSaveFeedback(
        partMap: Map<String, RequestBody>,
        vararg imgs: MultipartBody.Part,
        success: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The loading dialog is published before the suspend call, so it stays on screen for
            // the whole upload.
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    getString(R.string.loading),
                    LoadingDialogStateType.LOADING)
            )
            // Each image part is spread into the vararg call. The success callback is handed only
            // to the SUCCESS dialog state, so it is never passed on in the error case.
            when (val result = appDataManager.requestSaveFeedback(partMap, *imgs)) {
                is Result.Success -> {
                    loading.value = (UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.uploaded_successfully),
                            LoadingDialogStateType.SUCCESS, false, true, success)))

                }

                is Result.Error -> {
                    loading.value = (UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.upload_failed),
                            LoadingDialogStateType.ERROR, false, true)))
                }
            }
        }
    }


    val mEmail: MutableLiveData<String> = MutableLiveData()

   fun findUserEntity(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            val userInfo = appDataManager.findUserEntity(id)
            // If no user is found, the stored "LOGGING_IN_ID" key is removed and mEmail keeps its
            // previous value.
            if (userInfo == null) {
                SpUtil.removeKey("LOGGING_IN_ID")
            }
            userInfo?.apply {
                // A blank email never overwrites mEmail, so an earlier value survives.
                if (userInfo.user_email.isNotBlank()) {
                    mEmail.value = userInfo.user_email
                }
            }
        }
    }
}
