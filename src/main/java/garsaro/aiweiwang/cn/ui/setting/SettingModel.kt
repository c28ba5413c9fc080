/*
 * Empty ViewModel for the settings activity, created through Dagger constructor injection.
 */
package garsaro.aiweiwang.cn.ui.setting

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class SettingModel @Inject constructor() : BaseViewModel() {
}
