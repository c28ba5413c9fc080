/*
 * Empty view model for the ribbon screen. It adds nothing to BaseViewModel.
 */
package garsaro.aiweiwang.cn.ui.edit.ribbon.buy

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class BuyRibbonViewModel @Inject constructor() : BaseViewModel() {

}
