/*
 * The new text of the selected text element, posted from the text input under
 * CHARACTER_CHANGE_KEY.
 */
package garsaro.aiweiwang.cn.data.entities

data class EditFontChange(val text: String)
