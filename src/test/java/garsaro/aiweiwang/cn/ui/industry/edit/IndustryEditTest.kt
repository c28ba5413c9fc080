/*
 * Industry label editor: from the industry main screen (against the backend stand-in) the "new"
 * button goes through label settings into the editor sized to the printer model; label
 * settings opened from the editor rename the label, and the editor come back to still works; inserted text and date elements reach the
 * canvas and open their property menus; the text menu's font size step changes the canvas
 * text; the toolbar's delete removes the selected element; save uploads a label with an
 * element to the logged-in user's templates on the backend, and refuses an empty one; print opens the print
 * settings, whose print button sends the label's page to the connected printer as QiRui commands; preview
 * shows the label's one page, drawn for it; the insert grid's "scan code" opens the scanner, and the code it
 * reads (handed in as the camera library does), confirmed as text, becomes a text element on the canvas; the
 * text menu's Excel entry lists the app's .xlsx files, and the one tapped is read into the text's rows; the
 * grid's voice entry opens the voice screen, whose typed text, confirmed with its shown title-bar icon, becomes a text
 * element; a text bound to an Excel sheet of 3 rows prints the page range 2 to 3 chosen in the print settings,
 * whose fields show the chosen pages, again when printed a second time, and each print reaches the logged-in user's
 * print history with its first page printed; a font tapped in the text menu's font popup is downloaded from the stand-in and taken by the text.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.BackendRule
import org.json.JSONObject
import garsaro.aiweiwang.cn.printerReceived
import garsaro.aiweiwang.cn.findView
import garsaro.aiweiwang.cn.waitFor
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage
import garsaro.aiweiwang.cn.ui.industry.voice.IndustryVoiceActivity
import garsaro.aiweiwang.cn.ui.view.popuview.CenterInputSizePopupView
import org.junit.Rule
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import garsaro.aiweiwang.cn.data.entities.Cache
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.ui.edit.font.FontListAdapter
import garsaro.aiweiwang.cn.ui.view.popuview.BottomFontDownLoadPopupView
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import kotlinx.coroutines.Dispatchers
import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelListActivity
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.io.File
import org.robolectric.RuntimeEnvironment
import garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanActivity
import com.google.zxing.Result
import com.google.zxing.BarcodeFormat
import android.Manifest
import garsaro.aiweiwang.cn.data.entities.IndustryPrintPage2
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryFragmentPrintPreview
import com.jeremyliao.liveeventbus.LiveEventBus
import android.graphics.Bitmap
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrintSettingFragment
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.app.App
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.fix.NavHostFragment
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetFragment
import garsaro.aiweiwang.cn.util.DisplayUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import garsaro.aiweiwang.cn.data.entities.IndustryMenuEntity
import garsaro.aiweiwang.cn.ui.view.IndustryDateMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryTextMenuLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventDateLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout

@RunWith(RobolectricTestRunner::class)
class IndustryEditTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: IndustryMainActivity

    /** Runs the main looper until the condition holds (background work posts back to it), at most 10 s. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    private fun current(): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    private fun mainViewModel() = ViewModelProvider(activity)[IndustryMainViewModel::class.java]

    /** Industry main screen -> "new" -> label settings -> OK: the editor for a new label. */
    private fun openNewLabel(): IndustryFragmentEditBody {
        activity = Robolectric.buildActivity(IndustryMainActivity::class.java).setup().get()
        until { mainViewModel().mMachine.value != null }
        current().requireView().findViewById<View>(R.id.cl_new).performClick()
        until { current() is IndustryLabelSetFragment }
        (current() as IndustryLabelSetFragment).actionRight()
        until { current() is IndustryFragmentEditBody }
        return current() as IndustryFragmentEditBody
    }

    private fun canvas(body: IndustryFragmentEditBody) =
        body.childFragmentManager.fragments.filterIsInstance<IndustryMainEditFragment>().first()

    @Test
    fun newLabelOpensEditorSizedToTheMachineDefaults() {
        val body = openNewLabel()
        val machine = mainViewModel().mMachine.value!!
        assertEquals("${machine.print_width_default} mm x ${machine.print_height_default} mm",
            body.requireView().findViewById<TextView>(R.id.tvSubtitle).text.toString())
        val ez = canvas(body).requireView().findViewById<View>(R.id.ezLayout)
        assertEquals(DisplayUtil.mm2px(machine.print_width_default.toFloat()).toInt(), ez.layoutParams.width)
    }

    private fun menu(body: IndustryFragmentEditBody) =
        body.childFragmentManager.fragments.filterIsInstance<IndustryMenuFragment>().first()

    /** Taps the insert-grid entry of the given menu type (0 text, 6 date, ...). */
    private fun insert(body: IndustryFragmentEditBody, type: Int) {
        val adapter = menu(body).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvIndustryType)
            .adapter as IndustryTypeAdapter
        val position = adapter.data.indexOfFirst { (it as? IndustryMenuEntity)?.type == type }
        menu(body).onItemClick(adapter, View(activity), position)
        ShadowLooper.idleMainLooper()
    }

    /** Taps the insert-grid entry of [type], which starts the screen [screen]; that screen, set up. */
    private fun <A : android.app.Activity> startedFromGrid(body: IndustryFragmentEditBody, type: Int, screen: Class<A>): A {
        insert(body, type)
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private inline fun <reified T : View> View.find(): List<T> = all().filterIsInstance<T>()

    private fun propertyMenu(body: IndustryFragmentEditBody): View? =
        body.requireView().findViewById<FrameLayout>(R.id.BottomContainer).let { if (it.childCount > 0) it.getChildAt(0) else null }

    @Test
    fun labelSettingsFromTheEditorRenameTheLabel() {
        val body = openNewLabel()
        menu(body).requireView().findViewById<View>(R.id.eventSetting).performClick()
        until { current() is IndustryLabelSetFragment }
        val set = current() as IndustryLabelSetFragment
        set.requireView().findViewById<EditText>(R.id.etLabelName).setText("Box A")
        set.actionRight()
        until { current() is IndustryFragmentEditBody }
        val back = current() as IndustryFragmentEditBody
        assertEquals("Box A", back.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        insert(back, 0) // the editor come back to still inserts onto its canvas
        assertEquals(1, canvas(back).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().size)
    }

    @Test
    fun insertedTextAndDateGetTheirPropertyMenus() {
        val body = openNewLabel()
        val zone = canvas(body).requireView().findViewById<View>(R.id.ezLayout)
        insert(body, 0)
        zone.find<MultiEventTextLayout>().single().eventDoubleClick()
        ShadowLooper.idleMainLooper()
        assertTrue(propertyMenu(body) is IndustryTextMenuLayout)
        insert(body, 6)
        assertEquals(1, zone.find<MultiEventDateLayout>().size)
        assertTrue(propertyMenu(body) is IndustryDateMenuLayout)
    }

    @Test
    fun fontSizePlusOnTheTextMenuEnlargesTheCanvasText() {
        val body = openNewLabel()
        insert(body, 0)
        val text = canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single()
        text.eventDoubleClick()
        ShadowLooper.idleMainLooper()
        val before = text.generateParameter().fontSize
        propertyMenu(body)!!.findViewById<View>(R.id.ivRightPlus).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("${text.generateParameter().fontSize} > $before", text.generateParameter().fontSize > before)
    }

    @Test
    fun deleteOnTheToolbarRemovesTheSelectedElement() {
        val body = openNewLabel()
        insert(body, 0)
        val zone = canvas(body).requireView().findViewById<View>(R.id.ezLayout)
        assertEquals(1, zone.find<MultiEventTextLayout>().size)
        menu(body).requireView().findViewById<View>(R.id.ivDelete).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, zone.find<MultiEventTextLayout>().size)
    }

    @Test
    fun saveUploadsTheLabelToTheUsersTemplates() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val body = openNewLabel()
        val save = menu(body).requireView().findViewById<View>(R.id.eventSave)
        save.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.at_least_one_element_needs_to_be_added), ShadowToast.getTextOfLatestToast())
        insert(body, 0)
        save.performClick()
        fun mine() = runBlocking { App.API.requestMyList(1, "1", "7", 10) }.data.data
        until { mine().isNotEmpty() }
        assertEquals(1, mine().size)
    }

    /** Native graphics: the page is drawn into a JPEG and read back, which Robolectric's legacy bitmaps cannot do. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun printSendsTheLabelPageToTheConnectedPrinter() {
        val body = openNewLabel()
        insert(body, 0)
        val port = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "L1-printer"))
        val received = printerReceived(port) // read as it comes: the app writes on the main thread
        try {
            menu(body).requireView().findViewById<View>(R.id.eventPrint).performClick()
            ShadowLooper.idleMainLooper()
            val settings = body.childFragmentManager.fragments.filterIsInstance<IndustryPrintSettingFragment>().single()
            settings.requireView().findViewById<View>(R.id.print).performClick()
            until { received.size() > 1000 }
            assertTrue("${received.size()} bytes", received.size() > 1000)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(activity.getString(R.string.print_completed), ShadowToast.getTextOfLatestToast())
        } finally {
            port.disconnectBY()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewShowsTheLabelsPage() {
        val body = openNewLabel()
        insert(body, 0)
        val pages = mutableListOf<Bitmap>()
        LiveEventBus.get("INDUSTRY_PRINTING_KEYZXASEED", IndustryPrintPage2::class.java).observeForever { pages.addAll(it.bitmap) }
        menu(body).requireView().findViewById<View>(R.id.eventPreview).performClick()
        until { pages.isNotEmpty() }
        val preview = body.childFragmentManager.fragments.filterIsInstance<IndustryFragmentPrintPreview>().single()
        assertEquals("1/1", preview.requireView().findViewById<TextView>(R.id.tvPage).text.toString())
        assertEquals(1, pages.size)
        assertTrue(pages[0].width > 0)
    }

    @Test
    fun scannedCodeIsInsertedAsText() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val body = openNewLabel()
        val scan = startedFromGrid(body, 5, IndustryScanActivity::class.java)
        scan.onScanResultCallback(Result("BOX-42", null, null, BarcodeFormat.QR_CODE))
        ShadowLooper.idleMainLooper()
        val popup = activity.window.decorView.find<ScanResultPopupView>().single()
        val choices = popup.findViewById<ViewGroup>(R.id.resultRadioGroup).find<TextView>()
        assertEquals(listOf("Text", "QR code", "Barcode"), choices.map { it.text.toString() })
        assertTrue(choices.all { it.textSize > 0 })
        popup.findViewById<View>(R.id.tvEnter).performClick()
        ShadowLooper.idleMainLooper()
        val text = canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single()
        assertEquals("BOX-42", text.generateParameter().text)
    }

    /** Writes an .xlsx of [rows] (the first is the head; an empty one is left out of the sheet) where the app keeps its files (not in sub-folders). */
    private fun writeWorkbook(rows: List<List<String>>) {
        val dir = RuntimeEnvironment.getApplication().filesDir.apply { mkdirs() }
        XSSFWorkbook().use { book ->
            val sheet = book.createSheet()
            rows.forEachIndexed { r, cells ->
                if (cells.isEmpty()) return@forEachIndexed
                val row = sheet.createRow(r)
                cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
            }
            File(dir, "prices.xlsx").outputStream().use { book.write(it) }
        }
    }

    /** The canvas's one text, its menu's Excel entry, the first file tapped in the list: what is imported. */
    private fun importWorkbook(body: IndustryFragmentEditBody): ImportExcelEntity? {
        canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single().eventDoubleClick()
        ShadowLooper.idleMainLooper()
        var imported: ImportExcelEntity? = null
        LiveEventBus.get("INDUSTRY_IMPORT_EXCEL_ENTITY", ImportExcelEntity::class.java).observeForever { imported = it }
        propertyMenu(body)!!.findViewById<View>(R.id.strExcelFile).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val list = Robolectric.buildActivity(IndustryExcelListActivity::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvExcel)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clExcel).performClick()
        ShadowLooper.idleMainLooper()
        return imported
    }

    @Test
    fun excelFileTappedInTheListIsReadForTheText() {
        writeWorkbook(listOf(listOf("Name", "Price"), listOf("Tea", "3"), listOf("Jam", "5")))
        val body = openNewLabel()
        insert(body, 0)
        val imported = importWorkbook(body)
        assertEquals(listOf("Name", "Price"), imported!!.head)
        assertEquals(listOf(listOf("Tea", "3"), listOf("Jam", "5")), imported!!.readExcelEntity)
    }

    @Test
    fun excelFileWithABlankRowIsReadWhole() {
        writeWorkbook(listOf(listOf("Name", "Price"), listOf("Tea", "3"), listOf(), listOf("Jam", "5")))
        val body = openNewLabel()
        insert(body, 0)
        assertEquals(listOf(listOf("Tea", "3"), listOf("", ""), listOf("Jam", "5")), importWorkbook(body)!!.readExcelEntity)
    }

    @Test
    fun voiceEntryOpensTheVoiceScreenWhoseTypedTextIsInserted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val body = openNewLabel()
        val voice = startedFromGrid(body, 10, IndustryVoiceActivity::class.java)
        voice.findViewById<EditText>(R.id.etVoiceDistinguish).setText("Fragile")
        assertTrue(voice.findViewById<View>(R.id.ivRight).isShown)
        voice.findViewById<View>(R.id.ivRight).performClick()
        ShadowLooper.idleMainLooper()
        activity.window.decorView.find<ScanResultPopupView>().single().findViewById<View>(R.id.tvEnter).performClick()
        ShadowLooper.idleMainLooper()
        val text = canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single()
        assertEquals("Fragile", text.generateParameter().text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun excelLabelPrintsTheChosenPageRangeAndRecordsThePrint() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        writeWorkbook(listOf(listOf("Name"), listOf("Tea"), listOf("Jam"), listOf("Oil")))
        val body = openNewLabel()
        insert(body, 0)
        importWorkbook(body)
        val text = canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single()
        val printed = mutableListOf<String?>()
        LiveEventBus.get("INDUSTRY_PRINTING_KEY", IndustryPrintPage::class.java).observeForever { printed.add(text.generateParameter().text) }
        val port = PrinterPortClientUtil.mPrinterPort
        assertTrue(port.connectBY("00:11:22:33:44:55", "L1-printer"))
        printerReceived(port)
        try {
            menu(body).requireView().findViewById<View>(R.id.eventPrint).performClick()
            ShadowLooper.idleMainLooper()
            val settings = body.childFragmentManager.fragments.filterIsInstance<IndustryPrintSettingFragment>().single()
            for ((field, page) in listOf(R.id.etStartPage to 2, R.id.etEndPage to 3)) {
                settings.requireView().findViewById<View>(field).performClick()
                val popup = findView(activity.window.decorView, CenterInputSizePopupView::class.java)!!
                popup.findViewById<EditText>(R.id.etLimit).setText(page.toString())
                popup.findViewById<View>(R.id.tvOk).performClick()
                ShadowLooper.idleMainLooper()
            }
            assertEquals(listOf("2", "3"),
                listOf(R.id.etStartPage, R.id.etEndPage).map { settings.requireView().findViewById<TextView>(it).text.toString() })
            settings.requireView().findViewById<View>(R.id.print).performClick()
            val completed = activity.getString(R.string.print_completed)
            waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == completed }
            assertEquals(listOf("Jam", "Oil"), printed)
            ShadowToast.reset()
            settings.requireView().findViewById<View>(R.id.print).performClick()
            waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == completed }
            assertEquals(listOf("Jam", "Oil", "Jam", "Oil"), printed)
        } finally {
            port.disconnectBY()
        }
        fun history() = runBlocking { App.API.requestSelectPrintingItem(1, "1", "7", 10) }.data.data
        waitFor { history().size == 2 }
        val record = runBlocking { App.API.requestGetTemplatesDetails(history()[0].id.toString(), "1", "2") }.data
        assertEquals("Jam", JSONObject(record.json).getJSONArray("element").getJSONObject(0).getString("content"))
    }

    @Test
    fun fontTappedInTheTextMenusFontPopupIsDownloadedAndTakenByTheText() {
        // the font list the splash screen keeps from the backend stand-in, not downloaded yet, and WorkManager started
        // as Android starts it
        val fonts = ArrayList(runBlocking { App.API.requestGetFontTypeList() }.data).onEach { it.fontStatus = FontStatus.NO_DOWNLOAD_YET }
        runBlocking(Dispatchers.IO) { App.DB.cacheDao.insert(Cache("CACHE_GET_FONT_TYPE_LIST_DATA_KEY", RoomManagerUtil.toByteArray(fonts))) }
        App.CONTEXT.applicationInfo.processName = App.CONTEXT.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "garsaro.aiweiwang.cn.androidx-startup")
        val body = openNewLabel()
        insert(body, 0)
        val text = canvas(body).requireView().findViewById<View>(R.id.ezLayout).find<MultiEventTextLayout>().single()
        text.eventDoubleClick()
        ShadowLooper.idleMainLooper()
        propertyMenu(body)!!.findViewById<View>(R.id.tvTypeface).performClick()
        // the popup lays its list out on the screen: the system font, then the stand-in's font
        fun list() = findView(activity.window.decorView, BottomFontDownLoadPopupView::class.java)?.findViewById<RecyclerView>(R.id.rvFontDownLoad)
        until { list()?.findViewHolderForAdapterPosition(1) != null }
        val list = list()!!
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { (list.adapter as FontListAdapter).data[1].fontStatus == FontStatus.DOWNLOADED }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("WeiRuanYaHei", text.generateParameter().font)
    }
}
