/*
 * Adapts TextWatcher to optional lambdas: each overridden callback invokes its stored lambda if
 * one was registered and does nothing otherwise. The same-named functions that take a lambda
 * register it. Each callback has a single slot, so a later call replaces the earlier lambda.
 */
package garsaro.aiweiwang.cn.ui.view.frame

import android.text.Editable
import android.text.TextWatcher

/**
 * EditText Dsl in Kotlin
 */
class TextWatcherDsl : TextWatcher {

    /**
     * Null until registered; the TextWatcher overrides call it through ?.invoke, so an unset
     * callback is skipped.
     */
    private var afterTextChanged: ((s: Editable?) -> Unit)? = null
    private var beforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? =
        null
    private var onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    fun afterTextChanged(after: (Editable?) -> Unit) {
        afterTextChanged = after
    }

    fun beforeTextChanged(before: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChanged = before
    }

    fun onTextChanged(onChanged: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChanged = onChanged
    }
}
