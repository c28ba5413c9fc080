/*
 * Backs the account screen: exposes the user's email, avatar, nickname, login type and open id as
 * observable fields, and runs the email verification flow. Each request method starts a coroutine
 * on the main dispatcher and sets the inherited loading state to a LOADING dialog. It then waits
 * for the AppDataManager result and replaces the dialog with a SUCCESS or ERROR one. The screen
 * should call requestGetEmailSms before requestSaveEmailMsg, because sending is what sets
 * mEnableSendVerification.
 */
package garsaro.aiweiwang.cn.ui.mycount

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString

class MyCountViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {

    val mEmail = MutableLiveData<String>()

    val mAvatar = MutableLiveData("")

    /**
     * Shows the not-logged-in label until findUserEntity finds a stored user and replaces it.
     */
    val mNickname = MutableLiveData<String>(getString(R.string.no_login_and_name))

    val mLoginType = MutableLiveData<String>("")

    val mOpenId = MutableLiveData<String>("")

    val mCode = ObservableField<String>("")

    /**
     * Label for the send button. Nothing in this class changes it after it is created.
     */
    val mVerificationCodeText = MutableLiveData(
        App.CONTEXT.getString(R.string.send_the_verification_code)
    )

    /**
     * Starts false and becomes true only after a code is sent successfully. Failed sends leave it
     * unchanged.
     */
    val mEnableSendVerification = MutableLiveData(false)

    val mSendSuccess = MutableLiveData(false)

    //获取验证码
    fun requestGetEmailSms(email: String) {
        // Runs on Main so loading.value can be assigned directly rather than posted.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        App.CONTEXT.getString(R.string.loading),
                        LoadingDialogStateType.LOADING
                    )
                )
            when (val result = appDataManager.requestGetEmailSms(email)) {
                is Result.Success -> {
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                App.CONTEXT.getString(R.string.sentSuccessfully),
                                LoadingDialogStateType.SUCCESS
                            )
                        )
                    // postValue on the main thread queues the change, so observers see it after
                    // the success dialog is set.
                    mEnableSendVerification.postValue(true)
                }
                is Result.Error -> {
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                App.CONTEXT.getString(R.string.failedToSend),
                                LoadingDialogStateType.ERROR
                            )
                        )
                }
            }
        }
    }

    //保存邮箱验证码
    fun requestSaveEmailMsg(userId: String, email: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        App.CONTEXT.getString(R.string.loading),
                        LoadingDialogStateType.LOADING
                    )
                )
            // The stored email changes only if the repository accepts the code, and the result
            // here only picks which dialog is shown.
            when (val result = appDataManager.requestSaveEmailMsg(userId, email, code)) {
                is Result.Success -> {
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                App.CONTEXT.getString(R.string.successfullySaved),
                                LoadingDialogStateType.SUCCESS
                            )
                        )
                }
                is Result.Error -> {
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                App.CONTEXT.getString(R.string.failedToSend),
                                LoadingDialogStateType.ERROR
                            )
                        )
                }
            }
        }
    }


    fun findUserEntity(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            // If the lookup returns null, every field keeps its current value and no dialog is
            // shown.
            val userEntity = appDataManager.findUserEntity(id)
            userEntity?.let {
                mLoginType.value = it.login_type
                mOpenId.value = it.open_id
                // Login type, open id and email are set at once, while avatar and nickname are
                // posted, so observers may receive the posted pair later.
                mAvatar.postValue(it.avatar)

                // A nickname containing 未命名, such as 未命名42, is shown as "unnamed". A null nickname
                // makes contains yield null, which is not true, so null is posted.
                mNickname.postValue(
                    if (it.user_nickname?.contains("未命名") == true) {
                        "unnamed"
                    } else {
                        it.user_nickname
                    }
                )
                mEmail.value = it.user_email
            }
        }
    }
}
