/*
 * Holds a timestamp and its display format, plus the size, rotation, offset and text-style fields
 * that the text-entity base type requires.
 */
package garsaro.aiweiwang.cn.data.entities

import android.text.Layout

/**
 * Callers must give time, format, key, size and text; the rest default to no rotation or offset
 * and plain 10f text.
 */
data class IndustryDate(
    var time: Long,
    var dateFormat: DateFormat,
    override var key: Long,
    override var width: Float,
    override var height: Float,
    override var angle: Float = 0f,
    override var translationX: Float = 0f,
    override var translationY: Float = 0f,
    override var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    override var fontSize: Float = 10f,
    override var font: String = "系统默认",
    override var isDeleteLineText: Boolean = false,
    override var isTextSkewX: Boolean = false,
    override var isUnderlineText: Boolean = false,
    override var isFakeBoldText: Boolean = false,
    override var text: String
) : IndustryBaseTextEntit
