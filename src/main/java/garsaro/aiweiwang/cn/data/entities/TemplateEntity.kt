/*
 * Holds a print template: canvas size, border and background image URLs, owner and remote ids,
 * save and print times, and an ordered list of elements, each a Template with position, size,
 * rotation and text, barcode or image settings. Gson maps the annotated fields to and from JSON,
 * while the unannotated ones (userID, remoteId, local_src, remote_src, bitmap, localId) carry
 * local state. A custom equals decides whether two templates show the same content, and hashCode
 * mixes only the fields that equals always compares.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.ObjectUtils

/**
 * Only canvasWidth and canvasHeight have no default, so every construction must supply them;
 * userID starts at -1 until set.
 */
data class TemplateEntity(
    @Expose @SerializedName("pid") var pid: Int? = null,
    @Expose @SerializedName("paper_type") var paper_type: Int? = null,
    @Expose @SerializedName("borderImageurl") var borderImageurl: String? = null,
    @Expose @SerializedName("bgImageurl") var bgImageurl: String? = null,
    var userID: Long = -1,
    @Expose @SerializedName("saveTime") var saveTime: String? = null,
    @Expose @SerializedName("printTime") var printTime: String? = null,
    var remoteId: String? = null,
    @Expose @SerializedName("canvasWidth") var canvasWidth: Float,
    @Expose @SerializedName("canvasHeight") var canvasHeight: Float,
    var remote_src: String? = null,
    var local_src: String? = null,
    @Expose @SerializedName("img_src") var img_src: String? = null
) {
    /**
     * Declared in the body rather than the constructor, so the data-class copy, toString and
     * componentN functions leave this bitmap out.
     */
    var bitmap: Bitmap? = null

    /**
     * Also a body property, so copy() starts a new instance with localId 0 instead of carrying it
     * over.
     */
    var localId: Long = 0

    /**
     * Read from the JSON key "element"; list order is significant because equals compares elements
     * by index.
     */
    @Expose
    @SerializedName("element")
    var element: List<Template>? = null

    // Same canvas (width compared as whole units), remote id, user and border;
    // when both sides have elements, their visible properties must match too.
    override fun equals(other: Any?): Boolean {
        // Anything that is not a TemplateEntity, null included, goes to Any.equals at the end and
        // so compares unequal.
        if (other is TemplateEntity) {
            // Width is truncated toward zero, so widths 58.9 and 58.2 both give 58 and match,
            // while heights must be exactly equal. If either remoteId is null, flag is false.
            val obj = other as TemplateEntity?
            var flag = canvasWidth.toInt() == obj!!.canvasWidth.toInt() &&  canvasHeight == obj.canvasHeight
                    && remoteId != null && obj.remoteId != null && remoteId == obj.remoteId
                    && userID == obj.userID
            // Compared with ==, so two null border URLs count as equal.
            if(borderImageurl != obj.borderImageurl){
                flag = false
            }
            // Elements are checked only when both lists are non-empty. A template with three
            // elements still equals one whose list is null or empty if the fields above match.
            if (flag && (element != null && element!!.size > 0) && (obj.element != null && obj.element!!.size > 0)) {
                // Lists of different lengths are unequal; the null checks repeat what the outer
                // condition already ensures.
                flag = if (element == null || obj.element == null || element!!.size != obj.element!!.size) {
                    false
                } else {
                    // ObjectUtils.notEqual treats two nulls as equal. x, y, id, timeMillis,
                    // img_src, spacing and the ids are not compared, so moving an element does not
                    // change the result.
                    for (i in 0 until element!!.size) {
                        if (ObjectUtils.notEqual(element!![i].type, obj.element!![i].type) || ObjectUtils.notEqual(element!![i].angle,
                                obj.element!![i].angle) || ObjectUtils.notEqual(element!![i].content, obj.element!![i].content)
                            || ObjectUtils.notEqual(element!![i].barCodeCode,
                                obj.element!![i].barCodeCode) || ObjectUtils.notEqual(element!![i].dottedLineMargin,
                                obj.element!![i].dottedLineMargin) || ObjectUtils.notEqual(element!![i].height,
                                obj.element!![i].height) || ObjectUtils.notEqual(
                                element!![i].width,
                                obj.element!![i].width
                            )
                            || ObjectUtils.notEqual(element!![i].ratio, obj.element!![i].ratio) || ObjectUtils.notEqual(
                                element!![i].src,
                                obj.element!![i].src
                            )
                            || ObjectUtils.notEqual(element!![i].fontSize,
                                obj.element!![i].fontSize) || ObjectUtils.notEqual(element!![i].time_format,
                                obj.element!![i].time_format) || ObjectUtils.notEqual(element!![i].fontFamily,
                                obj.element!![i].fontFamily)
                            || ObjectUtils.notEqual(element!![i].fontStyle,
                                obj.element!![i].fontStyle) || ObjectUtils.notEqual(element!![i].fontWeight,
                                obj.element!![i].fontWeight) || ObjectUtils.notEqual(element!![i].underline,
                                obj.element!![i].underline) || ObjectUtils.notEqual(element!![i].deleteline,
                                obj.element!![i].deleteline) || ObjectUtils.notEqual(element!![i].alignment,
                                obj.element!![i].alignment) || ObjectUtils.notEqual(element!![i].bitmap,
                                obj.element!![i].bitmap)
                        ) {
                            // Returns at the first mismatching element without checking the rest.
                            return false
                        }
                    }
                    true
                }
            }
            return flag
        }
        return super.equals(other)
    }

    /**
     * Builds the hash by multiplying the running value by 31 and adding each field, with 0
     * standing in for a null field.
     */
    override fun hashCode(): Int {
        // Width is truncated toward zero, as in equals.
        var result = canvasWidth.toInt()
        result = 31 * result + (borderImageurl?.hashCode() ?: 0)
        result = 31 * result + userID.hashCode()
        result = 31 * result + (remoteId?.hashCode() ?: 0)
        // toBits turns the float into its raw IEEE 754 bits; -0.0 is mapped to 0.0 first because
        // equals treats them as the same height.
        result = 31 * result + (if (canvasHeight == 0f) 0f else canvasHeight).toBits()
        // Elements are left out because equals ignores them when either list is null or empty.
        return result
    }

    /**
     * A frame image given only by its src.
     */
    data class Frame(
        @Expose @SerializedName("src") var src: String
    )

    /**
     * A ribbon entry: number, type code, display name and image src.
     */
    data class Ribbon(
        @Expose @SerializedName("number") var number: String,
        @Expose @SerializedName("type") var type: Int,
        @Expose @SerializedName("name") var name: String,
        @Expose @SerializedName("src") var src: String
    )

    data class Template(

        var template_id: Long? = null,

        @Expose @SerializedName("type") var type: String? = null,

        @Expose @SerializedName("angle") var angle: Int? = null,

        @Expose @SerializedName("content") var content: String? = null,

        @Expose @SerializedName("timeMillis") var timeMillis: Long? = null,

        @Expose @SerializedName("barCodeCode") var barCodeCode: String? = null,

        @Expose @SerializedName("dottedLineMargin") var dottedLineMargin: Float? = null,

        @Expose @SerializedName("height") var height: Float? = null,

        @Expose @SerializedName("width") var width: Float? = null,

        @Expose @SerializedName("x") var x: Float? = null,

        @Expose @SerializedName("y") var y: Float? = null,

        @Expose @SerializedName("ratio") var ratio: Float? = null,

        @Expose @SerializedName("id") var id: Int? = null,

        @Expose @SerializedName("pid") var pid: Int? = null,

        @Expose @SerializedName("src") var src: String? = null,

        var local_src: String? = null,

        @Expose @SerializedName("img_src") var img_src: String? = null,

        @Expose @SerializedName("fontSize") var fontSize: Float? = null,

        @Expose var textSpaceing: Float? = null,

        @Expose var lineSpacing: Float? = null,

        @Expose @SerializedName("time_format") var time_format: String? = null,

        @Expose @SerializedName("fontFamily") var fontFamily: String? = null,

        @Expose var fontWeight: String? = null,

        @Expose var fontStyle: String? = null,

        @Expose var alignment: String? = null,

        @Expose var underline: String? = null,

        @Expose var deleteline: String? = null,

        var bitmap: Bitmap? = null

    ) {

        // Declared in the body, so it is left out of this class's generated equals, hashCode and
        // copy.
        var template_element_id: Long = 0

    }
}
