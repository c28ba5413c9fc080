package garsaro.aiweiwang.cn.ui.category

import com.google.gson.annotations.SerializedName

/**
 * 模板使用者实体类
 */
data class TemplateListWithUseEntity(
    val u_id: Int,
    @SerializedName(value = "user_nickname")
    var user_nickname: String,
    @SerializedName(value = "avatar")
    var avatar: String,
    var saveTime: Long = -1,
    var printTime: Long = -1,
    var remote_src: String? = null,
    var local_src:String?=null,
    var template_id:Long
)
