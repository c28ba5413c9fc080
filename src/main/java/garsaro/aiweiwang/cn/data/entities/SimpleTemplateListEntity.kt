/*
 * Models one page of a template list as Gson reads it from JSON, with @SerializedName mapping
 * snake_case keys onto camelCase fields. The page and each nested Data item are both Serializable,
 * so a whole page can be passed on as one object.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * hnlist has no annotation, so Gson matches it only to a key spelled hnlist. perPage is a String,
 * while the other page counts are Int.
 */
data class SimpleTemplateListEntity(
    var hnlist : List<HNTemplateListEntity>? = null,
    /**
     * 当前页码
     */
    @SerializedName("current_page")
    val currentPage: Int,
    /**
     * 模板信息的列表
     */
    val data: List<Data>,

    /**
     * 页码总数
     */
    @SerializedName("last_page")
    val lastPage: Int,

    /**
     * 每页个数
     */
    @SerializedName("per_page")
    val perPage: String,

    /**
     * 模板总数
     */
    val total: Int
) : Serializable {
    /**
     * The canvas sizes, pid and type are strings, while id, time, userId and like are Int.
     */
    data class Data(
        /**
         * 图像
         */
        val avatar: String,
        /**
         * Height
         */
        @SerializedName("canvas_height")
        val canvasHeight: String,
        /**
         * Width
         */
        @SerializedName("canvas_width")
        val canvasWidth: String,
        /**
         * 创建日期
         */
        val date: String,
        /**
         * 文件id，uniqueid
         */
        val id: Int,
        /**
         * 画册名字
         */
        val name: String,
        /**
         * 源图
         */
        @SerializedName("src_img")
        val src_img: String,
        /**
         * 时间
         */
        val time: Int,
        @SerializedName("user_id")
        val userId: Int,
        /**
         * 用户名字
         */
        @SerializedName("user_nickname")
        val userNickname: String,

        @SerializedName("pid")
        val pid: String,

        @SerializedName("type")
        val type: String,

        val like: Int
    ) : Serializable

}
