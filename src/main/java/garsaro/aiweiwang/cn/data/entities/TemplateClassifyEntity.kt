/*
 * A Serializable category node whose optional categories list nests more nodes of the same type.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class TemplateClassifyEntity (
        var isSelected:Boolean,
        val id:Int,
        val name:String,
        val sort:Int,
        val src:String,
        val count:Int,
        var categories:List<TemplateClassifyEntity>?,
        val templates_language_name:String
           ):Serializable {
    /**
     * This replaces the data class's generated field listing with an empty string.
     */
    override fun toString(): String {
        return ""
    }
}
