/*
 * Sends the back key to the subclass hook onBackDoingSomething while the fragment is shown.
 * Becoming visible registers an enabled callback on the activity dispatcher, and becoming hidden
 * removes it. onBackPressedSupport forwards the key to that dispatcher so the callback runs.
 */
package garsaro.aiweiwang.cn.base.fragment

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding

import garsaro.aiweiwang.cn.base.module.BaseViewModel

/**
 * 功能：页面返回键拦截，子fragment实现需要处理的事件即可
 *
 */
abstract class BasePressedCallbackFragment<K: ViewDataBinding, V: BaseViewModel> :
    BaseVMFragment<K, V>() {

    override fun onBackPressedSupport():Boolean {
        return if(isVisible){
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isVisible
        } else{
            false
        }
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        onBackPressedCallback.isEnabled= isVisible
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onBackPressedCallback.remove()
    }

    abstract fun onBackDoingSomething()

    /**
     * Built at construction, while isVisible is still false, so it starts disabled until
     * onSupportVisible enables it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(isVisible) {
        override fun handleOnBackPressed() {
            onBackDoingSomething()
        }
    }
}
