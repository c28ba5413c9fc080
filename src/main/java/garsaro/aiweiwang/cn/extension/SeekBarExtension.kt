/*
 * Each function builds a SeekBar.OnSeekBarChangeListener from lambdas, installs it on the SeekBar
 * and returns it. A SeekBar holds only one such listener, so each call replaces the one before.
 * For example, calling onProgressChanged and then onStopTrackingTouch leaves only the stop handler
 * active. To handle several events, use the three-lambda setOnSeekBarChangeListener.
 */
package garsaro.aiweiwang.cn.extension

import android.widget.SeekBar

/**
 * Every callback has a default that does nothing, so callers pass only the ones they need, usually
 * as named arguments.
 */
public fun SeekBar.setOnSeekBarChangeListener(
    onProgressChanged: (SeekBar, Int, Boolean) -> Unit = {_,_,_ ->},
    onStartTrackingTouch: (SeekBar) ->Unit = { _ -> },
    onStopTrackingTouch:(SeekBar) ->Unit = {}
   ): SeekBar.OnSeekBarChangeListener{

    return object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            onStartTrackingTouch.invoke(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onStopTrackingTouch.invoke(seekBar)
        }
    }.also {
        // This call resolves to SeekBar's own member method, because a member beats an extension
        // of the same name, so this extension does not call itself.
        setOnSeekBarChangeListener(it)
    }
}

/**
 * The action is crossinline because it runs inside the anonymous listener object and not directly
 * in the inlined body.
 */
public inline fun SeekBar.onProgressChanged(crossinline action: (SeekBar,Int, Boolean) -> Unit) =
    object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar,progress: Int, fromUser: Boolean) {
            action(seekBar,progress, fromUser)
        }
        // This callback is left empty, so the event is ignored.
        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {

        }
    }.also { setOnSeekBarChangeListener(it) }


/**
 * SeekBar滑动开始
 */
public inline fun SeekBar.onStartTrackingTouch(crossinline action: (SeekBar) -> Unit) =
    object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            action(seekBar)
        }
        override fun onStopTrackingTouch(seekBar: SeekBar) {

        }
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }
    }.also { setOnSeekBarChangeListener(it) }

/**
 * SeekBar滑动结束
 */
public inline fun SeekBar.onStopTrackingTouch(crossinline action: (SeekBar) -> Unit) =
    object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            action(seekBar)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }
    }.also { setOnSeekBarChangeListener(it) }
