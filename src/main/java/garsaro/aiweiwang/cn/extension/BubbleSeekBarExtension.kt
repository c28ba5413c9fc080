/*
 * Lets Kotlin lambdas react to a BubbleSeekBar's progress changes. Each function wraps its lambda
 * in an anonymous OnProgressChangedListenerAdapter that overrides only onProgressChanged. It
 * registers that adapter on the receiver and returns the same instance to the caller.
 */
package garsaro.aiweiwang.cn.extension

import android.widget.SeekBar
import garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar

/**
 * Every lambda defaults to a no-op, so a call with no arguments still installs a listener, one
 * that ignores each progress change.
 */
fun BubbleSeekBar.setOnSeekBarChangeListener(
        onProgressChanged: (seekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) -> Unit = { _, _, _, _ -> },
        @Suppress("UNUSED_PARAMETER")
        onStartTrackingTouch: (seekBar: SeekBar) -> Unit = {},
        @Suppress("UNUSED_PARAMETER")
        onStopTrackingTouch: (seekBar: SeekBar) -> Unit = {}): BubbleSeekBar.OnProgressChangedListenerAdapter {
    val seekBarChangeListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {

        override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
            // The bar, both progress values and fromUser are forwarded unchanged and in the same
            // order.
            onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser)
        }
    }
    // The adapter is registered before it is returned, so it is already active when the caller
    // receives it.
    setOnProgressChangedListener(seekBarChangeListener)
    return seekBarChangeListener
}

/**
 * Same wiring as above, but the single required lambda allows trailing-lambda syntax, e.g.
 * bar.onProgressChanged { _, p, _, _ -> }.
 */
fun BubbleSeekBar.onProgressChanged(action: (seekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) -> Unit): BubbleSeekBar.OnProgressChangedListenerAdapter {
    val seekBarChangeListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {

        override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
            action(bubbleSeekBar, progress, progressFloat, fromUser)
        }
    }
    setOnProgressChangedListener(seekBarChangeListener)
    return seekBarChangeListener
}
