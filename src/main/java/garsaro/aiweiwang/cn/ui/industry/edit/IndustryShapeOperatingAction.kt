package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEventShapeLayout

/**
 * 发送当前图形参数
 */
private val IndustryShapeOperatingAction: MultiEventShapeLayout.() -> Unit = {
    this.postObject("ACCEPT_INDUSTRY_SHAPE", generateParameter())
}
