/*
 * Tells single clicks from double clicks on provider items. Each click first passes through
 * checkClickIsSameItem, which counts clicks and remembers the position of the first one. The first
 * click also posts a delayed message to a main-looper Handler. When that message arrives 500 ms
 * later, the click count decides between singleClick and doubleClick, and then the count is reset.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity

abstract class DoubleClickItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    open var clickTimes: Int = 0//记录点击的次数
    /**
     * Created lazily on first use and bound to the main looper. It holds the provider only through
     * a weak reference.
     */
    open val touchEventHandler: TouchEventHandler by lazy {
        TouchEventHandler(Looper.getMainLooper(), this@DoubleClickItemProvider)
    }

    open var mFirstClickPosition = -1//第一次点击位置

    /**
     * 双击或者单击
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        val characterEntity: CharacterEntity = data.characterEntity
        if (!checkClickIsSameItem(characterEntity, position)) return
        // Only one message is pending at a time, and later clicks inside the window just raise
        // clickTimes. For example, two clicks on position 3 within 500 ms leave clickTimes at 2,
        // so doubleClick fires.
        if (!touchEventHandler.hasMessages(CLICK_MODE)) {
            val message = touchEventHandler.obtainMessage()
            message.what = CLICK_MODE
            touchEventHandler.sendMessageDelayed(message, CLICK_TIME_AGAIN)
        }
    }

    /**
     * 检查是否是同一个item
     */
    private fun checkClickIsSameItem(
        characterEntity: CharacterEntity,
        position: Int
    ): Boolean {
        clickTimes++
        if (clickTimes == 1) {
            mFirstClickPosition = position
        }
        // A second click on a different position, such as 3 then 5, resets the count and cancels
        // the pending message, so no callback runs for either click.
        if (clickTimes >= 2 && mFirstClickPosition != position) {//如果点击的不是同一个item
            clickTimes = 0
            touchEventHandler.removeMessages(CLICK_MODE)
            return false
        }
        return true
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Drops any pending decision once a row leaves the window.
        touchEventHandler.removeMessages(CLICK_MODE)
        clickTimes = 0
    }

    abstract fun singleClick(weakReference: WeakReference<DoubleClickItemProvider>)

    abstract fun doubleClick(weakReference: WeakReference<DoubleClickItemProvider>)

    class TouchEventHandler(looper: Looper, view: DoubleClickItemProvider) : Handler(looper) {
        private var weakReference: WeakReference<DoubleClickItemProvider> = WeakReference<DoubleClickItemProvider>(view)
        override fun handleMessage(msg: Message) {
            Logger.i("成功收到消息 = " + msg.what)
            if (SINGLE_CLICK == weakReference.get()!!.clickTimes) {
                weakReference.get()!!
                    .singleClick(weakReference)
            } else if (DOUBLE_CLICK <= weakReference.get()!!.clickTimes) {
                weakReference.get()!!
                    .doubleClick(weakReference)
            }
            // Resetting after every decision makes the next click open a new window.
            weakReference.get()!!.clickTimes = 0
        }
    }

    companion object {
        const val CLICK_TIME_AGAIN = 500L //可能会双击的间隔
        const val CLICK_MODE = 0//单双击模式
        const val SINGLE_CLICK = 1//单击的变量值
        const val DOUBLE_CLICK = 2//双击的变量值
    }

}
