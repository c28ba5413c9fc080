/*
 * Holds no state; it exists so the injected ViewModelFactory can create
 * IndustryMyTemplateListFragment's model.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class IndustryMyTemplateListViewModel @Inject constructor() : BaseViewModel() {
}
