/*
 * Drives an email sign-up screen: it validates the bound email, password, confirmation and
 * agreement fields, then either attaches the email to an existing local user or registers a new
 * email account. Which path runs depends on mFromIn. Both paths show a loading dialog, call
 * AppDataManager, store the user locally and save its id under "LOGGING_IN_ID". On success they
 * post FINISH to mAction through the dialog's action callback. A separate call sends a
 * verification code to an email and records it in SpUtil before posting "START_THE_TIMER_KEY".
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
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class RegisterViewModel @Inject
constructor(private val appDataManager: AppDataManager) : BaseViewModel() {
    val mEmail = MutableLiveData("")
    // Selects the submit path in emailRegister: 0 updates an existing user's email and 1 registers
    // a new account; any other value makes emailRegister do nothing after validation.
    val mFromIn = MutableLiveData(0)
    val mCountDown = MutableLiveData(0)
    val mVerificationCode = ObservableField("")
    // Set to the "send the verification code" label when the view model is created.
    val mVerificationCountdownText = MutableLiveData("")
    val mPassword = ObservableField("")
    val mPasswordAgain = ObservableField("")
    val mAgree = ObservableField(false)
    // Starts as NOTHING and becomes FINISH only through a success dialog's action, so observers
    // can close the screen.
    val mAction = MutableLiveData(RegisterAction.NOTHING)
    // Starts at -1, so the update path sends "-1" as user_id and looks up local id -1 unless this
    // is set before submitting.
    val mUseId = MutableLiveData(-1)

    init {
        mVerificationCountdownText.postValue(getString(R.string.send_the_verification_code))
    }

    fun emailRegister() {
        // Checks run in order (email, password, match, agreement), and the first one that fails
        // shows a toast and stops. The StringUtil checks hand their own message to the lambda,
        // which toasts it. The !! throws if mEmail holds null.
        if (!StringUtil.checkIsEmail(mEmail.value!!) {
                toast(it)
            }) { return }

        if (!StringUtil.checkIsPassword(mPassword.get()!!) {
                toast(it)
            }) { return }

        // Compares the two nullable strings by value, so two nulls count as matching here.
        if (mPasswordAgain.get() != mPassword.get()) {
            toast(getString(R.string.passwordInputIsInconsistent))
            return
        }

        // An unset agreement box (null) throws here rather than being treated as false.
        if (!mAgree.get()!!) {
            toast(getString(R.string.agree_agreement))
            return
        }

        when (mFromIn.value) {
            0 -> {
                requestUpdateData()
            }
            1 -> requestEmailRegistered()
        }
    }

    /**
     * 传递邮箱和密码给服务器
     * 如果成功返回，将邮箱保存到数据库
     */
    private fun requestUpdateData() {
        // Launched on the main dispatcher, so every dialog state assignment below happens on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) {
            //显示加载动画
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.loading), LoadingDialogStateType.LOADING
                    )
                )

            // user_id is sent as text, for example mUseId 42 becomes "42".
            val map = mapOf(
                "email" to mEmail.value!!,
                "user_pass" to mPassword.get()!!,
                "user_id" to mUseId.value!!.toString()
            )

            val requestSaveEmailMsg = appDataManager.requestSaveEmailMsg(map)

            when (requestSaveEmailMsg) {
                is Result.Success -> {
                    // After the server accepts the email, the local user with the same id (as a
                    // Long) is loaded so its stored email can be updated. If no such user exists,
                    // a failure dialog is shown even though the server call succeeded.
                    val findUserEntity = appDataManager.findUserEntity(mUseId.value!!.toLong())
                    if (findUserEntity != null) {
                        findUserEntity.user_email = mEmail.value!!
                        // Writes the modified entity back; the Boolean result decides between the
                        // success and failure dialogs.
                        val insertUserEntity = appDataManager.insertUserEntity(findUserEntity)

                        if (insertUserEntity) {
                            // Records the logged-in user's id so it can be read back from SpUtil
                            // later.
                            SpUtil.encode(
                                "LOGGING_IN_ID",
                                findUserEntity.id
                            )

                            // The FINISH action is posted only from inside this dialog's action
                            // lambda, not directly after saving.
                            loading.value = UiStateCustom(
                                loadingDialog = LoadingDialog(
                                    findUserEntity.getString(R.string.loginSuccessful),
                                    LoadingDialogStateType.SUCCESS,
                                    false,
                                    true,
                                    action = {
                                        mAction.postValue(RegisterAction.FINISH)
                                    })
                            )
                        } else {
                            loading.value = UiStateCustom(
                                loadingDialog = LoadingDialog(
                                    findUserEntity.getString(R.string.login_failed),
                                    LoadingDialogStateType.ERROR,
                                    false,
                                    true)
                            )
                        }
                    } else {
                        loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.login_failed),
                                LoadingDialogStateType.ERROR,
                                false,
                                true)
                        )
                    }
                }

                is Result.Error -> {
                    // Shows the message StringUtil derives from the error result instead of a
                    // fixed string.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            StringUtil.getErrorMsg(requestSaveEmailMsg), LoadingDialogStateType.ERROR, false, true
                        )
                    )
                }
            }
        }
    }


    private fun requestEmailRegistered() {
        viewModelScope.launch(Dispatchers.Main) {
            //显示加载动画
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.loading), LoadingDialogStateType.LOADING
                    )
                )

            // Unlike the update path, no user_id is sent; the server's returned user entity
            // supplies the id.
            val dataMap = mapOf(
                "email" to mEmail.value!!,
                "user_pass" to mPassword.get()!!
            )

            val requestEmailRegistered = appDataManager.requestEmailRegister(dataMap)

            when (requestEmailRegistered) {
                is Result.Success -> {
                    //数据保存到数据库
                    val userEntity = requestEmailRegistered.data
                    // Marks the new account as an email login and stores the literal text "null"
                    // as open_id before saving it locally.
                    userEntity.login_type = "email"
                    userEntity.open_id = "null"
                    val insertUserEntity = appDataManager.insertUserEntity(userEntity)
                    if (insertUserEntity) {
                        // Saves the id from the server's returned entity as the logged-in user.
                        SpUtil.encode(
                            "LOGGING_IN_ID",
                            requestEmailRegistered.data.id
                        )
                        loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.successfullySaved),
                                LoadingDialogStateType.SUCCESS,
                                false,
                                true,
                                action = {
                                    mAction.postValue(RegisterAction.FINISH)
                                })
                        )
                    } else {
                        loading.value = UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.login_failed),
                                LoadingDialogStateType.ERROR,
                                false,
                                true)
                        )
                    }
                }

                is Result.Error -> {
                    // A server error leaves the local database and SpUtil untouched.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            StringUtil.getErrorMsg(requestEmailRegistered), LoadingDialogStateType.ERROR, false, true
                        )
                    )
                }
            }
        }
    }

    // Requests a verification code for the given email, independent of mEmail, and shows loading,
    // success or failure dialogs.
    fun requestGetEmailSms(email: String) {
        viewModelScope.launch(Dispatchers.Main) {
            //显示加载动画
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        App.CONTEXT.getString(R.string.loading), LoadingDialogStateType.LOADING
                    )
                )

            val requestGetEmailSms = appDataManager.requestGetEmailSms(email)

            when (requestGetEmailSms) {
                is Result.Success -> {
                    // Stores the returned code, the email it was sent to and the send time in
                    // milliseconds, all under fixed SpUtil keys.
                    SpUtil.encode(
                        "VERIFICATION_CODE_KEY",
                        requestGetEmailSms.data
                    )

                    SpUtil.encode(
                        "VERIFICATION_CODE_MATCH_MAILBOX_KEY",
                        email
                    )

                    SpUtil.encode(
                        "VERIFICATION_CODE_RECORD_TIME_KEY",
                        System.currentTimeMillis()
                    )

                    // Posted only after the three values are stored, so whatever starts the
                    // countdown on this key runs after they are saved.
                    postObject<Any>("START_THE_TIMER_KEY")

                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.sentSuccessfully),
                            LoadingDialogStateType.SUCCESS
                        )
                    )
                }

                is Result.Error -> {
                    // Any error shows the generic failedToSend text, and nothing is stored.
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

    // Single-shot navigation signals carried by mAction.
    enum class RegisterAction {
        FINISH, NOTHING
    }
}
