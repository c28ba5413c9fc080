/*
 * Empty view model whose constructor is injectable, adding nothing to BaseViewModel.
 */
package garsaro.aiweiwang.cn.ui.splash

import javax.inject.Inject

import garsaro.aiweiwang.cn.base.module.BaseViewModel

class SettingMainViewModel @Inject constructor() : BaseViewModel() {

}
