/*
 * Lists the share targets, each tied to the drawable resource id of its icon.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R

enum class ShareEntity(val idRes: Int) {
    FACEBOOK(R.drawable.icon_facebook),
    TWITTER(R.drawable.icon_twitter),
    WECHAT(R.drawable.icon_wechat),
    QQ(R.drawable.icon_qq),
    SYSTEM(R.drawable.share_system_share)
}
