/*
 * Holds a print template as mutable, nullable properties: canvas size, background, times, a
 * preview image and a list of elements. Each Element carries its own size, position, angle, text
 * styling, content and source settings, and may nest a list of FormModel values. Every property
 * starts as null and there are no constructor arguments, so an instance can be created empty and
 * filled one field at a time. Any value that is never set stays null, so readers must handle null
 * on every field.
 */
package garsaro.aiweiwang.cn.data.entities

class PrintTemplateEntity {
    var background: String? = null;
    var canvasHeight: Int? = null;
    var canvasWidth: Int? = null;
    var printTime: Int? = null;
    var saveTime: Int? = null;
    var previewImg: String? = null;
    /**
     * A null list and an empty list are different states here, so callers should check for both.
     */
    var element: MutableList<Element>? = null;

    /**
     * Element is a plain class rather than a data class, so two elements with equal fields still
     * compare by identity and get no generated copy or toString.
     */
    class Element{
        var height: Int? = null;
        var width: Int? = null;
        var tag: String? = null;
        var fontFamily: String? = null;
        var fontWeight: Int? = null;
        var textAlignment: Int? = null;
        var sizeFont: Int? = null;
        var underline: Int? = null;
        var deleteLine: Int? = null;
        var spacing: Int? = null;
        var step: Int? = null;
        var type: String? = null;
        var excelName: String? = null;
        var excelContent: String? = null;
        var excelNumberInteger: Int? = null;
        var iconImg: String? = null;
        var timestamp: String? = null;
        var fontStyle: Int? = null;
        var coarseLine: String? = null;
        var dottedLine: String? = null;
        var left: Int? = null;
        var top: Int? = null;
        var angle: Int? = null;
        var content: String? = null;
        var shape: String? = null;
        var encoding: String? = null;
        var dateFormat: String? = null;
        var initialize: Int? = null;
        var dataOrigin: Int? = null;
        var filter: Int? = null;
        var isShowContent: Int? = null;
        /**
         * Nests another level of styled cells inside this element; null when none have been set.
         */
        var formModel: MutableList<FormModel>? = null;

        /**
         * FormModel is immutable and compared by value. Every parameter defaults to null, so
         * FormModel() is valid. It repeats many Element fields but has no left, top, angle or
         * shape.
         */
        data class FormModel(
            val content: String? = null,
            val dataOrigin: Int? = null,
            val deleteLine: Int? = null,
            val excelContent: String? = null,
            val excelName: String? = null,
            val excelNumberInteger: Int? = null,
            val fontFamily: String? = null,
            val fontStyle: Int? = null,
            val fontWeight: Int? = null,
            val height: Int? = null,
            val initialize: Int? = null,
            val sizeFont: Int? = null,
            val spacing: Int? = null,
            val step: Int? = null,
            val tag: String? = null,
            val textAlignment: Int? = null,
            val type: String? = null,
            val underline: Int? = null,
            val width: Int? = null,
        )
    }
}
