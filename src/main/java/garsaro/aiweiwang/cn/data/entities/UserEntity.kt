/*
 * Holds a user record that Gson maps from JSON, each field bound to its snake_case key.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

data class UserEntity(

    @SerializedName("id") val id: Int,
    @SerializedName("user_email") var user_email: String = "",
    @SerializedName("avatar") var avatar: String,
    @SerializedName("user_nickname") var user_nickname: String,
    @SerializedName("login_type") var login_type: String,
    @SerializedName("open_id") var open_id: String = ""

)
