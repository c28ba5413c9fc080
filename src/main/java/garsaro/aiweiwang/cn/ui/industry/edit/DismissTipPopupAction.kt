package garsaro.aiweiwang.cn.ui.industry.edit

import com.lxj.xpopup.core.BasePopupView

/**
 * 关闭提示弹窗
 */
private val DismissTipPopupAction: BasePopupView.() -> Unit = {
    dismiss()
}
