/*
 * Runs a loading dialog as a state machine driven by the view model's loading LiveData. LOADING
 * shows one shared popup; SUCCESS and ERROR can swap its title to the tip after 300 ms and close
 * it after a delay, then write a DISMISS state back to the same LiveData. DISMISS closes the popup
 * at once, shows the tip as a toast if asked and runs the action. Every follow-up state copies
 * tip, flags and action, so the choices made by the view model reach the final DISMISS step.
 */
package garsaro.aiweiwang.cn.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.toast

abstract class BaseLoadingActivity<K : ViewDataBinding, V : BaseViewModel> : BaseActivity<K, V>() {

    /**
     * Created on the first LOADING state and reused for every later one.
     */
    private var loadingPopup: LoadingPopupView ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so viewModel has already been created when the observer is
        // attached.
        addObserve()
    }

    /**
     * 监听数据
     */
    open fun addObserve() {
        viewModel?.let { model ->
            // The state held before this observer is attached is redelivered after recreation.
            val redelivered = model.loading.value
            model.loading.observe(this, Observer {
                // States of any other type are ignored here.
                if (it.stateType == StateType.LOADING_DIALOG) {
                    when ((it.stateData as LoadingDialog<String>). loadingDialogStateType) {
                        LoadingDialogStateType.LOADING -> {
                            showLoadingView((it.stateData as LoadingDialog<String>).tip as String)
                        }
                        LoadingDialogStateType.SUCCESS -> {
                            if (it === redelivered) showLoadingView((it.stateData as LoadingDialog<String>).tip as String)
                            // With the dialog tip on, the title changes at 300 ms and the popup
                            // closes at 1500 ms, so the tip stays visible for about 1.2 s before
                            // DISMISS is posted.
                            if ((it.stateData as LoadingDialog<String>).isShowDialogTip) {
                                // Relies on an earlier LOADING state having created loadingPopup.
                                loadingPopup!!.postDelayed({
                                    if ((it.stateData as LoadingDialog<String>).isShowDialogTip){
                                        loadingPopup!!.setTitle((it.stateData as LoadingDialog<String>).tip)
                                    }
                                }, 300)
                                dismissLoadingView(1500) {
                                    // The DISMISS copy keeps the same tip, flags and action, so
                                    // the DISMISS branch still decides on the toast and runs the
                                    // action.
                                    model.loading.value = UiStateCustom(loadingDialog = LoadingDialog((it.stateData as LoadingDialog<String>).tip, LoadingDialogStateType.DISMISS, (it.stateData as LoadingDialog<String>).isShowDialogTip, (it.stateData as LoadingDialog<String>).isShowToastTip, (it.stateData as LoadingDialog<String>).action))
                                }
                            } else if ((it.stateData as LoadingDialog<String>).isShowToastTip) {
                                // Toast-only case: the popup closes after 300 ms and the DISMISS
                                // state then shows the tip as a toast.
                                dismissLoadingView(300) {
                                    model.loading.value = UiStateCustom( loadingDialog = LoadingDialog((it.stateData as LoadingDialog<String>).tip, LoadingDialogStateType.DISMISS, (it.stateData as LoadingDialog<String>).isShowDialogTip, (it.stateData as LoadingDialog<String>).isShowToastTip, (it.stateData as LoadingDialog<String>).action))
                                }
                            } else {
                                // With neither tip flag set, DISMISS is posted at once, and that
                                // branch closes the popup with no delay.
                                model.loading.value = UiStateCustom( loadingDialog = LoadingDialog((it.stateData as LoadingDialog<String>).tip, LoadingDialogStateType.DISMISS, (it.stateData as LoadingDialog<String>).isShowDialogTip, (it.stateData as LoadingDialog<String>).isShowToastTip, (it.stateData as LoadingDialog<String>).action))
                            }
                        }
                        // ERROR always waits 1500 ms before DISMISS; showDialogTip only decides
                        // whether the title changes first.
                        LoadingDialogStateType.ERROR -> {
                            if (it === redelivered) showLoadingView((it.stateData as LoadingDialog<String>).tip as String)
                            if ((it.stateData as LoadingDialog<String>).isShowDialogTip){
                                loadingPopup!!.postDelayed({
                                    loadingPopup!!.setTitle((it.stateData as LoadingDialog<String>).tip)
                                },300)
                            }
                            dismissLoadingView(1500) {
                                model.loading.value = UiStateCustom( loadingDialog = LoadingDialog((it.stateData as LoadingDialog<String>).tip, LoadingDialogStateType.DISMISS, (it.stateData as LoadingDialog<String>).isShowDialogTip, (it.stateData as LoadingDialog<String>).isShowToastTip, (it.stateData as LoadingDialog<String>).action))
                            }
                        }
                        LoadingDialogStateType.DISMISS -> {
                            if (it === redelivered) return@Observer
                            // Delay 0 with the empty default runnable, so this step does not post
                            // another state.
                            dismissLoadingView(0)
                            if ((it.stateData as LoadingDialog<String>).isShowToastTip) {
                                model.toast((it.stateData as LoadingDialog<String>).tip as String)
                            }
                            (it.stateData as LoadingDialog<String>).action?.invoke()
                        }
                    }
                }
            })
        }
    }

    /**
     * 展示加载框
     */
    open fun showLoadingView(loadingText: String): CenterPopupView? {
        // Only the first call builds and shows a new popup; later calls reuse it, change its title
        // and show it again.
        if (loadingPopup == null)
        loadingPopup = XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading(loadingText).show() as LoadingPopupView
        loadingPopup?.setTitle(loadingText)
        loadingPopup?.show()
        return loadingPopup
    }

    /**
     * 延时关闭加载框
     */
    open fun dismissLoadingView(delay: Long, runnable: Runnable = Runnable {
    }) {
        // When no popup exists this does nothing, and the runnable is not run, so no DISMISS state
        // is posted.
        loadingPopup?.delayDismissWith(delay, runnable)
    }
}
