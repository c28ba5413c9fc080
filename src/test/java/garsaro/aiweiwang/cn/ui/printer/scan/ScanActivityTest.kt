/*
 * Connecting the consumer printer by its QR code: the printer search's "scan code" opens the scan screen, and
 * the printer code it reads (handed in as the camera library does) connects the app's printer link to that address
 * and goes on to the screen the search chose (the editor, path 1).
 */
package garsaro.aiweiwang.cn.ui.printer.scan

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import garsaro.aiweiwang.cn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Both tests grant the camera permission before building ScanActivity, so the screen can start
 * without a permission request.
 */
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun scannedPrinterCodeConnectsAndGoesOnToTheEditor() {
        // The Bluetooth and location permissions, together with an enabled adapter, let the
        // printer search screen offer its scan-code entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val search = Robolectric.buildActivity(AddPrinterActivity::class.java).setup().get()
        search.findViewById<View>(R.id.tvConsumerScanCodeConnection).performClick()
        // The intent the search started is kept and handed to ScanActivity, so its extras carry
        // the search's chosen next screen.
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, intent.component!!.className)

        val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        // The code is JSON with the printer's mac and name. The mac 00:11:22:33:44:66 is the
        // address the link connects to.
        scan.onScanResultCallback(Result("""{"mac":"00:11:22:33:44:66","name":"M1-4466"}""", null, null, BarcodeFormat.QR_CODE))
        val port = PrinterPortClientUtil.mPrinterPort
        // The finally block disconnects the shared port even when an assertion fails, so a live
        // connection does not reach later tests.
        try {
            // Connecting and moving on happen asynchronously, so the test waits until a next
            // activity is queued before checking the link.
            waitFor { shadowOf(scan).peekNextStartedActivity() != null }
            assertTrue(port.isConnectedBY)
            assertEquals(MainEditActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        } finally {
            port.disconnectBY()
        }
    }

    @Test
    fun codeThatIsNotAPrinterCodeKeepsScanning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // A URL is not printer JSON. The callback still returns true, the screen stays open and
        // nothing is started.
        assertTrue(scan.onScanResultCallback(Result("https://example.com/label", null, null, BarcodeFormat.QR_CODE)))
        assertFalse(scan.isFinishing)
        assertNull(shadowOf(scan).nextStartedActivity)
    }
}
