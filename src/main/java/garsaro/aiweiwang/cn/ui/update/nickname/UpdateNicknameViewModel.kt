/*
 * Backs a nickname-editing screen by loading the logged-in user's record into a bindable nickname
 * field and sending changed fields to the server. The user id starts as the stored login id and is
 * replaced by the id of the loaded record. After a successful upload, the local record is
 * rewritten with the new nickname. The shared loading state then moves from loading to success or
 * error, and the caller's callback runs last.
 */
package garsaro.aiweiwang.cn.ui.update.nickname

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.SpUtil

class UpdateNicknameViewModel @Inject constructor (
    private val appDataManager: AppDataManager,
) : BaseViewModel() {
    /** 昵称 */
    val mNickname = ObservableField("")

    /** id */
    var mUserId = SpUtil.decodeLong("LOGGING_IN_ID")!!

    /**
     * 查询用户实体数据
     */
    fun findUserEntity(id: Long){
        // Runs on the main dispatcher, so the observable field and user id are set on the UI
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            appDataManager.findUserEntity(id)?.apply {
                val nickname = user_nickname
                // A nickname containing the placeholder marker is shown as "unnamed", and a null
                // nickname is passed through unchanged.
                mNickname.set(if (nickname != null && nickname.contains("未命名")) "unnamed" else nickname)
                mUserId = this.id.toLong()
            }
        }
    }

    /**
     * 请求上传被更改的昵称
     */
    fun requestUploadName(fieldMap: Map<String,String>, action : () -> Unit){
        viewModelScope.launch(Dispatchers.Main) {
                // Shows the loading dialog before the request, and each outcome below replaces it.
                loading.value = UiStateCustom(
                    StateType.LOADING_DIALOG,
                    LoadingDialog(
                        App.CONTEXT.getString(R.string.loading),
                        LoadingDialogStateType.LOADING
                    )
                )
            // If no local record exists for mUserId, the server change is not mirrored locally,
            // and neither the success state nor action follows.
            when(val result = appDataManager.requestUpdateUseData(fieldMap)){
                is Result.Success -> {
                    /** 数据库数据更新 */
                    appDataManager.findUserEntity(mUserId)?.apply {
                        // The map must hold "user_nickname", or this throws before the save,
                        // success state and callback.
                        user_nickname = fieldMap["user_nickname"] ?: throw IllegalStateException("")
                        appDataManager.insertUserEntity(this)
                        loading.value = UiStateCustom(
                            StateType.LOADING_DIALOG,
                            LoadingDialog(
                                getString(R.string.successfullySaved),
                                LoadingDialogStateType.SUCCESS
                            )
                        )
                        // Runs only after the local save and success state, so the caller sees the
                        // updated record.
                        action()
                    }
                }
                is Result.Error -> {
                    loading.value = UiStateCustom(
                        StateType.LOADING_DIALOG,
                        LoadingDialog(
                            App.CONTEXT.getString(R.string.failedToSend),
                            LoadingDialogStateType.ERROR
                        )
                    )
                }
            }

        }
    }
}
