/*
 * Empty view model with a plain constructor, adding nothing to BaseViewModel.
 */
package garsaro.aiweiwang.cn.ui.splash

import garsaro.aiweiwang.cn.base.module.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
