/*
 * Industry PDF and picture printing against the backend stand-in: the PDF library's view model
 * lists the app's .pdf files newest first, and the print settings screen (in IndustryMainActivity,
 * whose IndustryMainViewModel holds a non-A50 machine) sends its label job to the
 * connected printer (a shadow Bluetooth socket) as one command list led by 12 zero bytes, sized
 * from the image and ending with the copy count, then reports "print completed"; a photo handed to the crop
 * screen as the home's photo branch does shows the custom size fields, and its crop, with a printer connected, goes
 * on to those print settings.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.printerReceived
import garsaro.aiweiwang.cn.waitFor
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.junit.Rule
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IndustryPdfTest {
    @get:Rule
    val backend = BackendRule()

    /** Idles the main looper (and its clock) until [done], while IO work runs, up to 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done() && System.nanoTime() < end) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    }

    @Test
    fun pdfLibraryListsPdfFilesNewestFirst() {
        val dir = App.CONTEXT.filesDir
        val old = File(dir, "old.pdf").apply { writeText("%PDF"); setLastModified(1_000_000) }
        val new = File(dir, "new.pdf").apply { writeText("%PDF"); setLastModified(2_000_000) }
        File(dir, "photo.jpeg").writeText("x")
        val shown = IndustryPdfFileListViewModel().getLocalPDFList().map { it.file.name }
        assertEquals(listOf(new.name, old.name), shown)
    }

    @Test
    fun printSettingSendsOneLabelJobToConnectedPrinter() {
        val image = File(App.CONTEXT.filesDir, "page.jpeg")
        val bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        // the screen's injector and IndustryMainViewModel come from IndustryMainActivity (not made
        // visible: its home tabs need view libraries the test class path lacks)
        val host = Robolectric.buildActivity(IndustryMainActivity::class.java).create().start().resume().get()
        ShadowLooper.idleMainLooper()
        val main = ViewModelProvider(host)[IndustryMainViewModel::class.java]
        // the app's port (Dagger's singleton), connected to a shadow printer whose input is drained
        val port: BYPrintPort = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "Printer"))
        val sent = printerReceived(port)

        main.mMachine.value = MachineEntity.PidArray(
            "L1", "L1", 1, "", "V1.0.0", "V1.0", 20, 104, 100, 10, 300, 150,
            1, 10, 3, 1, 5, 3, 1, 15, 8
        )
        val fragment = IndustryPdfSettingFragment().apply {
            arguments = Bundle().apply { putParcelable("BUNDLE_DATA", BundleEntitySealed.BundleEntityEntitySealed1(image.path)) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val view = fragment.requireView()
        fragment.onClick(view.findViewById<View>(R.id.ivPlusNumberOfPrints))
        fragment.onClick(view.findViewById<View>(R.id.print))
        val completed = host.getString(R.string.print_completed)
        idleUntil { fragment.viewModel!!.loading.value?.stateData?.tip == completed }
        idleUntil { String(sent.toByteArray(), Charsets.ISO_8859_1).endsWith("PRINT 2\r\n") }

        assertEquals(completed, fragment.viewModel!!.loading.value!!.stateData!!.tip)
        val text = String(sent.toByteArray(), Charsets.ISO_8859_1)
        // 12 zero bytes lead the job; the page is the image size / 8 + 1; speed and density are the
        // machine's defaults on the seek bars; the buffer is cleared before the picture
        val settings = "\u0000".repeat(12) + "SIZE ${80 / 8 + 1} mm,${40 / 8 + 1} mm\r\nDIRECTION 0,0\r\n" +
            "SET CUTTER OFF\r\nGAP 2 mm,0 mm\r\nSPEED 3\r\nDENSITY 8\r\nCLS\r\nBITMAP 0,0,10,40,"
        assertTrue(text, text.contains(settings))
        assertTrue(text.endsWith("PRINT 2\r\n"))
    }

    @Test
    fun croppedPhotoGoesToThePrintSettingsWithAPrinterConnected() {
        val photo = File(App.CONTEXT.filesDir, "photo.jpeg")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val host = Robolectric.buildActivity(IndustryMainActivity::class.java).setup().get()
        waitFor { ViewModelProvider(host)[IndustryMainViewModel::class.java].mMachine.value != null }
        val nav = host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        fun current() = nav.childFragmentManager.primaryNavigationFragment ?: nav.childFragmentManager.fragments.last()
        val port = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "Printer"))
        try {
            // the photo picked on the home goes to the crop screen as the home's photo branch hands it on
            nav.navController.navigate(R.id.action_industryMainFragment_to_industryImageClipFragment,
                bundleOf("BUNDLE_DATA" to BundleEntitySealed.BundleEntityEntitySealed1(photo.path)))
            waitFor { current() is IndustryImageClipFragment }
            val clip = current() as IndustryImageClipFragment
            val view = clip.requireView()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.custom_input_ll).visibility)
            view.findViewById<EditText>(R.id.wEt).setText("40")
            view.findViewById<EditText>(R.id.hEt).setText("30")
            clip.dataBinding.executePendingBindings()
            view.findViewById<View>(R.id.print).performClick()
            waitFor { current() is IndustryPdfSettingFragment }
        } finally {
            port.disconnectBY()
        }
    }
}
