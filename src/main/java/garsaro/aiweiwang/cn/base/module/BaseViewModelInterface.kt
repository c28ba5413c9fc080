/*
 * Makes view models LifecycleObserver so they can receive lifecycle callbacks.
 */
package garsaro.aiweiwang.cn.base.module

import androidx.lifecycle.LifecycleObserver

interface BaseViewModelInterface : LifecycleObserver
