/*
 * Data-binding adapter that sets whether a view is enabled.
 */
package garsaro.aiweiwang.cn.util

import android.view.View
import androidx.databinding.BindingAdapter

object BindMethod {
    @JvmStatic
    @BindingAdapter("enable")
    fun setEnable(view: View, enable: Boolean) {
        view.isEnabled = enable
    }
}
