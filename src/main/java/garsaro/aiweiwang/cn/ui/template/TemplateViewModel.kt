/*
 * Empty view model whose constructor is injectable, adding nothing to BaseViewModel.
 */
package garsaro.aiweiwang.cn.ui.template

import javax.inject.Inject

import garsaro.aiweiwang.cn.base.module.BaseViewModel

class TemplateViewModel @Inject constructor() : BaseViewModel() {

}
