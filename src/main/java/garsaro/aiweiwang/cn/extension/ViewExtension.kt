/*
 * Gives several views one click listener in a single call.
 */
package garsaro.aiweiwang.cn.extension

import android.view.View

fun setOnClickListenerAgency(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}
