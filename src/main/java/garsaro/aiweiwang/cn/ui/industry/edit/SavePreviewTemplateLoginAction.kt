package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.ui.login.LoginActivity

/**
 * 跳转登录页
 */
internal fun IndustryMainEditFragment.savePreviewTemplateNotLogged(): () -> Unit = {
    startActivityAgency(LoginActivity::class.java)
}
