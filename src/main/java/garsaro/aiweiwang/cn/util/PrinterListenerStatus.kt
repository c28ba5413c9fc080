/*
 * Contract for holding printer connection listeners: add, remove and broadcast the current status.
 */
package garsaro.aiweiwang.cn.util

interface PrinterListenerStatus {
    fun registered(printerListener: PrinterListenerStatusCallBack, isNotice: Boolean = true)
    fun unregistered(printerListener: PrinterListenerStatusCallBack)
    fun notifyAllListener()
}
