/*
 * Scaffolding the test classes share. The build gives the test JVM one free port and points garsaro.backend.url
 * at it (the App builds its ApiService from that property when Robolectric creates it, before any rule runs);
 * BackendRule starts the backend stand-in on it, empty, for each test, and gives each test the process-wide
 * LiveEventBus, Glide and database fresh, as a new process has them: Robolectric makes a new App for each test but
 * keeps singletons, so observers of screens that earlier tests never destroyed would still answer events, and rows
 * that earlier tests saved under the ids the stand-in hands out again would be read before a test's own.
 * waitFor runs the main looper until a condition holds, while replies come in on other threads. findView reaches
 * what a screen shows outside its own views (a popup); printerSocket and printerReceived reach the printer's side
 * of the socket the printer SDK writes to; writePdf makes a PDF for the screens that open one.
 */
package garsaro.aiweiwang.cn

import android.bluetooth.BluetoothSocket
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.welvelin.sdk.BYPrintPort
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import garsaro.aiweiwang.cn.app.App
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class BackendRule : ExternalResource() {
    val base: String = System.getProperty("garsaro.backend.url")

    override fun before() {
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        Glide.tearDown()
        thread { App.DB.clearAllTables() }.join()
        BackendServer.start(URL(base).port)
    }

    override fun after() = BackendServer.stop()

    /** Posts a form straight to the stand-in's API, as another device would; checks it succeeded unless [ok] is false. */
    fun post(path: String, body: String, ok: Boolean = true): String {
        val c = URL("${base}api/demo/index/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        val reply = c.inputStream.readBytes().decodeToString()
        if (ok) assertTrue(reply, reply.contains("\"code\":1"))
        return reply
    }
}

/** Runs the main looper until [cond] holds, for at most a minute. */
fun waitFor(cond: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
    while (true) {
        ShadowLooper.idleMainLooper()
        if (cond()) return
        check(System.nanoTime() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** The first view of class [c] in the tree under [v], such as a popup added to an activity's decor view. */
fun <T> findView(v: View, c: Class<T>): T? {
    if (c.isInstance(v)) return c.cast(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), c)?.let { return it }
    return null
}

/** The Bluetooth socket the printer SDK opened for [port] (its shadow hands out what the app sends). */
fun printerSocket(port: BYPrintPort): BluetoothSocket {
    val printer = BYPrintPort::class.java.getDeclaredField("BYPrint").apply { isAccessible = true }.get(port)
    return printer.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(printer) as BluetoothSocket
}

/** All that the printer connected on [port] receives: a daemon thread reads what the app sends to its socket. */
fun printerReceived(port: BYPrintPort): ByteArrayOutputStream {
    val received = ByteArrayOutputStream()
    val sink = shadowOf(printerSocket(port)).outputStreamSink
    thread(isDaemon = true) {
        val buffer = ByteArray(4096)
        while (true) {
            val n = try { sink.read(buffer) } catch (e: IOException) { -1 }
            if (n < 0) break
            received.write(buffer, 0, n)
        }
    }
    return received
}

/** Writes a PDF of [pages] pages of 200 x 100 points to [file], each white with its top-left quarter black. */
fun writePdf(file: File, pages: Int): File {
    PDDocument().use { pdf ->
        repeat(pages) {
            val page = PDPage(PDRectangle(200f, 100f))
            pdf.addPage(page)
            PDPageContentStream(pdf, page).use { it.addRect(0f, 50f, 100f, 50f); it.fill() }
        }
        pdf.save(file)
    }
    return file
}
