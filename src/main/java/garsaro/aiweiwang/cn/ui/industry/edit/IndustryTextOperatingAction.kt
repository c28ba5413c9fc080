package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout

/**
 * 发送当前文字参数
 */
private val IndustryTextOperatingAction: MultiEventTextLayout.() -> Unit = {
    this.postObject("ACCEPT_INDUSTRY_TEXT", generateParameter())
}
