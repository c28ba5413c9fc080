/*
 * Dagger-built view model with no fields or methods of its own.
 */
package garsaro.aiweiwang.cn.ui.printer.upgrade

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class UpgradeFirmwareViewModel @Inject constructor() : BaseViewModel() {
}
