/*
 * Loads the cached expression groups from AppDataManager on the view model's coroutine scope and
 * publishes them through a LiveData that the fragment observes.
 */
package garsaro.aiweiwang.cn.ui.edit.emoji

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager

class EmojiViewModel @Inject constructor(private val appDataManager: AppDataManager) : BaseViewModel(){
    val mFrameListLiveData = MutableLiveData<MutableList<FartherEntity>?>()
    fun getFrameList() {

        viewModelScope.launch {
            appDataManager.findByKey<Any>("CACHE_GET_EXPRESSION_LIST_DATA_KEY").apply {
                // A missing cache entry posts nothing, so observers keep whatever value they
                // already had.
                if (this == null) return@launch
                val list = this as MutableList<FartherEntity>
                // The first group starts selected; an empty cached list is posted as it is.
                list.firstOrNull()?.isChoose = true
                mFrameListLiveData.postValue(list)
            }
        }
    }

}
