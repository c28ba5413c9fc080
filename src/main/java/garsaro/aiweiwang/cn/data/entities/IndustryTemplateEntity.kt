package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

/**
 * @description 模板数据实体类
 */
class IndustryTemplateEntity(val id: Int,
                             val json: String,
                             val name: String,
                             val pid: String,
                             val sort: Int,
                             val src: String,
                             @SerializedName("canvas_width")
                             val canvas_width: String,
                             @SerializedName("canvas_height")
                             val canvas_height: String,
                             @SerializedName("pattern")
                             val pattern: String,
                             @SerializedName(value = "srcImg",alternate = ["src_img"])
                             val srcImg: String,
                             @SerializedName("bgimg")
                             val bgimg: String,
                             @SerializedName("user_id")
                             val user_id: Int
)
