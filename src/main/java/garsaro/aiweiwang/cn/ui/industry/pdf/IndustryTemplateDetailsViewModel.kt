/*
 * ViewModel for industry template details, built by injection with an AppDataManager. It exposes a
 * LiveData carrying loading-dialog UI state for observers.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.data.repository.AppDataManager

class IndustryTemplateDetailsViewModel @Inject constructor(
    private val appDataManager: AppDataManager
) : BaseViewModel() {
    /**
     * 模版详情
     */
    fun getTemplateDetails() {



    }

    val loading1: MutableLiveData<UiStateCustom<LoadingDialog<String>>> = MutableLiveData()
}
