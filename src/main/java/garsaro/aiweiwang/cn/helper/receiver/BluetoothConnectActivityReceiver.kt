/*
 * Receives broadcasts and acts only on Bluetooth pairing requests. For those, it stops the ordered
 * broadcast from reaching later receivers. It then passes the requesting device, its class and the
 * pin field to ClsUtils.setPin.
 */
package garsaro.aiweiwang.cn.helper.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import garsaro.aiweiwang.cn.util.ClsUtils

/**
 * Answers Bluetooth pairing requests with a fixed PIN.
 */
class BluetoothConnectActivityReceiver : BroadcastReceiver() {
    private val pin = "0000"
    override fun onReceive(context: Context?, intent: Intent) {
        if (BluetoothDevice.ACTION_PAIRING_REQUEST == intent.action) {
            val device =
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            try {
                // Aborting comes before setPin, so later receivers lose the request even if setPin
                // or device!! then throws. A missing device extra fails at device!!, and the catch
                // only prints it.
                abortBroadcast()
                ClsUtils.setPin(device!!.javaClass, device, pin)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
