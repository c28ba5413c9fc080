/*
 * Holds the paper type chosen in the fragment. It starts at 1 and changes to 2 only when the other
 * row is tapped.
 */
package garsaro.aiweiwang.cn.ui.edit.papertype

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.repository.AppDataManager

class PaperTypeViewModel @Inject constructor(private val appDataManager: AppDataManager):
    BaseViewModel(){

    var papeType = 1
}
