/*
 * Holds no state; its injectable constructor lets Dagger build it.
 */
package garsaro.aiweiwang.cn.ui.language

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class LanguageViewModel @Inject constructor() : BaseViewModel() {

}
