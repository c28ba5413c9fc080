/*
 * Gson maps a JSON user-profile response onto these properties. ret is the only integer field, and
 * every other value is read as a string.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

data class QQUserInfoEntity(
    val figureurl: String,
    @SerializedName("figureurl_1")
    val figureurl1: String,
    @SerializedName("figureurl_2")
    val figureurl2: String,
    @SerializedName("figureurl_qq_1")
    val figureurlQq1: String,
    @SerializedName("figureurl_qq_2")
    val figureurlQq2: String,
    val gender: String,
    @SerializedName("is_yellow_vip")
    val isYellowVip: String,
    @SerializedName("is_yellow_year_vip")
    val isYellowYearVip: String,
    val level: String,
    val msg: String,
    val nickname: String,
    val ret: Int,
    val vip: String,
    @SerializedName("yellow_vip_level")
    val yellowVipLevel: String
)
