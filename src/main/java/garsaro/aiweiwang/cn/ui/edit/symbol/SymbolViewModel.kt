/*
 * Loads the symbol list from the AppDataManager cache by a fixed key inside viewModelScope. It
 * marks the first entry as chosen and publishes the list through mCharactersListLiveData for
 * SymbolFragment to show.
 */
package garsaro.aiweiwang.cn.ui.edit.symbol

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager

/**
 * @des SymbolViewModel
 */
class SymbolViewModel @Inject constructor(private val appDataManager: AppDataManager) :
    BaseViewModel() {

    val mCharactersListLiveData = MutableLiveData<MutableList<FartherEntity>>()

    /**
     * @des 获取列表数据
     */
    fun getSymbol() {
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val charactersList =
                appDataManager.findByKey("CACHE_GET_CHARACTERS_LIST_DATA_KEY") as MutableList<FartherEntity>?
            if (charactersList != null){
                charactersList.firstOrNull()?.isChoose = true
                // postValue delivers the list on the main thread later.
                mCharactersListLiveData.postValue(charactersList)
            }

        }
    }

}
