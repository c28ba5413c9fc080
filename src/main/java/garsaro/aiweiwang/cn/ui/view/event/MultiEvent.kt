/*
 * Contract for layouts that snapshot themselves as an IndustryElement and accept a font source.
 */
package garsaro.aiweiwang.cn.ui.view.event

import garsaro.aiweiwang.cn.data.entities.IndustryElement

interface MultiEvent {
    fun generateParameter(): IndustryElement

    fun setFont(fontSrc: String)
}
