/*
 * Shows and hides the soft keyboard for a view or an activity, and tells whether it is showing,
 * judged by how much of the activity's window the keyboard covers.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, 0)
    }

    /**
     * Does nothing for a null view, such as a fragment's view after it is destroyed.
     */
    fun hideSoftInput(view: View?) {
        if (view == null) return
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(activity: Activity) {
        hideSoftInput(activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * Visible when the part of the window hidden below the visible frame is taller than 150 dp,
     * more than the status and navigation bars take.
     */
    fun isSoftInputVisible(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val visibleFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val hiddenHeight = decorView.rootView.height - visibleFrame.bottom
        return hiddenHeight > 150 * activity.resources.displayMetrics.density
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
