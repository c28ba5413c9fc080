/*
 * Exposes whether the app runs as the industry edition, read from stored preferences once, when
 * the ViewModel is built.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.util.SpUtil

class IndustryPrinterViewModel @Inject constructor(
) : BaseViewModel() {
    //行业版本
    val mIsIndustryEdition = MutableLiveData(SpUtil.decodeBoolean("IS_INDUSTRY_EDITION"))

}
