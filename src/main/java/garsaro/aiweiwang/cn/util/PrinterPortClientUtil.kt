/*
 * Singleton that builds the BYPrintPort and is that port's only listener. Each connection event
 * stores a status name and a connected flag, pushes them to every registered callback, and posts
 * the same status name as a PRINTER_ON_CONNECTED_STATUS_CHANGE event. Print replies from the
 * printer are turned into PRINT_NEXT events. invoke(context) must run before mPrinterPort is read,
 * since that field is lateinit.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import com.welvelin.sdk.BYPrintPort
import com.welvelin.sdk.OnPrinterListener
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.extension.postObject

object PrinterPortClientUtil :
    PrinterListenerStatus,
    OnPrinterListener {
    /**
     * A set, so registering the same callback twice has no extra effect; callbacks are notified in
     * the order they were first added.
     */
    private val mPrinterListenerStatusCallBack = mutableSetOf<PrinterListenerStatusCallBack>()
    override fun registered(printerListener: PrinterListenerStatusCallBack,isNotice: Boolean) {
        mPrinterListenerStatusCallBack.add(printerListener)
        // With isNotice, a new listener immediately gets the last known status, so it does not
        // wait for the next event.
        if (isNotice)
            printerListener.callConnectionStatus(mStatusDetailed, mConnectStatus)
    }

    override fun unregistered(printerListener: PrinterListenerStatusCallBack) {
        mPrinterListenerStatusCallBack.remove(printerListener)
    }

    override fun notifyAllListener() {
        mPrinterListenerStatusCallBack.forEach {
            it.callConnectionStatus(mStatusDetailed, mConnectStatus)
        }
    }

 /**
  * Assigned only by invoke; reading it first throws UninitializedPropertyAccessException.
  */
 lateinit    var mPrinterPort: BYPrintPort
    /**
     * Until the port reports anything, listeners see a disconnected status.
     */
    private var mStatusDetailed = "PRINTER_ON_DISCONNECTED"
    private var mConnectStatus = false
    override fun onConnected() {
        Logger.i("打印机状态 - > 连接成功")
        mStatusDetailed = "PRINTER_ON_CONNECTED"
        mConnectStatus = true
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ON_CONNECTED")
    }

    override fun onConnectedFail(errorCode: Int) {
        Logger.i("打印机状态 - > 连接失败")
        mStatusDetailed = "PRINTER_ON_CONNECTED_FAIL"
        mConnectStatus = false
        notifyAllListener()
        // The raw error code goes out on its own SHOWERROR event, besides the status change.
        postObject("SHOWERROR", errorCode)
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ON_CONNECTED_FAIL")
    }

    override fun ondisConnected() {
        Logger.i("打印机状态 - > 断开连接")
        mStatusDetailed = "PRINTER_ON_DISCONNECTED"
        mConnectStatus = false
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ON_DISCONNECTED")
    }

    override fun ondisConnectedFail() {
        Logger.i("打印机状态 - > 断开连接失败")
        mStatusDetailed = "PRINTER_DISCONNECTED_FAIL"
        mConnectStatus = false
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_DISCONNECTED_FAIL")
    }

    override fun onAbnormaldisconnection() {
        Logger.i("打印机状态 - > 打印机异常断开")
        mStatusDetailed = "PRINTER_ABNORMAL_DISCONNECTION"
        mConnectStatus = false
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ABNORMAL_DISCONNECTION")
    }

    override fun onsateOFF() {
        Logger.i("打印机状态 - > 蓝牙关闭")
        mStatusDetailed = "PRINTER_ON_SATE_OFF"
        mConnectStatus = false
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ON_SATE_OFF")
    }

    override fun onsateOn() {
        Logger.i("打印机状态 - > 蓝牙开启")
        mStatusDetailed = "PRINTER_ON_SATE_ON"
        // Bluetooth turning on does not mean a printer is linked, so the flag stays false.
        mConnectStatus = false
        notifyAllListener()
        postObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", "PRINTER_ON_SATE_ON")
    }

    /**
     * Low-voltage, out-of-paper, overheat and open-cover events are ignored and change no status.
     */
    override fun onLowVal() {
    }

    override fun onOutPaper() {
    }

    override fun onOverHeat() {
    }

    override fun onOpenCover() {
    }

    override fun onReceivePrint(bytes: ByteArray?) {
        bytes?.let {
            println("打印结果size --${it.size}")
            println("打印结果 --${it[0].toInt()}")
            // A single-byte reply of 170 or -86 posts PRINT_NEXT with 1; a two-byte reply starting
            // with 79 posts PRINT_NEXT with 2; any other reply is only printed.
            if (it.size == 1) {
                if (it[0].toInt() == 170 || it[0].toInt() == -86) {
                    it.postObject("PRINT_NEXT", 1)
                }
            } else if (it.size == 2) {
                if (it[0].toInt() == 79)
                    it.postObject("PRINT_NEXT", 2)
            }
        }
    }

    /**
     * Each call builds a new port with this object as listener and replaces the stored one.
     */
    operator fun invoke(context: Context): BYPrintPort {
        mPrinterPort = BYPrintPort(context, this)
        return mPrinterPort
    }
}
