package garsaro.aiweiwang.cn.ui.industry.pdf

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

//读取pdf 的 viewModel
class IndustryPdfReadViewModel @Inject constructor() : BaseViewModel() {

}
