/*
 * Holds the editable state of one text item: its content, rotation, font size and spacing, font
 * choice, style flags and an alignment code. Every field is mutable and has a default, so a new
 * item starts with a localized placeholder text read through App.CONTEXT and a font size of 4.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App

const val MIN_FONT_SIZE = 1f
const val MAX_FONT_SIZE = 12f
/**
 * The default fontSize is MIN_FONT_SIZE + 3 * STEP_SIZE, which is 1 + 3 * 1 = 4.
 */
const val STEP_SIZE = 1f

/**
 * 文字 输入数据模型
 */
data class CharacterEntity(
    /**
     * 文本内容
     */
    var text: String = App.CONTEXT.resources.getString(R.string.double_click_to_modify),
    /**
     * 角度
     */
    var angle: Float = 0f,
    /**
     * 字体大小
     */
    var fontSize: Float = MIN_FONT_SIZE + 3 * STEP_SIZE,
    /**
     * 文字间距
     */
    var textSpacing: Float = 0f,
    /**
     * 行距
     */
    var lineSpacing: Float = 0f,
    /**
     * 间距
     */
    var interval: Float = 1f,

    /**
     * 字体名称
     */
    var fontFamily: String? = null,
    /**
     * 字体文件名称
     */
    var fileName: String? = null,
    /**
     * 是否加粗
     */
    var isBold: Boolean = false,
    /**
     * 是否倾斜
     */
    var isItalic: Boolean = false,
    /**
     * 是否有下划线
     */
    var isUnderline: Boolean = false,
    /**
     * 是否中间是否有划线(删除线)
     */
    var deleteline: Boolean = false,
    /**
     * 文字对齐
     */
    var alignment: Int = 0
) {
}
