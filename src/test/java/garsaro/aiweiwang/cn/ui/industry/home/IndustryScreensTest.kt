/*
 * Industry screens in IndustryMainActivity, each reached along the user's path and come back to: the help tile
 * opens the help page; a template opened from the home list or from a class opens its details, and
 * back from them leaves the list working without opening the details again; a scanned official template opens
 * its details, whose edit opens it in the editor and whose print, with no printer connected, opens the printer
 * search, which lists a found printer of the industry model and answers a pairing request with PIN 0000;
 * with a printer connected, the connection tile opens its details from the stored last connection, which
 * still show it after the printer search and whose disconnect drops the link and leaves the screen; the
 * search's "scan code" reads a printer code "N:<name>,M:<mac>", connects to it and stores it as the last
 * connection; a template share text copied while the app was away is offered when the home shows again and
 * opens in the details; the signed-in user's "evaluate" row opens the feedback form, whose submit reaches
 * the backend and returns; a PDF from the PDF library shows its pages, rendered, and its shown page goes to
 * the crop screen, both still working when come back to; its page printed goes to the print settings,
 * which still print after the printer search; a template code scanned from the home opens its details;
 * a draft deleted from its details leaves the other drafts listed when the list is come back to; search results
 * from the classes' search bar and drafts stop paging after their last page.
 */
package garsaro.aiweiwang.cn.ui.industry.home

import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryMyTemplateListFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustrySearchFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListFragment
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import okhttp3.RequestBody.Companion.toRequestBody
import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.findView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.ui.common.FragmentCommentsFeedbackFragment
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment
import garsaro.aiweiwang.cn.ui.view.popuview.StandardAlertPopupView
import org.robolectric.android.controller.ActivityController
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import garsaro.aiweiwang.cn.printerReceived
import garsaro.aiweiwang.cn.writePdf
import garsaro.aiweiwang.cn.ui.industry.IndustryMainFragment
import garsaro.aiweiwang.cn.ui.industry.classify.ClassifyFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryImageClipFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfFileListFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfSettingFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfShowFragment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.junit.Rule
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanFragment
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListFragment
import android.widget.TextView
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterDetailFragment
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertFalse
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryFragmentEditBody
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateDetailsFragment
import garsaro.aiweiwang.cn.waitFor
import androidx.navigation.fragment.NavHostFragment
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IndustryScreensTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var controller: ActivityController<IndustryMainActivity>
    private lateinit var activity: IndustryMainActivity

    @Before
    fun startBackend() {
        controller = Robolectric.buildActivity(IndustryMainActivity::class.java).setup()
        activity = controller.get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Runs the main looper, its clock moving a frame at a time so that views lay out, until [cond] holds. */
    private fun untilShown(cond: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); cond() }

    /** Goes back as the screens' own back action does (up in the navigation), to the screen it returns. */
    private fun back(): Fragment {
        val from = current()
        (from as BaseVMFragment<*, *>).actionLeft()
        waitFor { current() !== from }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return current()
    }

    private fun home() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        .childFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<IndustryHomeFragment>().first()

    /** Binds the screen's click handlers (bindings run on a frame, which an unattached view never gets). */
    private fun click(fragment: BaseVMFragment<*, *>, id: Int) {
        fragment.dataBinding.executePendingBindings()
        fragment.requireView().findViewById<View>(id).performClick()
    }

    @Test
    fun helpTileOpensHelpPage() {
        click(home(), R.id.helperContainer)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val web = next.getParcelableExtra<WebEntity>("WEB_PARAMETER")!!
        assertTrue(web.url, web.url.contains("/portal/index/help?language="))
    }

    private fun current(): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    private fun mainViewModel() = ViewModelProvider(activity)[IndustryMainViewModel::class.java]

    /** Once the screen has its printer model, a scanned official template opens in the details screen. */
    private fun scannedTemplateDetails(): IndustryTemplateDetailsFragment {
        waitFor { mainViewModel().mMachine.value != null }
        LiveEventBus.get("EDIT_OFFICIAL_TEMPLATE", ScanEntity::class.java).post(ScanEntity("4", "Shelf price", "21", "1"))
        waitFor { current() is IndustryTemplateDetailsFragment }
        return current() as IndustryTemplateDetailsFragment
    }

    @Test
    fun templateDetailsEditOpensTheTemplateInTheEditor() {
        click(scannedTemplateDetails(), R.id.edit)
        waitFor { current() is IndustryFragmentEditBody }
        val main = mainViewModel()
        assertEquals(true, main.mIsEdit.value)
        assertEquals("Shelf price", main.mIndustryTemplateEntity.value!!.name)
    }

    @Test
    fun backFromDetailsOfAHomeListTemplateLeavesTheHomeListWorking() {
        waitFor { mainViewModel().mMachine.value != null }
        fun list() = home().requireView().findViewById<RecyclerView>(R.id.rvIndustryType)
        waitFor { (list().adapter?.itemCount ?: 0) > 0 }
        home().onItemClick(list().adapter as BaseQuickAdapter<*, *>, list(), 0)
        waitFor { current() is IndustryTemplateDetailsFragment }
        assertTrue(back() is IndustryMainFragment)
        waitFor { (list().adapter?.itemCount ?: 0) > 0 }
        assertTrue(current() is IndustryMainFragment)
    }

    @Test
    fun backFromDetailsOfAClassTemplateLeavesTheClassesWorking() {
        waitFor { mainViewModel().mMachine.value != null }
        click(home(), R.id.clTemplate)
        waitFor { current() is ClassifyFragment }
        fun first() = current().requireView().findViewById<RecyclerView>(R.id.rvItem).findViewHolderForAdapterPosition(0)
        untilShown { first() != null }
        first()!!.itemView.performClick()
        waitFor { current() is IndustryTemplateDetailsFragment }
        assertTrue(back() is ClassifyFragment)
        untilShown { first() != null }
        assertTrue(current() is ClassifyFragment)
    }

    /** A scanned template's print, with no printer connected, opens the printer search (Bluetooth on, permissions granted). */
    private fun printerSearch(): IndustryPrinterFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        click(scannedTemplateDetails(), R.id.print)
        waitFor { current() is IndustryPrinterFragment }
        return current() as IndustryPrinterFragment
    }

    @Test
    fun templateDetailsPrintWithoutPrinterOpensPrinterSearchThatListsAFoundPrinter() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val search = printerSearch()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the location permission is asked a moment later
        val printer = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("L1-4455")
        shadowOf(printer).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, printer).putExtra(BluetoothDevice.EXTRA_RSSI, (-50).toShort()))
        waitFor { search.childFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is PrinterListFragment } } }
    }

    @Test
    fun connectedPrinterDetailsShowTheLastConnectionAfterTheSearchAndDisconnect() {
        SpUtil.encode("LAST_CONNECT_MAC_KEY", "00:11:22:33:44:55")
        SpUtil.encode("LAST_CONNECT_PRINTER_MODEL_NAME_KEY", "L1")
        val port = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "L1-printer"))
        click(home(), R.id.connectionStatus)
        waitFor { current() is IndustryPrinterDetailFragment }
        current().requireView().findViewById<View>(R.id.ivRight).performClick()
        waitFor { current() is IndustryPrinterFragment }
        val details = back() as IndustryPrinterDetailFragment
        assertEquals("00:11:22:33:44:55", details.requireView().findViewById<TextView>(R.id.tvAddressName).text.toString())
        assertEquals("L1", details.requireView().findViewById<TextView>(R.id.tvDeviceModelName).text.toString())
        click(details, R.id.slDisconnect)
        waitFor { current() !is IndustryPrinterDetailFragment }
        assertFalse(port.isConnectedBY)
    }

    @Test
    fun scannedPrinterCodeConnectsAndIsStoredAsTheLastConnection() {
        SpUtil.encode("LAST_CONNECT_MAC_KEY", "")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        click(scannedTemplateDetails(), R.id.print)
        waitFor { current() is IndustryPrinterFragment }
        click(current() as IndustryPrinterFragment, R.id.tvIndustryScanCodeConnection)
        waitFor { current() is IndustryScanFragment }
        (current() as IndustryScanFragment).onScanResultCallback(Result("N:L1-4455,M:001122334455", null, null, BarcodeFormat.QR_CODE))
        val port = PrinterPortClientUtil.mPrinterPort
        try {
            waitFor { SpUtil.decodeString("LAST_CONNECT_MAC_KEY") == "00:11:22:33:44:55" }
            assertTrue(port.isConnectedBY)
            assertEquals("L1-4455", SpUtil.decodeString("LAST_CONNECT_PRINTER_NAME_KEY"))
        } finally {
            port.disconnectBY()
        }
    }

    @Test
    fun printerSearchAnswersAPairingRequestWithPin0000() {
        printerSearch()
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, printer), null)
        ShadowLooper.idleMainLooper()
        assertEquals("0000", shadowOf(printer).pin?.decodeToString())
    }

    @Test
    fun shareTextCopiedWhileAwayIsOfferedAndOpensTheTemplateDetails() {
        waitFor { mainViewModel().mMachine.value != null }
        // the home reads the clipboard 300 ms after it shows, as earlier screens' homes may still do
        Thread.sleep(400)
        ShadowLooper.idleMainLooper()
        controller.pause()
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, "Look at this label 1&0X5!"))
        controller.resume()
        waitFor { findView(activity.window.decorView, StandardAlertPopupView::class.java) != null }
        findView(activity.window.decorView, StandardAlertPopupView::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        waitFor { current() is IndustryTemplateDetailsFragment }
        assertEquals("Parcel address", mainViewModel().mIndustryTemplateEntity.value!!.name)
    }

    @Test
    fun evaluateRowOpensTheFeedbackFormWhichSubmits() {
        runBlocking { App.DB.useInfoDao.insertUseInfo(UserEntity(7, "m@b.com", "", "Mia", "email", "")) }
        SpUtil.encode("LOGGING_IN_ID", 7L)
        current().requireView().findViewById<View>(R.id.cl_my).performClick()
        val main = current().childFragmentManager
        waitFor { main.fragments.any { it is IndustryUserInfoFragment && !it.isHidden } }
        click(main.fragments.filterIsInstance<IndustryUserInfoFragment>().single(), R.id.cl_evaluate)
        waitFor { current() is FragmentCommentsFeedbackFragment }
        val form = current() as FragmentCommentsFeedbackFragment
        waitFor { form.requireView().findViewById<EditText>(R.id.etEmail).text.toString() == "m@b.com" }
        form.requireView().findViewById<EditText>(R.id.etFeedback).setText("The labels print well")
        click(form, R.id.slSubmit)
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); current() !is FragmentCommentsFeedbackFragment }
    }

    /** A two-page PDF in the app's files, opened from the PDF library's row. */
    private fun openPdf(): IndustryPdfShowFragment {
        waitFor { mainViewModel().mMachine.value != null }
        writePdf(File(activity.filesDir, "labels.pdf"), 2)
        click(home(), R.id.printLeftContainer)
        waitFor { current() is IndustryPdfFileListFragment }
        fun row() = current().requireView().findViewById<RecyclerView>(R.id.rvPDFList).findViewHolderForAdapterPosition(0)
        untilShown { row() != null }
        row()!!.itemView.findViewById<View>(R.id.clExcel).performClick()
        waitFor { current() is IndustryPdfShowFragment }
        return current() as IndustryPdfShowFragment
    }

    /** The page the PDF screen's carousel shows: white, with the page's black top-left quarter. */
    private fun assertPageShown(show: IndustryPdfShowFragment) {
        assertEquals("1/2", show.dataBinding.tvPage.text.toString())
        var page: Bitmap? = null
        untilShown {
            page = (show.requireView().findViewById<ImageView>(R.id.iv_banner)?.drawable as? BitmapDrawable)?.bitmap
            page != null
        }
        assertEquals(Color.BLACK, page!!.getPixel(page!!.width / 4, page!!.height / 4))
        assertEquals(Color.WHITE, page!!.getPixel(page!!.width * 3 / 4, page!!.height / 2))
    }

    /** Native graphics: the pages go through JPEG files, which Robolectric's legacy bitmaps cannot read back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfFromTheLibraryShowsItsPagesAndCropsThem() {
        val show = openPdf()
        assertPageShown(show)
        show.requireView().findViewById<View>(R.id.tvRight).performClick()
        waitFor { current() is IndustryImageClipFragment }
        assertTrue(back() === show)
        assertPageShown(show)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropScreenComeBackToStillCrops() {
        openPdf().requireView().findViewById<View>(R.id.tvRight).performClick()
        waitFor { current() is IndustryImageClipFragment }
        repeat(2) {
            val crop = current() as IndustryImageClipFragment
            crop.dataBinding.wEt.setText("40")
            crop.dataBinding.hEt.setText("30")
            click(crop, R.id.print)
            waitFor { current() !is IndustryImageClipFragment }
            if (it == 0) assertTrue(back() === crop)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfPagePrintSettingsStillPrintAfterThePrinterSearch() {
        val port = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "L1-printer"))
        val sent = printerReceived(port)
        try {
            click(openPdf(), R.id.print)
            waitFor { current() is IndustryPdfSettingFragment }
            click(current() as IndustryPdfSettingFragment, R.id.tvDeviceModel)
            waitFor { current() is IndustryPrinterFragment }
            val settings = back() as IndustryPdfSettingFragment
            click(settings, R.id.print)
            untilShown { String(sent.toByteArray(), Charsets.ISO_8859_1).endsWith("PRINT 1\r\n") }
        } finally {
            port.disconnectBY()
        }
    }

    /** The rows of a template list, as its adapter holds them. */
    private fun rows(list: IndustryTemplateListFragment) =
        list.requireView().findViewById<RecyclerView>(R.id.rvTemplateList).adapter as BaseQuickAdapter<*, *>

    @Test
    fun draftDeletedFromItsDetailsLeavesTheOtherDraftsListed() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        for (name in listOf("Bin tag", "Shelf tag")) runBlocking {
            App.API.requestAddTemplatesItem(mapOf("user_id" to "7", "name" to name, "type" to "1",
                "json" to """{"paperType":2,"printDirection":0,"canvasWidth":50,"canvasHeight":30,"element":[]}""").mapValues { it.value.toRequestBody() })
        }
        waitFor { mainViewModel().mMachine.value != null }
        click(home(), R.id.clDraft)
        waitFor { current() is IndustryMyTemplateListFragment }
        fun drafts() = current().childFragmentManager.fragments.filterIsInstance<IndustryTemplateListFragment>().first()
        fun names() = rows(drafts()).data.map { (it as ProviderMultiTemplateEntity).simpleTemplateListEntity!!.name }
        untilShown { names().size == 2 }
        val row = names().indexOf("Bin tag")
        drafts().onItemClick(rows(drafts()), View(activity), row)
        waitFor { current() is IndustryTemplateDetailsFragment }
        click(current() as IndustryTemplateDetailsFragment, R.id.delete)
        findView(activity.window.decorView, StandardAlertPopupView::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); current() is IndustryMyTemplateListFragment }
        untilShown { names() == listOf("Shelf tag") }
        assertEquals(LoadMoreStatus.End, rows(drafts()).loadMoreModule.loadMoreStatus)
    }

    @Test
    fun searchResultsStopPagingAfterTheLastPage() {
        waitFor { mainViewModel().mMachine.value != null }
        click(home(), R.id.clTemplate)
        waitFor { current() is ClassifyFragment }
        (current() as ClassifyFragment).mTitleSearchAdapter.mViewHolder.clickV.performClick()
        waitFor { current() is IndustrySearchFragment }
        val search = current() as IndustrySearchFragment
        search.mTitleSearchAdapter.mViewHolder.etSearch.setText("parcel")
        search.actionRight()
        val results = rows(search.childFragmentManager.fragments.filterIsInstance<IndustryTemplateListFragment>().first())
        untilShown { results.data.isNotEmpty() }
        assertEquals(LoadMoreStatus.End, results.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun scannedTemplateCodeOpensTheTemplateDetails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        waitFor { mainViewModel().mMachine.value != null }
        click(home(), R.id.iv_scan)
        waitFor { current() is IndustryScanFragment }
        (current() as IndustryScanFragment).onScanResultCallback(
            Result("""{"name":"Parcel address","id":"5","pid":"21","type":"1"}""", null, null, BarcodeFormat.QR_CODE))
        waitFor { current() is IndustryTemplateDetailsFragment }
        assertEquals("Parcel address", mainViewModel().mIndustryTemplateEntity.value!!.name)
    }
}
