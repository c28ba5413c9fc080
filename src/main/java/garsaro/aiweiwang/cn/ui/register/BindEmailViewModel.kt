/*
 * Backs an email-binding screen with bindable email and code fields and LiveData flags, and sends
 * two AppDataManager requests. Each request runs in viewModelScope on the main thread. It first
 * sets the inherited loading state to a loading dialog, then swaps it for a success or error
 * dialog based on the returned Result. Only a successful code request turns on
 * mEnableSendVerification.
 */
package garsaro.aiweiwang.cn.ui.register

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
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.StringUtil

class BindEmailViewModel @Inject constructor(
    private val appDataManager: AppDataManager
) : BaseViewModel() {

    // 初始化变量
    val mEmail: ObservableField<String> = ObservableField("")
    val mCode: ObservableField<String> = ObservableField("")
    /**
     * Button label read once from string resources through the application context when the
     * ViewModel is built.
     */
    val mVerificationCodeText = MutableLiveData(App.CONTEXT.getString(R.string.send_the_verification_code))
    /**
     * Starts false and is only ever set to true, after a code request succeeds.
     */
    val mEnableSendVerification: MutableLiveData<Boolean> = MutableLiveData(false)
    val mSendSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    // 监听邮箱输入
    fun onTextEmailChange(s: CharSequence){

    }

    // 获取邮箱验证码
    fun requestGetEmailSms(email: String){
        // Main dispatcher allows assigning loading.value directly; clearing the ViewModel cancels
        // viewModelScope, so no dialog update follows.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.loading), LoadingDialogStateType.LOADING))
            when(appDataManager.requestGetEmailSms(email)) {
                is Result.Success -> {
                    // postValue queues the flag change onto the main thread instead of applying it
                    // immediately like the loading assignment.
                    loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.sentSuccessfully), LoadingDialogStateType.SUCCESS))
                    // 成功发送验证码
                    mEnableSendVerification.postValue(true)
                }
                is Result.Error -> {
                    loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.failedToSend), LoadingDialogStateType.ERROR))
                }
            }
        }
    }

    // 提交邮箱
    fun requestSaveEmailMsg(userId: String, email: String, code: String){
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.loading), LoadingDialogStateType.LOADING))
            // User id, email and code all come from the caller, not from mEmail or mCode.
            when(appDataManager.requestSaveEmailMsg(userId, email, code)) {
                is Result.Success -> {
                    loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.successfullySaved), LoadingDialogStateType.SUCCESS))
                }
                is Result.Error -> {
                    loading.value = UiStateCustom(loadingDialog = LoadingDialog(App.CONTEXT.getString(R.string.failedToSend), LoadingDialogStateType.ERROR))
                }
            }
        }
    }

    // 发送验证码
    fun sendVerificationCode(){
        // mEmail is asserted non-null here; the lambda handed to checkIsEmail shows its argument
        // as a toast.
        StringUtil.checkIsEmail(mEmail.get()!!) {
            toast(it)
        }
    }

    fun onEnabledChange(isEnable: Boolean){

    }
}
