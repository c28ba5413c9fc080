/*
 * Contract for entities carrying a font name as a mutable String.
 */
package garsaro.aiweiwang.cn.data.entities

interface IndustryBaseFontEntity {
    var fontName: String
}
