/*
 * Passes soft keyboard open and close events from a SoftKeyboardStateWatcher onto the object bus.
 * It listens to the watcher only between its owner's ON_CREATE and ON_DESTROY. On each event it
 * updates the KeyBoardEntity received on "WHE" and posts that same entity on
 * "WHE_NEED_KEYBOARD_LISTENER".
 */
package garsaro.aiweiwang.cn.helper.keyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.SoftKeyboardStateWatcher

/************************************************************************************
 * description：监听软键盘打开和关闭状态
 *
 */
class SoftKeyboardWatcherHelper(
    private val softKeyboardStateWatcher: SoftKeyboardStateWatcher,
    private val statusBarHeight: Int,
    private val navigationBarHeight: Int,
    owner: LifecycleOwner
) : LifecycleObserver, SoftKeyboardStateWatcher.SoftKeyboardStateListener {


    companion object {
        /**
         * Holds the last opened keyboard height with the system bars subtracted. It is shared by
         * all instances and is not reset when the keyboard closes.
         */
        var keyBoardHeightStatic: Int = 0

    }


    /**
     * This is assigned only when an entity arrives on "WHE". A keyboard event before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultMode: KeyBoardEntity

    init {
        // Registering in init lets ON_CREATE add the keyboard listener; Lifecycle replays events
        // up to the owner's current state.
        owner.lifecycle.addObserver(this)
        observeObject(
            "WHE",
            owner,
            KeyBoardEntity::class.java
        ) {
            this@SoftKeyboardWatcherHelper.defaultMode = this
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        softKeyboardStateWatcher.removeSoftKeyboardStateListener(this)
    }

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        defaultMode.apply {
            isOpen = true
            // Example: a reported height of 1000 px, with a 60 px status bar and a 120 px
            // navigation bar, stores 820.
            keyBoardHeight = keyboardHeightInPx - statusBarHeight - navigationBarHeight
            keyBoardHeightStatic = keyBoardHeight
        }
        // defaultMode itself is passed as the payload, so receivers get the instance that was just
        // updated.
        this.defaultMode.postObject("WHE_NEED_KEYBOARD_LISTENER", defaultMode)
    }

    override fun onSoftKeyboardClosed() {
        defaultMode.apply {
            isOpen = false
            keyBoardHeight = 0
        }
        this.defaultMode.postObject("WHE_NEED_KEYBOARD_LISTENER", defaultMode)
    }


}
