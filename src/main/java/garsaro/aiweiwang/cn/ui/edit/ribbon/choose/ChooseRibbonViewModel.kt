/*
 * Loads the ribbon list for the edit screen and publishes it through LiveData. A first flow on the
 * IO dispatcher picks either the default ribbon alone, when no one is logged in, or the cached
 * list. A second stage passes a cache hit through or falls back to the server and caches what it
 * fetches. Any exception ends in the one-item default list.
 */
package garsaro.aiweiwang.cn.ui.edit.ribbon.choose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.factory.InstanceFactory
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class ChooseRibbonViewModel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel() {

    /**
     * Set only inside collect, so it changes on the coroutine's own dispatcher and never from the
     * IO stage.
     */
    val mRibbonEntityList = MutableLiveData<MutableList<RibbonEntity>>()

    fun getRibbonEntityList() {
        viewModelScope.launch {
            flow {
                when {
                    isLogged() -> {
                        val useCacheKey = StringUtil.getUseCacheKey("CACHE_GET_RIBBON_LIST_DATA_KEY")
                        // The success callback emits the cached list, and the failure callback
                        // emits an Error, which is what sends the next stage to the server.
                        appDataManager.queryCache(useCacheKey, Result.Error(Exception("")),
                            { emit(Result.Success(it)) },
                            { emit(Result.Error(it.exception)) }
                        )
                    }
                    // Not logged in: only the default ribbon is offered
                    else -> emit(Result.Success(mutableListOf(InstanceFactory.createRibbonEntity())))
                }
            }.flowOn(Dispatchers.IO)
                .flatMapConcat {
                    // flatMapConcat handles one upstream result at a time, and this stage comes
                    // after flowOn, so it is not moved to Dispatchers.IO. If no login id is
                    // stored, the !! below throws and catch turns that into the default list.
                    flow {
                        when (it) {
                            is Result.Success -> emit(it)
                            else -> {
                                // Cache miss: load from the server and cache the list with the default ribbon first
                                SpUtil.decodeLong("LOGGING_IN_ID")!!.let { loggingInId ->
                                    val netResult = appDataManager.requestGetBackgroundList(
                                        loggingInId
                                    )
                                    if (netResult is Result.Success) {
                                        // Inserting at index 0 puts the default ribbon first, so 3
                                        // server ribbons become a list of 4. That list is what
                                        // gets cached, so later cache hits already contain the
                                        // default ribbon.
                                        netResult.data.add(0, InstanceFactory.createRibbonEntity())
                                        val useCacheKey =
                                            StringUtil.getUseCacheKey("CACHE_GET_RIBBON_LIST_DATA_KEY")
                                        appDataManager.insertCache(useCacheKey, netResult.data)
                                        emit(netResult)
                                    } else {
                                        emit(
                                            Result.Success(
                                                mutableListOf(
                                                    InstanceFactory.createRibbonEntity()
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                .catch {
                    // catch only sees exceptions from the stages above it, such as a failing cache
                    // query or network call.
                    emit(Result.Success(mutableListOf(InstanceFactory.createRibbonEntity())))
                }
                .collect {
                    // Results other than Success leave the LiveData unchanged.
                    when (it) {
                        is Result.Success -> mRibbonEntityList.value = it.data
                        else -> {
                        }
                    }
                }
        }
    }
}
