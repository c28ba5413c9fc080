/*
 * Shared shape of text-bearing entities on top of the key from IndustryBaseEntity: size, content,
 * font, rotation angle, translation offsets, style flags and Android Layout alignment, all
 * mutable.
 */
package garsaro.aiweiwang.cn.data.entities

import android.text.Layout

interface IndustryBaseTextEntit : IndustryBaseEntity {
    var width: Float

    var height: Float

    var text: String

    var fontSize: Float

    var font: String

    var angle: Float

    var translationX: Float

    var translationY: Float

    var isFakeBoldText: Boolean

    var isDeleteLineText: Boolean

    var isUnderlineText: Boolean

    var isTextSkewX: Boolean

    var alignment: Layout.Alignment
}
