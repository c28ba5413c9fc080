/*
 * Runs the login screen's sign-in flows as coroutines on the main dispatcher, with AppDataManager
 * doing every remote and local call. The e-mail, QQ and facebookLogin flows stamp the returned
 * UserEntity with open_id and login_type, store it through insertUserEntity and save its id under
 * the "LOGGING_IN_ID" key in SpUtil. They report progress through the inherited loading LiveData
 * as LoadingDialog states. An account with an empty user_email is sent on to registration through
 * postObject events instead. The wx flow reports through uiState and leaves saving to
 * saveUserInfo.
 */
package garsaro.aiweiwang.cn.ui.login

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.QQLoginEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.data.entities.WeiXinEntity
import garsaro.aiweiwang.cn.data.entities.QQUserInfoEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.register.RegisterViewModel.RegisterAction
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import javax.inject.Inject

/**
 * AppDataManager is injected and does all network and database work; this class only orders those
 * calls and turns their results into UI state.
 */
class LoginViewModel @Inject constructor(private val appDataManager: AppDataManager) : BaseViewModel() {


    /**
     * Both form fields start as empty strings, so the get()!! calls in emailLogin hold unless the
     * binding sets one to null.
     */
    val mEmail = ObservableField("")
    val mPassword = ObservableField("")
    /**
     * Carries the Boolean returned by insertUserEntity in saveUserInfo; it starts as false.
     */
    val mIsInsert = MutableLiveData(false)
    /**
     * Starts as NOTHING. The success dialogs of the e-mail, QQ and facebookLogin flows set it to
     * FINISH through their callbacks.
     */
    val mAction = MutableLiveData(RegisterAction.NOTHING)


    /**
     * Written only by emitLoginData with setValue, which LiveData allows only on the main thread;
     * the Dispatchers.Main launch meets that.
     */
    private val _uiState = MutableLiveData<UiState<UserEntity>>()

    val uiState: LiveData<UiState<UserEntity>>
        get() = _uiState


    /**
     * Fed only by emitWxLoginData, which replaces the whole state on each call.
     */
    private val _uiWxLoginState = MutableLiveData<UiState<WeiXinEntity>>()

    val uiWxLoginState: LiveData<UiState<WeiXinEntity>>
        get() = _uiWxLoginState

    /**
     * Chains three suspending calls: exchange the code for a token, fetch the user info, then
     * register or log in as "wx". Any Error stops the chain and emits its message. For example, a
     * token success followed by a user-info Error gives observers a loading state, then an error
     * state, and requestRegister is never called.
     */
    fun requestWXAccessToken(type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitLoginData(isLoading = true)

            when (val result = appDataManager.requestWXAccessToken(type)) {
                is Result.Success -> {
                    // 微信码换取微信用户信息
                    val openId = result.data.access_token
                    // The unionid is used three times: for the user-info request, as the register
                    // identifier, and as the stored open_id.
                    val unionId = result.data.unionid

                    val userInfoResult = appDataManager.requestWXUserInfo(openId, unionId)
                    when (userInfoResult) {
                        is Result.Success -> {
                            // 爱微网调register接口登录
                            val requestRegister = appDataManager.requestRegister(
                                "wx",
                                unionId,
                                userInfoResult.data.headimgurl,
                                userInfoResult.data.nickname
                            )
                            when (requestRegister) {
                                is Result.Success -> {
                                    // open_id is set on the returned entity before it is emitted,
                                    // so whatever later saves it, such as saveUserInfo, keeps the
                                    // unionid.
                                    requestRegister.data.open_id = unionId
                                    emitLoginData(showSuccess = requestRegister.data)
                                }
                                is Result.Error -> {
                                    // exception.message can be null. The state then has no loading
                                    // flag, no success and no error.
                                    emitLoginData(isError = requestRegister.exception.message)
                                }
                            }
                        }
                        is Result.Error -> {
                            emitLoginData(isError = userInfoResult.exception.message)
                        }
                    }
                }
                is Result.Error -> {
                    emitLoginData(isError = result.exception.message)
                }
            }
        }
    }

    /**
     * Inserts the entity, then writes its id to SpUtil, then posts the insert result. The id is
     * written whether the insert returned true or false.
     */
    fun saveUserInfo(userEntity: UserEntity) {
        viewModelScope.launch(Dispatchers.Main) {

            val insertUserEntity = appDataManager.insertUserEntity(userEntity)

            SpUtil.encode("LOGGING_IN_ID", userEntity.id)

            mIsInsert.postValue(insertUserEntity)

        }
    }

    /**
     * Each call builds a fresh UiState from the defaults, so one call replaces all earlier fields.
     * For example, emitLoginData(isLoading = true) also clears any earlier success or error.
     */
    private fun emitLoginData(
        isLoading: Boolean = false,
        showSuccess: UserEntity? = null,
        isRefresh: Boolean = false,
        isError: String? = null,
    ) {
        val uiModel = UiState(
            isLoading = isLoading,
            isRefresh = isRefresh,
            isSuccess = showSuccess,
            isError = isError
        )
        _uiState.value = uiModel
    }

    /**
     * Same pattern as emitLoginData, for the WeiXinEntity state.
     */
    private fun emitWxLoginData(
        isLoading: Boolean = false,
        showSuccess: WeiXinEntity? = null,
        isRefresh: Boolean = false,
        isError: String? = null,
    ) {
        val uiModel = UiState(
            isLoading = isLoading,
            isRefresh = isRefresh,
            isSuccess = showSuccess,
            isError = isError
        )
        _uiWxLoginState.value = uiModel
    }

    /**
     * Validates the e-mail first and the password second, and returns at the first failure without
     * launching a request. Only input that passes both checks reaches the network.
     */
    fun emailLogin() {


        // The check gets a callback that toasts the message passed to it; a false result ends
        // emailLogin.
        if (!StringUtil.checkIsEmail(mEmail.get()!!) {
                toast(it)
            }) {
            return
        }

        if (!StringUtil.checkIsPassword(mPassword.get()!!) {
                toast(it)
            }) {
            return
        }

        viewModelScope.launch(Dispatchers.Main) {


            // The loading dialog is shown before the request, so it stays up until one of the
            // branches below replaces it.
            loading.value =
                UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING))


            // The credentials are read again here, inside the coroutine, and sent under the keys
            // "email" and "user_pass".
            when (val result = appDataManager.requestEmailLand(
                mapOf(
                    "email" to mEmail.get()!!,
                    "user_pass" to mPassword.get()!!
                )
            )) {
                is Result.Success -> {

                    // An empty open_id together with login_type "email" marks the local record as
                    // an e-mail login.
                    result.data.open_id = ""

                    result.data.login_type = "email"

                    val insert = appDataManager.insertUserEntity(result.data)

                    // The id is saved and the success dialog shown only when the local insert
                    // returns true. A false insert shows the login_failed error dialog even though
                    // the server accepted the credentials.
                    if (insert) {

                        SpUtil.encode("LOGGING_IN_ID", result.data.id)


                        loading.value =
                            UiStateCustom(
                                loadingDialog = LoadingDialog(
                                    getString(R.string.successfullySaved),
                                    LoadingDialogStateType.SUCCESS,
                                    false,
                                    false
                                ) {
                                    // The screen is finished only through this dialog callback,
                                    // not straight after the insert.
                                    mAction.postValue(RegisterAction.FINISH)
                                }
                            )
                    } else {
                        loading.value =
                            UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.login_failed),
                                LoadingDialogStateType.ERROR, false, true))
                    }
                }
                is Result.Error -> {

                    // StringUtil.getErrorMsg builds the dialog text from the Error result.
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                StringUtil.getErrorMsg(result),
                                LoadingDialogStateType.ERROR,
                                false,
                                true
                            )
                        )
                }
            }
        }
    }


    /**
     * Two steps: fetch the QQ profile with the access token and openid, then register or log in as
     * "qq" with the openid, avatar and nickname from that profile.
     */
    fun qqLogin(data: QQLoginEntity) {
        viewModelScope.launch(Dispatchers.Main) {


            loading.value =
                UiStateCustom(loadingDialog =
                LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING)
                )


            val userInfoResult = appDataManager.requestQQUseInfo(data.accessToken, data.openid)
            // A failed profile fetch shows an error dialog and leaves the coroutine with
            // return@launch, so no register call is made.
            if (userInfoResult is Result.Error) {
                loading.value =
                    UiStateCustom(loadingDialog = LoadingDialog(
                        StringUtil.getErrorMsg(userInfoResult),
                        LoadingDialogStateType.ERROR,
                        false,
                        true
                    ))
                return@launch
            }
            // The cast assumes every non-Error result is Success<QQUserInfoEntity>; any other
            // subtype would throw ClassCastException here.
            val result = userInfoResult as Result.Success<QQUserInfoEntity>

            val figureurlQq2 = result.data.figureurlQq2

            when (val requestQQLogin = appDataManager.requestRegister(
                "qq", data.openid,
                result.data.figureurlQq2,
                result.data.nickname
            )) {
                is Result.Success -> {
                    // open_id comes from the SDK login data, not from the register response.
                    requestQQLogin.data.open_id = data.openid

                    requestQQLogin.data.login_type = "qq"

                    // The insert runs before the e-mail check, so the record is stored locally
                    // even when the user is sent on to registration.
                    val insert = appDataManager.insertUserEntity(requestQQLogin.data)


                    // Accounts without an e-mail still need to complete registration
                    if (TextUtils.isEmpty(requestQQLogin.data.user_email)) {
                        // The user data is posted under "USE_INFO" before the jump event, so it is
                        // published first. The DISMISS dialog then closes the loader without a
                        // success callback, so mAction stays unchanged.
                        val userExtensionEntity =
                            UserExtensionEntity("qq", requestQQLogin.data, isFromThirdLogin = true)
                        postObject("USE_INFO", userExtensionEntity)
                        postObject("JUMP_REGISTER_ACTIVITY_ACTION_KEY", Any())
                        loading.value =
                            UiStateCustom(loadingDialog =
                            LoadingDialog(getString(R.string.loginSuccessful),
                                LoadingDialogStateType.DISMISS, false, false))
                    } else {
                        // In this path the insert result decides the outcome. LOGGING_IN_ID is
                        // written only here, never on the registration path.
                        if (insert) {
                            SpUtil.encode("LOGGING_IN_ID", requestQQLogin.data.id)


                            loading.value =
                                UiStateCustom(
                                    loadingDialog = LoadingDialog(
                                        getString(R.string.loginSuccessful),
                                        LoadingDialogStateType.SUCCESS,
                                        false,
                                        false
                                    ) {
                                        mAction.postValue(RegisterAction.FINISH)
                                    }
                                )
                        } else {
                            loading.value =
                                UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.login_failed),
                                    LoadingDialogStateType.ERROR, false, true))
                        }
                    }

                }
                is Result.Error -> {
                    // An Error from the register call has its message turned into dialog text by
                    // StringUtil.getErrorMsg.
                    loading.value =
                        UiStateCustom(loadingDialog = LoadingDialog(
                            StringUtil.getErrorMsg(requestQQLogin),
                            LoadingDialogStateType.ERROR,
                            false,
                            true
                        ))
                }
            }
        }
    }


    /**
     * Unlike qqLogin, the caller supplies the type, openid, avatar and nickname, so there is a
     * single register call and no profile fetch.
     */
    fun facebookLogin(type: String, openid: String, avatarUrl: String, nickName: String) {

        viewModelScope.launch(Dispatchers.Main) {
            loading.value =
                UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.loading), LoadingDialogStateType.LOADING))


            when (val result =
                appDataManager.requestRegister(type, openid, avatarUrl, nickName)) {
                is Result.Success -> {

                    // open_id and login_type are both taken from the arguments, so login_type is
                    // whatever type the caller passed.
                    result.data.open_id = openid

                    result.data.login_type = type


                    // As in qqLogin, the insert happens before the user_email check.
                    val insert = appDataManager.insertUserEntity(result.data)

                    // Accounts without an e-mail still need to complete registration
                    if (TextUtils.isEmpty(result.data.user_email)) {
                        // The extension entity is tagged "facebook" whatever type was passed,
                        // while login_type above keeps the caller's type.
                        val userExtensionEntity =
                            UserExtensionEntity("facebook", result.data, isFromThirdLogin = true)
                        postObject("USE_INFO", userExtensionEntity)
                        postObject("JUMP_REGISTER_ACTIVITY_ACTION_KEY", Any())
                        loading.value =
                            UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.loginSuccessful),
                                LoadingDialogStateType.DISMISS, false, false))
                    } else {
                        // Only a true insert saves LOGGING_IN_ID and shows the success dialog
                        // whose callback posts FINISH.
                        if (insert) {
                            SpUtil.encode("LOGGING_IN_ID", result.data.id)

                            loading.value =
                                UiStateCustom(
                                    loadingDialog = LoadingDialog(
                                        getString(R.string.loginSuccessful),
                                        LoadingDialogStateType.SUCCESS,
                                        false,
                                        false
                                    ) {
                                        mAction.postValue(RegisterAction.FINISH)
                                    }
                                )
                        } else {
                            loading.value =
                                UiStateCustom(loadingDialog = LoadingDialog(getString(R.string.login_failed),
                                    LoadingDialogStateType.ERROR, false, true))
                        }
                    }
                }
                is Result.Error -> {

                    // A register Error shows an error dialog with the message built by
                    // getErrorMsg; nothing is stored locally.
                    loading.value =
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                StringUtil.getErrorMsg(result),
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
