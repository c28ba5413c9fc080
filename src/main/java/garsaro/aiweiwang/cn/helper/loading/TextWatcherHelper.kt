/*
 * TextWatcher base for listeners that only react to onTextChanged: the before and after
 * callbacks do nothing, and subclasses implement onTextChanged.
 */
package garsaro.aiweiwang.cn.helper.loading

import android.text.Editable
import android.text.TextWatcher

abstract class TextWatcherHelper : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
