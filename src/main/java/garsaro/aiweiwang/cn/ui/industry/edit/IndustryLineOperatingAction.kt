package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLineLayout

/**
 * 发送当前线段参数
 */
private val IndustryLineOperatingAction: MultiEventLineLayout.() -> Unit = {
    this.postObject("ACCEPT_INDUSTRY_LINE", generateParameter())
}
