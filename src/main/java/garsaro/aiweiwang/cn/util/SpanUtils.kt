/*
 * Builds a TextView's text from appended segments: each style call (foreground colour, click
 * span) applies to the segment appended last. create() sets the built text on the view; a click
 * span also gives the view a LinkMovementMethod so the span receives taps.
 */
package garsaro.aiweiwang.cn.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    private var segmentStart = 0

    fun append(text: CharSequence): SpanUtils {
        segmentStart = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils {
        builder.setSpan(ForegroundColorSpan(color), segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        builder.setSpan(clickSpan, segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }

    companion object {
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
