/*
 * Empty ViewModel for the settings menu fragment, created through Dagger constructor injection.
 */
package garsaro.aiweiwang.cn.ui.setting.main

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class SettingMainViewModel @Inject constructor() : BaseViewModel() {
}
