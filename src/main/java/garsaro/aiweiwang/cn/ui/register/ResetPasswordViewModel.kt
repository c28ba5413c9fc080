/*
 * Backs a password-reset screen that requests an email verification code, checks what the user
 * typed and saves an email together with a code. Email and button states are LiveData, while the
 * code and both passwords are ObservableFields; the text-change handlers recompute the two button
 * flags from them. requestGetEmailSms stores the returned code and its send time through SpUtil
 * and posts a timer event, and resetPassword later compares the typed code against those two
 * stored values. Both network calls run in viewModelScope on the main dispatcher and report
 * progress through loading, first as a LOADING dialog and then as SUCCESS or ERROR.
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
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.verificationText
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class ResetPasswordViewModel @Inject constructor(
    appDataManager: AppDataManager
) : BaseApiViewModel(appDataManager) {

    val mEnabledSubmit = MutableLiveData(false)
    /**
     * No method here writes this; enableSendVerificationCode treats any value other than 0 as
     * blocking a new send.
     */
    val mTiming = MutableLiveData(0)
    val mVerificationCodeText = MutableLiveData(0.verificationText())
    val mEnabled = MutableLiveData(false)
    val mEmail = MutableLiveData("")

    val mVerificationCode = ObservableField("")
    val mPassword = ObservableField("")
    val mPasswordAgain = ObservableField("")

    fun requestSaveEmailMsg(userId: String, email: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    App.CONTEXT.getString(R.string.loading),
                    LoadingDialogStateType.LOADING
                )
            )
            val res = appDataManager.requestSaveEmailMsg(userId, email, code)
            if (res is Result.Success) {
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        App.CONTEXT.getString(R.string.successfullySaved),
                        LoadingDialogStateType.SUCCESS
                    )
                )
            } else if (res is Result.Error) {
                loading.value = UiStateCustom(
                    loadingDialog = LoadingDialog(
                        App.CONTEXT.getString(R.string.failedToSend),
                        LoadingDialogStateType.ERROR
                    )
                )
            }
        }
    }

    /**
     * The argument is ignored and mEmail is read instead, so this relies on the binding having
     * already updated mEmail.
     */
    fun onTextEmailChange(s: CharSequence) {
        mEnabled.value = enableSendVerificationCode()
        enabledSubmit()
    }

    fun onTextChange(s: CharSequence) {
        enabledSubmit()
    }

    fun resetPassword() {
        // Each StringUtil check gets a lambda that toasts its message, and a false result returns
        // at once, so the checks run in order and only the first failure is shown.
        if (!StringUtil.checkIsEmail(mEmail.value!!) { toast(it) }) {
            return
        }
        if (!StringUtil.checkVerificationCode(mVerificationCode.get()!!) { toast(it) }) {
            return
        }
        // Rejects the code when elapsed milliseconds since the stored send time, divided by 1000,
        // exceed 60_000, or when it differs from the stored code. For a code sent 30 s ago, 30000
        // / 1000 = 30, so only the match decides. With no stored time, the default 0 makes the
        // elapsed value the full current time in seconds, which exceeds 60_000.
        if ((System.currentTimeMillis() - SpUtil.decodeLong(
                "VERIFICATION_CODE_RECORD_TIME_KEY",
                0
            )!!) / 1000 > 60_000 || mVerificationCode.get()!! != SpUtil.decodeString(
                "VERIFICATION_CODE_KEY"
            )
        ) {
            toast(getString(R.string.verification_code_expired_or_wrong))
            return
        }
        if (!StringUtil.checkIsPassword(mPassword.get()!!) { toast(it) }) {
            return
        }
        if (mPasswordAgain.get() != mPassword.get()) {
            toast(getString(R.string.passwordInputIsInconsistent))
        }
    }

    fun requestGetEmailSms(email: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    App.CONTEXT.getString(R.string.loading),
                    LoadingDialogStateType.LOADING
                )
            )
            when (val res = appDataManager.requestGetEmailSms(email)) {
                is Result.Success<*> -> {
                    // res.data is stored unchanged; resetPassword reads it back with decodeString
                    // for the comparison.
                    SpUtil.encode("VERIFICATION_CODE_KEY", res.data)
                    SpUtil.encode("VERIFICATION_CODE_RECORD_TIME_KEY", System.currentTimeMillis())
                    // Posted only after the code and time are stored, so any receiver sees both
                    // values already saved.
                    postObject<Any>("START_THE_TIMER_KEY")
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.sentSuccessfully),
                            LoadingDialogStateType.SUCCESS
                        )
                    )
                }
                is Result.Error -> {
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.failedToSend),
                            LoadingDialogStateType.ERROR
                        )
                    )
                }
            }
        }
    }

    fun enableSendVerificationCode(): Boolean {
        // mEmail starts as "", so the non-null assertion holds unless something sets it to null.
        return mEmail.value!!.isNotBlank() && mTiming.value == 0
    }

    fun enabledSubmit() {
        // All four fields must hold non-whitespace text, so input made only of spaces keeps submit
        // disabled.
        mEnabledSubmit.value =
            mEmail.value!!.isNotBlank() &&
                    mVerificationCode.get()!!.isNotBlank() &&
                    mPassword.get()!!.isNotBlank() &&
                    mPasswordAgain.get()!!.isNotBlank()
    }

}
