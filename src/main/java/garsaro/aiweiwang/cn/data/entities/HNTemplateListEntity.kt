/*
 * Holds one template listing with its author, text, image fields and counters, and is Serializable
 * so it can be written with Java serialization; only collect and size can change after creation.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class HNTemplateListEntity(
    val user_nickname: String,
    val avatar: String,
    val updatetime: String,
    val id: Int,
    val title: String,
    val content: String,
    val pic: String,
    val img1: String,
    val img2: String,
    val img3: String,
    val img4: String,
    val user_id: Int,
    val tid: Int,
    val type: Int,
    val sort: Int,
    val hot: Int,
    val language: Int,
    var collect:Int,
    var size:String
): Serializable
