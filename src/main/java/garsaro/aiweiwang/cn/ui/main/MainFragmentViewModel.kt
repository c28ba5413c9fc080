/*
 * Empty injectable view model that adds nothing beyond BaseViewModel.
 */
package garsaro.aiweiwang.cn.ui.main

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class MainFragmentViewModel @Inject constructor() : BaseViewModel() {

}
