/*
 * Base fragment that inflates a data-binding layout, can wrap it in a LoadingHelper with a title
 * bar, and turns the view model's loading LiveData into a blocking loading popup. onCreateView
 * runs injection, inflation, decoration, view-model creation and observer setup in that order,
 * because each step needs the one before. LOADING shows the popup, SUCCESS and ERROR close it
 * after a delay and post a DISMISS state, and DISMISS may toast and then runs the attached action.
 */
package garsaro.aiweiwang.cn.base.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView

import dagger.android.support.AndroidSupportInjection

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.util.KeyboardUtils

import me.yokeyword.fragmentation.SupportFragment

/**
 * 功能：Fragment基类
 * 泛型1：DataBinding实体
 * 泛型2：ViewModel
 *
 */
abstract class BaseVMFragment<K : ViewDataBinding, V : BaseViewModel> : SupportFragment() {

    /**
     * One popup is reused for every loading state. It stays null until the first showLoadingView,
     * so the SUCCESS and ERROR branches expect a LOADING state to come first.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * The loading state handled last. LiveData hands each new view's observer the last state
     * again; skipping it keeps a finished state's action from running a second time.
     */
    private var handledLoadingState: UiStateCustom<*>? = null

    protected lateinit var mRootView: View
    var mLoadingHelper: LoadingHelper? = null
    lateinit var dataBinding: K
        protected set

    /**
     * Null until onCreateView calls viewModel().
     */
    var viewModel: V? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs first so injected members are set before viewModel() is called below.
        if (isNeedInjection()) {
            AndroidSupportInjection.inject(this)
        }
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        // Must follow inflation, because the default getLoadingHelper wraps dataBinding.root.
        isUseLoadingHelper()
        // Returns the helper's decor view (title bar plus content) when one was set up, otherwise
        // the plain binding root.
        mRootView = mLoadingHelper?.decorView ?: dataBinding.root
        viewModel = viewModel()
        viewModel?.let { lifecycle.addObserver(it) }
        addObserve()
        return mRootView
    }

    private fun isUseLoadingHelper() {
        if (isEnableLoadingHelper()) {
            getLoadingHelper().run {
                configurationLoadingHelper(this)
                mLoadingHelper = this
            }
        }
    }

    /**
     * 可以创建自己的子类实现，需要重写此方法
     */
    open fun getLoadingHelper(): LoadingHelper = LoadingHelper(dataBinding.root)

    /**
     * Sets the title bar as the decor header, so it sits above the content inside decorView.
     */
    open fun configurationLoadingHelper(loadingHelper: LoadingHelper): LoadingHelper {
        return loadingHelper.apply {
            register(ViewType.TITLE, getTitleBarUniversalAdapter())
            setDecorHeader(ViewType.TITLE)
        }
    }

    /**
     * 不是每个页面都需要适配器，仅需要时重写即可
     *
     */
    open fun getTitleBarUniversalAdapter() = TitleBarUniversalAdapter(
        getString(R.string.label_settings),
        action = ::titleAction
    )

    /**
     * The left icon goes back, and the right icon or right text calls actionRight. Other ids are
     * ignored.
     */
    open fun titleAction(v: View) {
        when (v.id) {
            R.id.ivLeft -> actionLeft()
            R.id.ivRight, R.id.tvRight -> actionRight()
        }
    }

    /**
     * 也可以重写，重写以后，super.actionLeft()可以不写
     *
     */
    open fun actionLeft() {
        // findNavController throws when the root view has no NavController. The host activity is
        // finished instead.
        try {
            Navigation.findNavController(mRootView).navigateUp()
        } catch (exception: Exception) {
            activity!!.finish()
        }
    }

    open fun actionRight() {
    }

    /**
     * A failure while wiring the observer is swallowed. An error inside one state is only printed,
     * so later states are still handled.
     */
    open fun addObserve() {
        try {
            viewModel?.run {
                loading.observe(viewLifecycleOwner) {
                    if (it === handledLoadingState) return@observe else handledLoadingState = it
                    try {
                        // Only LOADING_DIALOG states are handled. data.tip serves as the popup
                        // title or toast text.
                        if (it.stateType == StateType.LOADING_DIALOG) {
                            val data = it.stateData as LoadingDialog<String>
                            when (data.loadingDialogStateType) {
                                LoadingDialogStateType.LOADING -> {
                                    showLoadingView(data.tip)
                                }

                                // With a dialog tip, the title switches to the tip after 300 ms
                                // and the popup closes after 1500 ms, leaving about 1.2 s to read
                                // it. With only a toast tip it closes after 300 ms. Otherwise
                                // DISMISS is posted at once. Each path posts a DISMISS copy that
                                // keeps the same tip, flags and action.
                                LoadingDialogStateType.SUCCESS -> {
                                    when {
                                        (it.stateData as LoadingDialog<*>).isShowDialogTip -> {
                                            loadingPopup!!.postDelayed({
                                                if ((it.stateData as LoadingDialog<*>).isShowDialogTip) {
                                                    loadingPopup!!.setTitle(data.tip)
                                                }
                                            }, 300)
                                            dismissLoadingView(1500) {
                                                loading.value = UiStateCustom(
                                                    loadingDialog = LoadingDialog(
                                                        data.tip,
                                                        LoadingDialogStateType.DISMISS,
                                                        data.isShowDialogTip,
                                                        data.isShowToastTip,
                                                        data.action
                                                    )
                                                )
                                            }
                                        }
                                        (it.stateData as LoadingDialog<*>).isShowToastTip -> {
                                            dismissLoadingView(300) {
                                                loading.value = UiStateCustom(
                                                    loadingDialog = LoadingDialog(
                                                        data.tip,
                                                        LoadingDialogStateType.DISMISS,
                                                        data.isShowDialogTip,
                                                        data.isShowToastTip,
                                                        data.action
                                                    )
                                                )
                                            }
                                        }
                                        else -> loading.value = UiStateCustom(
                                            loadingDialog = LoadingDialog(
                                                data.tip,
                                                LoadingDialogStateType.DISMISS,
                                                data.isShowDialogTip,
                                                data.isShowToastTip,
                                                data.action
                                            )
                                        )
                                    }
                                }

                                // ERROR always closes after 1500 ms and then posts DISMISS. It
                                // changes the title only when the dialog tip flag is set, and it
                                // never takes the short toast-only path.
                                LoadingDialogStateType.ERROR -> {
                                    if ((it.stateData as LoadingDialog<*>).isShowDialogTip) {
                                        loadingPopup!!.postDelayed({
                                            loadingPopup!!.setTitle(data.tip)
                                        }, 300)
                                    }
                                    dismissLoadingView(1500) {
                                        loading.value = UiStateCustom(
                                            loadingDialog = LoadingDialog(
                                                data.tip,
                                                LoadingDialogStateType.DISMISS,
                                                data.isShowDialogTip,
                                                data.isShowToastTip,
                                                data.action
                                            )
                                        )
                                    }
                                }

                                // Final state. It closes the popup at once, toasts if requested,
                                // and then runs the action.
                                LoadingDialogStateType.DISMISS -> {
                                    dismissLoadingView(0)
                                    if ((it.stateData as LoadingDialog<*>).isShowToastTip) {
                                        toast(data.tip)
                                    }
                                    (it.stateData as LoadingDialog<*>).action?.invoke()
                                }
                                else -> {}
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * The first call builds the popup so that outside touches and the back key cannot close it.
     * Every call then sets the title and shows it. Errors, such as no attached context, are
     * swallowed, and the popup, possibly null, is returned.
     */
    open fun showLoadingView(loadingText: String): CenterPopupView? {
        try {
            if (loadingPopup == null) {
                loadingPopup = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asLoading(loadingText)
                    .show() as LoadingPopupView
            }
            loadingPopup?.setTitle(loadingText)
            loadingPopup?.show()
        } catch (exception: Exception) {
        }
        return loadingPopup
    }

    /**
     * Closes after delay milliseconds and then runs runnable. If the popup was never created,
     * nothing happens, so the runnable, and with it the DISMISS step, never runs.
     */
    open fun dismissLoadingView(
        delay: Long,
        runnable: Runnable = Runnable {},
    ) {
        loadingPopup?.delayDismissWith(delay, runnable)
    }

    /**
     * Fragmentation calls this once the view exists, so lazyInitView can use dataBinding and
     * viewModel.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        lazyInitView()
    }

    abstract fun getLayoutId(): Int

    /**
     * Both methods return their argument, true by default. onCreateView calls isNeedInjection()
     * with no argument, so a subclass overrides it to return false to skip injection.
     */
    open fun isEnable(isNeedInjection: Boolean = true) = isNeedInjection
    open fun isEnableLoadingHelper() = false
    open fun isNeedInjection(isNeedInjection: Boolean = true) = isNeedInjection

    /**
     * 需要在此方法内使用[viewModel]...
     */
    abstract fun lazyInitView()

    abstract fun viewModel(): V?
    /**
     * Removes the observer added in onCreateView and hides the soft keyboard. requireActivity
     * needs the fragment to still be attached here.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let { lifecycle.removeObserver(it) }
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    open fun isNeedAcceptResult(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188：图片选择的请求码
        if (isNeedAcceptResult() && resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Reached only when a subclass opts in through isNeedAcceptResult and the picker
            // returned RESULT_OK.
            PictureSelector.obtainSelectorList(data)
        }
    }
}
