/*
 * Lists sharing channels, each with a localized label, an icon drawable and the package name of
 * its app.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString

/**
 * Labels are resolved once, when the enum class is first initialized, and keep the language active
 * at that moment.
 */
enum class ChannelTypes(val channelTypeStr: String, val resources: Int, val path: String) {
    FACE_BOOK(getString(R.string.Facebook), R.drawable.icon_facebook_1, "com.facebook.katana"),
    WHATS_APP(getString(R.string.Whatsapp), R.drawable.icon_whatsapp, "com.whatsapp"),
    SKYPE(getString(R.string.Skype), R.drawable.icon_skype, "com.skype.raider"),
    WE_CHAT(getString(R.string.WeChat), R.drawable.icon_wechat_1, "com.tencent.mm"),
    QQ(getString(R.string.QQ), R.drawable.icon_qq_1, "com.tencent.mobileqq")
}
