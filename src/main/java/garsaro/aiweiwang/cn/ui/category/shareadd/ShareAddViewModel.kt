/*
 * Holds state for a share-posting screen and uploads a multipart post through AppDataManager. The
 * provider list starts with one entry of item type 1, so the screen has something to render before
 * any user input. requestShare moves the inherited loading LiveData through two steps: a loading
 * dialog before the call, then a success or error dialog picked by the Result variant. The success
 * callback is handed to the success dialog's state instead of being called by this method.
 */
package garsaro.aiweiwang.cn.ui.category.shareadd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ShareAddViewModel @Inject constructor(
    private val appDataManager: AppDataManager,
) : BaseViewModel() {
    val data = MutableLiveData<SimpleTemplateListEntity.Data>()
    val mProviderMultiEntity = MutableLiveData<MutableList<ShareAddActivity.ProviderMultiEntity>>()
    init {
        // Seed the list with exactly one entry whose itemType is 1.
        mProviderMultiEntity.value = mutableListOf(
            ShareAddActivity.ProviderMultiEntity().apply {
                itemType = 1
            }
        )
    }

    fun getById(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {

        }
    }

    var imgFilePath: String? = null

    /**
     * partMap carries the text fields keyed by part name, and imgs carries the file parts, which
     * are spread into the call as varargs.
     */
    fun requestShare(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part, success: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Set before the suspending call so the dialog is already showing while the upload
            // runs. viewModelScope runs on the main dispatcher, which setting value needs.
            loading.value = UiStateCustom(
                loadingDialog = LoadingDialog(
                    getString(R.string.loading),
                    LoadingDialogStateType.LOADING
                )
            )
            // The branch taken depends only on the Result subtype.
            when (val response = appDataManager.sharePost(partMap, *imgs)) {
                is Result.Success -> {
                    // Only this state carries the success callback.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.uploaded_successfully),
                            LoadingDialogStateType.SUCCESS,
                            false,
                            true,
                            success
                        )
                    )
                }
                is Result.Error -> {
                    // No callback is passed here, so a failed upload triggers no follow-up action.
                    loading.value = UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.upload_failed),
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
