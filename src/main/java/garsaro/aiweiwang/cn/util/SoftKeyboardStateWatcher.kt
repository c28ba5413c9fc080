/*
 * Watches a root view's layouts and tells its listeners when the soft keyboard opens (with the
 * height of the window part it hides, system bars included) and when it closes. The keyboard
 * counts as open while more than 150 dp of the window is hidden.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardStateWatcher(private val activityRootView: View, context: Context) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = mutableListOf<SoftKeyboardStateListener>()
    private val openThreshold = 150 * context.resources.displayMetrics.density
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
        val heightDiff = activityRootView.rootView.height - (visibleFrame.bottom - visibleFrame.top)
        if (!isSoftKeyboardOpened && heightDiff > openThreshold) {
            isSoftKeyboardOpened = true
            listeners.toList().forEach { it.onSoftKeyboardOpened(heightDiff) }
        } else if (isSoftKeyboardOpened && heightDiff <= openThreshold) {
            isSoftKeyboardOpened = false
            listeners.toList().forEach { it.onSoftKeyboardClosed() }
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    fun removeSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.remove(listener)
    }
}
