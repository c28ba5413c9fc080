/*
 * Describes one about-us list row: its kind selects an icon and title string resource, with an
 * optional version text and a right-arrow drawable by default.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R

data class BindAboutUsEntity(
    val type: BindAboutUsType,
    val version: String? = null,
    val drawableArrow: Int = R.drawable.arrow_right
) {
    enum class BindAboutUsType constructor(val drawableAboutUs: Int, val typeStringResourceId: Int) {
        USER_AGREEMENT(R.drawable.icon_user_agreement, R.string.user_agreement),
        PRIVACY_POLICY(R.drawable.icon_user_privacy, R.string.privacy_policy),
        ABOUT_US(R.drawable.icon_about_us, R.string.about_us),
        CURRENT_VERSION(R.drawable.icon_current_version, R.string.current_version)
    }
}
