/*
 * Runs on the main looper and passes each message, with its what code and the fragment, to the
 * subclass's three-argument handleMessage.
 */
package garsaro.aiweiwang.cn.base.handler

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

abstract class BaseFragmentHandler<T : Fragment>(fragment: T) : Handler(Looper.getMainLooper()) {
    var fragment: T = fragment
    private val mWeakReference: WeakReference<T> = WeakReference(this.fragment)
    override fun handleMessage(msg: Message) {
        // Only while the fragment is still there and not being removed; otherwise the message is
        // just logged and dropped.
        if (mWeakReference.get() != null && !mWeakReference.get()!!.isRemoving) {
            handleMessage(msg, msg.what, mWeakReference.get()!!)
        } else {
            Logger.i("Fragment is gone")
        }
    }

    abstract fun handleMessage(msg: Message, what: Int, t: T)
}
