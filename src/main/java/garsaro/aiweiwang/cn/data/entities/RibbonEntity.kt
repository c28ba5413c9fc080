/*
 * Ribbon item decoded from JSON and passed between components through Java serialization.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RibbonEntity(
    @SerializedName("src")
    val src: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("number")
    val number: String,
    @SerializedName("english_name")
    val english_name: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pid")
    val pid: Int
): Serializable{
    @Transient
    var isChoose = false
    @Transient
    var bitmap: Bitmap? = null
    /**
     * This value is read from the JSON key roomsId and stays 0 when that key is absent.
     */
    @SerializedName("roomsId")
    var id: Long = 0
}
