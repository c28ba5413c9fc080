/*
 * Holds one banner item mapped from JSON keys by Gson, each parsed field nullable with a null
 * default; Serializable so it can be passed whole.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerEntity(
    @SerializedName("content")
    val content: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    val bannerId: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("list_order")
    val listOrder: Int? = null,

    @SerializedName("slide_id")
    val slideId: Int? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("url")
    val url: String? = null
) : Serializable {
    /**
     * Not a constructor field, so equals and hashCode ignore it; Gson reads it from cacheFixedId.
     */
    @SerializedName("cacheFixedId")
    var id = 0
}
