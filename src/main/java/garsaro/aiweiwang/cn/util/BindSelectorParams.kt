/*
 * Shared constant data for bindings and lists: radius and color arrays in the layout shapeAdapter
 * reads, home category icons with labels, account binding types and about-us entries.
 */
package garsaro.aiweiwang.cn.util

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.BindAboutUsEntity
import garsaro.aiweiwang.cn.data.entities.BindEntity
import garsaro.aiweiwang.cn.data.entities.HomeHotEntity

object BindSelectorParams {

    val label_normal = floatArrayOf(20F, 1F)
    val label_color_normal = intArrayOf(R.color.colorFFFFFF, R.color.colorE8E8E8)
    /**
     * Example: base radius 20 dp, all four corners -1 so each falls back to that base, and stroke
     * width 0 at index 5.
     */
    val label_selected = floatArrayOf(20F, -1F, -1F, -1F, -1F, 0F)
    /**
     * Fill and stroke use the same color resource.
     */
    val label_color_selected = intArrayOf(R.color.colorFFA1A1, R.color.colorFFA1A1)

    /**
     * Six categories, each a drawable paired with a string resource.
     */
    val types = mutableListOf<HomeHotEntity>().apply {
        add(HomeHotEntity(R.drawable.ic_catalogue_life, R.string.life_finishing))
        add(HomeHotEntity(R.drawable.ic_catalogue_gift, R.string.gift_wrapping))
        add(HomeHotEntity(R.drawable.ic_catalogue_quote, R.string.mood_dialogue))
        add(HomeHotEntity(R.drawable.ic_catalogue_fashion, R.string.fashion_beauty))
        add(HomeHotEntity(R.drawable.ic_catalogue_business, R.string.hand_account))
        add(HomeHotEntity(R.drawable.ic_catalogue_funs, R.string.other_fun))
    }

    val sIcons = mutableListOf<BindEntity>().apply {
        // The third argument is null for every binding type here.
        add(BindEntity(R.drawable.icon_phone, BindEntity.BindType.PHONE, null))
        add(BindEntity(R.drawable.icon_email, BindEntity.BindType.EMAIL, null))
        add(BindEntity(R.drawable.icon_wechat, BindEntity.BindType.WE_CHAT, null))
        add(BindEntity(R.drawable.icon_qq, BindEntity.BindType.QQ, null))
        add(BindEntity(R.drawable.icon_facebook, BindEntity.BindType.FACEBOOK, null))
        add(BindEntity(R.drawable.icon_twitter, BindEntity.BindType.TWITTER, null))
        add(BindEntity(R.drawable.icon_apple, BindEntity.BindType.APPLE, null))
    }

    val aboutUsType = mutableListOf<BindAboutUsEntity>().apply {
        add(BindAboutUsEntity(BindAboutUsEntity.BindAboutUsType.USER_AGREEMENT))
        add(BindAboutUsEntity(BindAboutUsEntity.BindAboutUsType.PRIVACY_POLICY))
        add(BindAboutUsEntity(BindAboutUsEntity.BindAboutUsType.ABOUT_US))
        // Only the current-version entry carries a value. It is read once, when this object is
        // first accessed, and is an empty string if the package lookup fails.
        add(BindAboutUsEntity(BindAboutUsEntity.BindAboutUsType.CURRENT_VERSION, AppInfoUtil.getAppVersionCode()))
    }
}
