/*
 * Calling BluetoothClientUtil(context) builds a new BluetoothClient each time and caches the
 * latest in mBluetoothClient.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import com.inuker.bluetooth.library.BluetoothClient

object BluetoothClientUtil {
    lateinit var mBluetoothClient: BluetoothClient
    operator fun invoke(context: Context): BluetoothClient {
        mBluetoothClient = BluetoothClient(context)
        return mBluetoothClient
    }
}
