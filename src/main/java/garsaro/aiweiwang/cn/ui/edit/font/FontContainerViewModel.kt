/*
 * An empty injectable view model that gives the font container the view model type its base class
 * requires.
 */
package garsaro.aiweiwang.cn.ui.edit.font

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class FontContainerViewModel @Inject constructor() : BaseViewModel()
