/*
 * Wraps a text layout alignment, defaulting to ALIGN_NORMAL when omitted.
 */
package garsaro.aiweiwang.cn.data.entities

import android.text.Layout

data class FontTextAlignDate(var alignment:Layout.Alignment = Layout.Alignment.ALIGN_NORMAL)
