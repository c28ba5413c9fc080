/*
 * Describes one font entry: id, name, source, download state and optional metadata strings.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class FontsEntity(
        var id:Int,
        var name:String,
        var src:String,
        var fontStatus: FontStatus,
        override var isChoose:Boolean = false,
        var md5:String? = null,
        var size:String? = null,
        var font_img : String? = null
        ):Serializable,BaseSelectorEntity
