/*
 * Base ViewModel that also observes a lifecycle through BaseViewModelInterface. It holds nested
 * state classes that subclasses use to describe loading, refresh, success data and error text for
 * the UI, plus a LiveData for loading-dialog state.
 */
package garsaro.aiweiwang.cn.base.module

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.UiStateCustom

open class BaseViewModel : ViewModel(), BaseViewModelInterface {
    //LiveData以及其包裹类
    open class UiState<T>(
            val isLoading: Boolean = false,
            val isRefresh: Boolean = false,
            val isSuccess: T? = null,
            val isError:String? = null,
            val showTip: String = "正在加载中"
    )

    /**
     * Unlike UiState, every field is var, so one instance can be changed in place and posted
     * again.
     */
    open class BaseUiModel<T>(
            var showLoading: Boolean = false,               //显示加载
            var showError: String? = null,                    //显示错误提示
            var showSuccess: T? = null,                     //显示成功数据
            var showEnd: Boolean = false,                   //显示没有数据
            var isRefresh: Boolean = false                  //显示下拉刷新
    )

    /**
     * 显示的加载狂
     */
    val loading: MutableLiveData<UiStateCustom<LoadingDialog<String>>> = MutableLiveData()

    /**
     * Runs only if this ViewModel is added as an observer to a lifecycle; the body is empty and
     * not open, so subclasses cannot override it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {

    }
}
