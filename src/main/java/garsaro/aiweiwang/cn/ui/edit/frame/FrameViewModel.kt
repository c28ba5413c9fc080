/*
 * Loads the cached frame groups through AppDataManager on viewModelScope and marks the first group
 * as chosen. It puts a leading entry with both ids -1 at the front of every group, then publishes
 * the list through mFrameListLiveData.
 */
package garsaro.aiweiwang.cn.ui.edit.frame

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager

class FrameViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {

    val mFrameListLiveData = MutableLiveData<List<FartherEntity>>()

    fun getFrameList() {
        viewModelScope.launch {
            when (val list = appDataManager.findByKey("CACHE_GET_FRAME_LIST_DATA_KEY") as List<FartherEntity>?) {
                // When nothing is cached, no value is posted and observers never fire.
                null -> {}
                else -> {
                    list.firstOrNull()?.apply {
                        isChoose = true
                    }
                    // The list's own entities are changed in place, not copied.
                    list.onEach { fartherEntity ->
                        fartherEntity.data.add(0, ChildrenEntity(-1, -1, "无边框"))
                    }
                    // After this post, FrameFragment's observer fills its view.
                    mFrameListLiveData.postValue(list)
                }
            }
        }
    }
}
