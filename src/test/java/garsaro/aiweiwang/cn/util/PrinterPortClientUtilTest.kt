/*
 * The printer link as the app builds it (AppModule: PrinterPortClientUtil → BYPrintPort): a bad
 * address fails with SHOWERROR -1, a connect to a (shadow) Bluetooth printer reports the connected
 * status, the printer's replies become PRINT_NEXT events (ack 0xAA, 'O' replies; FF status frames
 * do not), and disconnect reports the disconnected status.
 */
package garsaro.aiweiwang.cn.util

import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.printerSocket
import org.junit.Rule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvelin.sdk.BYPrintPort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrinterPortClientUtilTest {
    @get:Rule
    val backend = BackendRule()

    private val statuses = mutableListOf<Pair<String, Boolean>>()
    private val callback = object : PrinterListenerStatusCallBack {
        override fun callConnectionStatus(connectionStatusDetailed: String, connectStatus: Boolean) {
            statuses.add(connectionStatusDetailed to connectStatus)
        }
    }

    @Before
    fun setUp() {
        // as AppModule.providePrinterPort builds the app's port
        PrinterPortClientUtil(RuntimeEnvironment.getApplication())
        PrinterPortClientUtil.registered(callback, false)
    }

    @After
    fun tearDown() {
        PrinterPortClientUtil.unregistered(callback)
    }

    private val port: BYPrintPort get() = PrinterPortClientUtil.mPrinterPort

    /** Lets the SDK's reply thread post to the main looper, until [done] or 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < end) ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
    }

    @Test
    fun addressThatIsNotAMacFailsWithErrorMinusOne() {
        val errors = mutableListOf<Int>()
        LiveEventBus.get<Int>("SHOWERROR").observeForever { errors.add(it) }
        assertFalse(port.connectBY("Printer-X1", "00:11:22:33:44:55"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("PRINTER_ON_CONNECTED_FAIL" to false), statuses)
        assertEquals(listOf(-1), errors)
    }

    @Test
    fun connectedPrinterRepliesBecomePrintNextAndDisconnectIsReported() {
        val next = mutableListOf<Int>()
        LiveEventBus.get<Int>("PRINT_NEXT").observeForever { next.add(it) }
        assertTrue(port.connectBY("00:11:22:33:44:55", "Printer-X1"))
        ShadowLooper.idleMainLooper()
        assertTrue(port.isConnectedBY)
        assertEquals(listOf("PRINTER_ON_CONNECTED" to true), statuses)

        val socket = printerSocket(port)
        val feeder = shadowOf(socket).inputStreamFeeder
        // out-of-paper status frame: no print event; then the ack byte 0xAA
        feeder.write(byteArrayOf(-1, 1))
        idleUntil { socket.inputStream.available() == 0 }
        feeder.write(byteArrayOf(0xAA.toByte()))
        idleUntil { next.isNotEmpty() }
        feeder.write(byteArrayOf(79, 75))
        idleUntil { next.size > 1 }
        assertEquals(listOf(1, 2), next)

        port.disconnectBY()
        ShadowLooper.idleMainLooper()
        assertFalse(port.isConnectedBY)
        assertEquals("PRINTER_ON_DISCONNECTED" to false, statuses.last())
    }
}
