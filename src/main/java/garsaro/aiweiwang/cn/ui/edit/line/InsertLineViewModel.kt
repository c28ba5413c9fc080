/*
 * Empty view model that gives InsertLineFragment an injectable type. It holds no state.
 */
package garsaro.aiweiwang.cn.ui.edit.line

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class InsertLineViewModel @Inject constructor() : BaseViewModel() {

}
