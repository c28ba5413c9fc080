/*
 * Loads one user record by id and publishes its avatar and nickname through LiveData that the UI
 * observes. Both fields start with defaults: an empty avatar and a not-logged-in name string. When
 * no record exists for the id, the stored login id is cleared and the defaults stay in place.
 */
package garsaro.aiweiwang.cn.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.SpUtil

class UserInfoViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {
    val mAvatar: MutableLiveData<String> = MutableLiveData("")
    val mNickname: MutableLiveData<String> =
        MutableLiveData(getString(R.string.no_login_and_name))

    fun findUserEntity(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            val userEntity = appDataManager.findUserEntity(id)
            if (userEntity == null) {
                // No record for this id means the saved login id points at nothing, so it is
                // removed.
                SpUtil.removeKey("LOGGING_IN_ID")
            }
            userEntity?.also { entity ->
                mAvatar.postValue(entity.avatar ?: "")
                mNickname.postValue(entity.user_nickname?.let {
                    // Any nickname containing this marker text is posted as the literal "unnamed",
                    // other names pass through unchanged, and a null nickname posts null.
                    if (it.contains("未命名")) "未命名".replace("未命名", "unnamed") else it
                })
            }
        }
    }
}
