/*
 * Backs the avatar update screen: findUserEntity loads the stored user into mAvatar and mUserId,
 * and requestUploadAvatar uploads an image part, writes the returned value into that user's
 * avatar, saves the user, and reports progress through the inherited loading LiveData. Both run in
 * viewModelScope on the main dispatcher, so LiveData is set directly through value.
 * requestUploadAvatar reads mUserId, so findUserEntity should have found the user first.
 */
package garsaro.aiweiwang.cn.ui.update.avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString

import okhttp3.MultipartBody

class UpdateAvatarViewModel @Inject constructor(
    private val appDataManager: AppDataManager
) : BaseViewModel() {
    val mAvatar = MutableLiveData<String>()
    val isFinished = MutableLiveData(false)
    /**
     * Stays -1 until findUserEntity finds a user; requestUploadAvatar looks the user up by this
     * id.
     */
    var mUserId = -1
    fun findUserEntity(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result leaves mAvatar and mUserId unchanged.
            appDataManager.findUserEntity(id)?.let {
                mAvatar.value = it.avatar
                mUserId = it.id
            }
        }
    }

    fun requestUploadAvatar(img: MultipartBody.Part, id: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    App.CONTEXT.getString(R.string.loading),
                    LoadingDialogStateType.LOADING
                )
            )
            appDataManager.requestUploadPhoto1(img, id).apply {
                if (this is Result.Success) {
                    // The user is re-read from local storage and its avatar replaced with the
                    // upload result's data; the success dialog is posted only when this lookup
                    // finds the user.
                    appDataManager.findUserEntity(mUserId.toLong())?.let {
                        it.apply {
                            avatar = data
                        }
                        appDataManager.insertUserEntity(it)
                        loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                it.getString(R.string.successfullySaved),
                                LoadingDialogStateType.SUCCESS
                            )
                        )
                    }
                } else if (this is Result.Error) {
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            App.CONTEXT.getString(R.string.failedToSend),
                            LoadingDialogStateType.ERROR
                        )
                    )
                }
            }
        }
    }
}
