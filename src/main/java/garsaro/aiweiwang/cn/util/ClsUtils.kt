/*
 * Bluetooth pairing helper: answers a pairing request for a device with a PIN by calling the
 * device class's setPin(byte[]) through reflection.
 */
package garsaro.aiweiwang.cn.util

import android.bluetooth.BluetoothDevice

object ClsUtils {
    fun setPin(btClass: Class<*>, btDevice: BluetoothDevice, pin: String): Boolean {
        val setPinMethod = btClass.getMethod("setPin", ByteArray::class.java)
        return setPinMethod.invoke(btDevice, pin.toByteArray()) as Boolean
    }
}
