/*
 * Empty view model, made by injection, that FontActivity obtains.
 */
package garsaro.aiweiwang.cn.ui.font

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class FontViewModel @Inject constructor() : BaseViewModel() {

}
