/*
 * Consumer printer details: the screen shows the connected machine's versions and model, and
 * its disconnect row drops the app's printer link (a shadow Bluetooth socket), which the port
 * listener reports as disconnected, and closes the screen.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.content.Intent
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.util.PrinterListenerStatusCallBack
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Builds PrinterDetailsActivity with a parcelled machine, then connects the shared printer port
 * and checks what the disconnect row does to it.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterDetailsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun detailsShowMachineAndDisconnectDropsTheLink() {
        // The arguments this test relies on are model "M1" and the versions "V1.0.0" and "V2.1".
        // The remaining numbers are only constructor arguments.
        val machine = MachineEntity.PidArray(
            "M1", "M1", 0, "", "V1.0.0", "V2.1", 10, 48, 40, 10, 200, 30,
            1, 10, 3, 1, 5, 3, 1, 15, 8
        )
        // The cast selects the Parcelable overload of putExtra, and the machine travels under the
        // key "mMachine".
        val intent = Intent(App.CONTEXT, PrinterDetailsActivity::class.java).putExtra("mMachine", machine as android.os.Parcelable)
        val activity = Robolectric.buildActivity(PrinterDetailsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("M1", activity.findViewById<TextView>(R.id.tvDeviceModelName).text.toString())
        assertEquals("V2.1", activity.findViewById<TextView>(R.id.tvBluetoothVersionName).text.toString())

        val port = PrinterPortClientUtil.mPrinterPort
        // The link is connected before the callback is registered. That way the connect's own
        // status is not recorded, and statuses holds only what the disconnect produces.
        assertTrue(port.connectBY("00:11:22:33:44:55", "M1-printer"))
        ShadowLooper.idleMainLooper()
        val statuses = mutableListOf<String>()
        val callback = object : PrinterListenerStatusCallBack {
            override fun callConnectionStatus(connectionStatusDetailed: String, connectStatus: Boolean) {
                statuses.add(connectionStatusDetailed)
            }
        }
        PrinterPortClientUtil.registered(callback, false)
        activity.findViewById<android.view.View>(R.id.slDisconnect).performClick()
        ShadowLooper.idleMainLooper()
        // Unregistering keeps this callback from receiving statuses from later tests that share
        // PrinterPortClientUtil.
        PrinterPortClientUtil.unregistered(callback)

        assertFalse(port.isConnectedBY)
        // Exactly one status arrives: the disconnect, and nothing else.
        assertEquals(listOf("PRINTER_ON_DISCONNECTED"), statuses)
        assertTrue(activity.isFinishing)
    }
}
