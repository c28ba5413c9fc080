/*
 * The consumer label editor: MainEditActivity with its EditBodyFragment canvas, which shows between the
 * title and the menu, driven as the user does through the menu grid, the insert panels (closed by their OK), the
 * title's paper-type picker (its confirm popup readable and tapped where it shows), the width buttons and typed width,
 * the ribbon panel (whose add-ribbon button leads to the ribbon scan), the label-size panel (label sizes from the
 * backend stand-in), the text's font list (a font downloaded from the stand-in by WorkManager), the save button
 * (template saved on the stand-in) and the print button, which sends the label to the connected printer and records the
 * print on the stand-in.
 */
package garsaro.aiweiwang.cn.ui.edit

import garsaro.aiweiwang.cn.BackendRule
import backend.BackendServer
import java.net.URL
import garsaro.aiweiwang.cn.printerReceived
import garsaro.aiweiwang.cn.findView
import garsaro.aiweiwang.cn.waitFor
import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.ribbon.buy.BuyRibbonActivity
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment
import garsaro.aiweiwang.cn.ui.printer.ScanRibbonActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Rule
import android.graphics.Bitmap
import garsaro.aiweiwang.cn.ui.view.popuview.BottomPrintPopupView
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil
import android.view.MotionEvent
import android.view.View
import android.graphics.Canvas
import java.util.Calendar
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FrameChange
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateLiveDataEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineChangeEntity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BarcodeFormat
import garsaro.aiweiwang.cn.data.entities.EditTypeEntity
import garsaro.aiweiwang.cn.ui.view.EditMenuLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.view.popuview.BottomSelectPageTypePopupView
import garsaro.aiweiwang.cn.util.SpUtil
import androidx.startup.InitializationProvider
import garsaro.aiweiwang.cn.data.entities.Cache
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.ui.edit.font.FontListAdapter
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainEditTest {
    /**
     * The rule serves the HTTP API that the editor, ribbon, size and font screens call during each
     * test.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Every activity a test builds is added here, so closeScreens can tear each one down.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun closeScreens() {
        // Pauses, stops and destroys each screen in the order Android does on leaving, so no
        // activity or its observers outlive the test.
        controllers.forEach { it.pause().stop().destroy() }
        // Runs the main-thread work that the teardown posted, before the next test starts.
        ShadowLooper.idleMainLooper()
    }

    /** Opens the editor on a new blank label, as MainFragment does (its TEMPLATE_INIT replaces any earlier one). */
    private fun openEditor(): Pair<MainEditActivity, EditBodyFragment> {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before the template is posted.
        val edit = Robolectric.buildActivity(MainEditActivity::class.java).also { controllers.add(it) }.setup().get()
        // A 30 by 12 canvas of paper type 1 in CREATE mode, so the label starts with no elements.
        post("TEMPLATE_INIT", TemplateInitEntity(TemplateEntity(paper_type = 1, canvasWidth = 30f, canvasHeight = 12f),
            EditBodyFragment.TemplateModel.CREATE))
        // The canvas fragment is found by type among the activity's fragments; first() fails the
        // test if there is none.
        val body = edit.supportFragmentManager.fragments.filterIsInstance<EditBodyFragment>().first()
        val card = body.requireView().findViewById<View>(R.id.cardView)
        // The card must have a height and the container must be taller than it, so the canvas is
        // visible with room left for the title and menu.
        assertTrue("the canvas shows", card.height > 0 && edit.findViewById<View>(R.id.container).height > card.height)
        return edit to body
    }

    @Test
    fun templateInitSizesCanvas() {
        val (edit, body) = openEditor()
        // A second TEMPLATE_INIT, with paper type 2 and a 40 by 20 canvas, replaces the one
        // openEditor posted.
        LiveEventBus.get<Any>("TEMPLATE_INIT").post(
            garsaro.aiweiwang.cn.data.entities.TemplateInitEntity(
                garsaro.aiweiwang.cn.data.entities.TemplateEntity(paper_type = 2, canvasWidth = 40f, canvasHeight = 20f),
                EditBodyFragment.TemplateModel.CREATE))
        // LiveEventBus delivers on the main thread, so the looper is run before the view model is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(2, body.viewModel!!.paperTapeType.value)
    }

    /** Taps the menu grid's entry for the type, as the user does. */
    private fun tapGrid(edit: MainEditActivity, type: EditTypeEntity) {
        // The grid is EditMenuLayout's rvEditType list, whose adapter data holds the
        // EditTypeEntity values.
        val menu = edit.findViewById<EditMenuLayout>(R.id.clMenu)
        val rv = menu.findViewById<RecyclerView>(R.id.rvEditType)
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        // The item-click handler is called directly with the entry's position in the adapter data,
        // the same call a tap on that row triggers.
        menu.onItemClick(adapter, rv, adapter.data.indexOf(type))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Once a tap on the editor's background deselects the element, the label's picture (as the preview and the print
     * take it) has black ink inside the element's frame. Needs native graphics.
     */
    private fun assertDrawn(body: EditBodyFragment, position: Int) {
        // An ACTION_UP at (1, 1) on the background view deselects the element, so no selection
        // frame is drawn over it.
        body.requireView().findViewById<View>(R.id.his).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val card = body.requireView().findViewById<View>(R.id.cardView)
        // The element's view is the RecyclerView child at the given position, and its translation
        // places it on the card.
        val e = body.requireView().findViewById<RecyclerView>(R.id.rvPrintElement).getChildAt(position)
        // The element's drawable area starts at its rounded translation plus its padding. For
        // example, translationX 12.4 and paddingLeft 5 give x0 = 12 + 5 = 17.
        val (x0, y0) = e.translationX.roundToInt() + e.paddingLeft to e.translationY.roundToInt() + e.paddingTop
        waitFor {
            // The card is drawn into a fresh bitmap on each try, so the check waits until the
            // element has rendered; any black pixel inside the padded box passes.
            val picture = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888).also { card.draw(Canvas(it)) }
            (x0 until x0 + e.width - e.paddingLeft - e.paddingRight).any { x ->
                (y0 until y0 + e.height - e.paddingTop - e.paddingBottom).any { y -> picture.getPixel(x, y) == Color.BLACK } }
        }
    }

    /** The whole label lies within the editor's scrolled content (zxa), none of it left of it. */
    private fun assertLabelReachable(body: EditBodyFragment) {
        // Lets the resize settle before positions are read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val (card, content) = listOf(R.id.cardView, R.id.zxa).map { body.requireView().findViewById<View>(it) }
        // Takes the x coordinate in the window of the card and of the content view.
        val (at, from) = listOf(card, content).map { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[0] }
        // Passes only if the label's left edge is at or right of the content's left edge, and its
        // right edge is at or left of the content's right edge.
        assertTrue("label at $at, content from $from", at >= from && at + card.width <= from + content.width)
    }

    @Test
    fun textAddedFromGridAndRetypedInKeyboardPanel() {
        val (edit, body) = openEditor()
        // The new text element is added and selected, so mOperatingPosition becomes 0.
        tapGrid(edit, EditTypeEntity.CHARACTER)
        val item = body.mEditBodyAdapter.data.single()
        assertEquals("character", item.itemType)
        assertEquals(0, body.viewModel!!.mOperatingPosition.value)
        // Once the looper runs, the text typed in the keyboard panel's field becomes the selected
        // element's text.
        edit.findViewById<EditText>(R.id.etModify).setText("Jam 2026")
        ShadowLooper.idleMainLooper()
        assertEquals("Jam 2026", item.characterEntity.text)
        // The add-text button closes the text's insert panel.
        edit.findViewById<View>(R.id.tvAddText).performClick()
        assertEquals(View.GONE, edit.findViewById<View>(R.id.insertFont).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun barcodeAddedAsEan13AndReencodedOnTypedDigits() {
        val (edit, body) = openEditor()
        // A new barcode starts in EAN-13 format.
        tapGrid(edit, EditTypeEntity.BARCODE)
        val item = body.mEditBodyAdapter.data.single()
        assertEquals("one_code", item.itemType)
        assertEquals(BarcodeFormat.EAN_13, item.oneCodeEntity.encodingFormat)
        val before = item.oneCodeEntity.bitmap
        // Twelve typed digits get the EAN-13 check digit appended. Weights 1 and 3 alternate over
        // 5,9,0,1,2,3,4,1,2,3,4,5, the products sum to 83, and 10 minus 3 gives 7.
        edit.findViewById<EditText>(R.id.etInputNumber).setText("590123412345")
        ShadowLooper.idleMainLooper()
        assertEquals("5901234123457", item.oneCodeEntity.content)
        // A full thirteen-digit code with a valid check digit is kept as typed, and the barcode
        // image is rebuilt.
        edit.findViewById<EditText>(R.id.etInputNumber).setText("4006381333931")
        ShadowLooper.idleMainLooper()
        assertEquals("4006381333931", item.oneCodeEntity.content)
        assertNotSame(before, item.oneCodeEntity.bitmap)
        val panel = edit.findViewById<View>(R.id.insertOneCodeView)
        // The panel's OK button hides the panel, and the drawn label then shows the bars.
        panel.findViewById<View>(R.id.tvOK).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertDrawn(body, 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeAddedAndFollowsTypedText() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.QRCODE)
        val item = body.mEditBodyAdapter.data.single()
        assertEquals("qr_code", item.itemType)
        // The QR code's content follows the typed text, and its bitmap is built from that text.
        edit.findViewById<EditText>(R.id.etInputText).setText("https://example.org/x")
        ShadowLooper.idleMainLooper()
        assertEquals("https://example.org/x", item.qrCodeEntity.content)
        assertNotNull(item.qrCodeEntity.bitmap)
        val panel = edit.findViewById<View>(R.id.insertQRCodeView)
        panel.findViewById<View>(R.id.tvOK).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertDrawn(body, 0)
    }

    /**
     * Posts a value on a LiveEventBus key and runs the main looper, so observers see it before the
     * next assertion.
     */
    private fun post(key: String, value: Any) {
        LiveEventBus.get<Any>(key).post(value)
        ShadowLooper.idleMainLooper()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun symbolAndExpressionAddedFromGridThenSwappedFromPanel() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.SYMBOL)
        val symbol = body.mEditBodyAdapter.data.single()
        assertEquals("symbol", symbol.itemType)
        // A symbol picked in the panel arrives as a ChildrenEntity; its second value becomes the
        // element's id and its fourth the unicode_js glyph.
        post("SYMBOL_CHANGE_KEY", ChildrenEntity(3, 9, "", "★"))
        assertDrawn(body, 0)
        assertEquals("★", symbol.symbolEntity.unicode_js)
        assertEquals(9, symbol.symbolEntity.id)

        // A second element is added after the symbol and becomes the selected one, at position 1.
        tapGrid(edit, EditTypeEntity.EXPRESSION)
        val emoji = body.mEditBodyAdapter.data[1]
        assertEquals("expression", emoji.itemType)
        assertEquals(1, body.viewModel!!.mOperatingPosition.value)
        // The picked expression's URL, and then its width-to-height ratio, apply to the selected
        // element and not to the symbol.
        post("EXPRESSION_CHANGE_KEY", ChildrenEntity(2, 4, "http://127.0.0.1/files/e.png"))
        post("EXPRESSION_PROPORTION_CHANGE", 1.5f)
        assertEquals("http://127.0.0.1/files/e.png", emoji.expressionEntity.url)
        assertEquals(1.5f, emoji.expressionEntity.ratio)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lineAddedThenThickenedAndDotted() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.LINE)
        val line = body.mEditBodyAdapter.data.single()
        assertEquals("line", line.itemType)
        // Thickness and dotting arrive as separate events, and each sets only its own field.
        post("LINE_HEIGHT_CHANGE_KEY", LineChangeEntity(lineHeight = 2f))
        post("LINE_DOTTED_CHANGE_KEY", LineChangeEntity(dottedLineWidth = 1.5f))
        assertEquals(2f, line.lineEntity.lineHeight)
        assertEquals(1.5f, line.lineEntity.dottedLineWidth)
        assertDrawn(body, 0)
    }

    @Test
    fun lineLengthSteppedInLinePanel() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.LINE)
        val line = body.mEditBodyAdapter.data.single()
        // Adding a line opens its InsertLineFragment panel; single() checks that exactly one
        // exists.
        val panel = edit.supportFragmentManager.fragments.filterIsInstance<InsertLineFragment>().single()
        // Each plus click is processed before the next one, and two steps take the line's width to
        // 22.
        repeat(2) { panel.requireView().findViewById<View>(R.id.ivPlusWidth).performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(22f, line.lineEntity.lineWidth)
    }

    @Test
    fun dateAndTimeAddedThenReformatted() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.DATE)
        val date = body.mEditBodyAdapter.data.single()
        assertEquals("date", date.itemType)
        // A fixed instant, so the expected text can be computed with the same DateUtil formatter.
        val t = 1_700_000_000_000L
        post("DATE_FORMAT_CHANGE_KEY", DateLiveDataEntity(t))
        assertEquals(t, date.dateEntity.timeMillis)
        // Changing the date format rewrites the text from the stored timeMillis.
        post("DATE_FORMAT_CHANGE_1_KEY", Date.FORMAT_2)
        assertEquals(DateUtil.getDateFormatString(t, Date.FORMAT_2), date.dateEntity.text)

        tapGrid(edit, EditTypeEntity.TIME)
        val time = body.mEditBodyAdapter.data[1]
        assertEquals("time", time.itemType)
        // a time picked at 20:01:04, shown in each of the three time formats
        val clock = Calendar.getInstance().apply { set(2026, 11, 16, 20, 1, 4) }.timeInMillis
        // The time element gets the picked instant with FORMAT_4, which shows hours and minutes.
        post("TIME_FORMAT_CHANGE_KEY", DateLiveDataEntity(clock, Date.FORMAT_4))
        assertEquals("20:01", time.timeEntity.text)
        post("TIME_FORMAT_CHANGE_1_KEY", Date.FORMAT_5)
        assertEquals("20:01:04", time.timeEntity.text)
        post("TIME_FORMAT_CHANGE_1_KEY", Date.FORMAT_6)
        assertEquals("01:20", time.timeEntity.text)
        // None of the time format changes touch the date element's text.
        assertEquals(DateUtil.getDateFormatString(t, Date.FORMAT_2), date.dateEntity.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun graffitiBitmapAddedThenRedrawn() {
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.GRAFFITI)
        // An empty 20 by 20 bitmap becomes a new graffiti element.
        val first = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        post("BOARD_BITMAP_ADD_KEY", GraffitiEntity(bitmap = first))
        val item = body.mEditBodyAdapter.data.single()
        val second = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        // A redraw swaps in the new bitmap object itself, which is filled black, so assertDrawn
        // finds ink.
        post("BOARD_BITMAP_CHANGE_KEY", GraffitiEntity(bitmap = second))
        assertSame(second, item.graffitiEntity.bitmap)
        assertDrawn(body, 0)
    }

    @Test
    fun frameShownAndRemoved() {
        val (_, body) = openEditor()
        val frame = body.requireView().findViewById<View>(R.id.frameImageView)
        // A frame given by URL makes the frame image view visible, and the value "rimless" hides
        // it.
        post("FRAME_CHANGE_KEY", FrameChange("http://127.0.0.1/files/f.png"))
        assertEquals(View.VISIBLE, frame.visibility)
        post("FRAME_CHANGE_KEY", FrameChange("rimless"))
        assertEquals(View.GONE, frame.visibility)
    }

    @Test
    fun selectedElementDeletedFromBubbleButton() {
        val (edit, body) = openEditor()
        // There are two elements, the QR code at 0 and the text at 1, and the text is selected.
        tapGrid(edit, EditTypeEntity.QRCODE)
        tapGrid(edit, EditTypeEntity.CHARACTER)
        assertEquals(1, body.viewModel!!.mOperatingPosition.value)
        // The delete bubble removes the selected element and resets the selection to -1.
        body.onClick(body.requireView().findViewById(R.id.ivDel))
        assertEquals(listOf("qr_code"), body.mEditBodyAdapter.data.map { it.itemType })
        assertEquals(-1, body.viewModel!!.mOperatingPosition.value)
    }

    @Test
    fun paperTypeChangeFromTitleClearsCanvasAfterTheReadableConfirmsOkIsTapped() {
        val (edit, body) = openEditor()
        // A 40 by 20 label holding one text element, so the paper-type change has content to
        // clear.
        post("TEMPLATE_INIT", TemplateInitEntity(TemplateEntity(paper_type = 1, canvasWidth = 40f, canvasHeight = 20f),
            EditBodyFragment.TemplateModel.CREATE))
        tapGrid(edit, EditTypeEntity.CHARACTER)
        // Tapping the title opens the paper-type picker popup.
        edit.findViewById<View>(R.id.tvTitle).performClick()
        ShadowLooper.idleMainLooper()
        val picker = findView(edit.window.decorView, BottomSelectPageTypePopupView::class.java)!!
        // Picks the gap option and then the picker's confirm button; the alert popup is looked for
        // only after 400 ms of main-looper time.
        picker.onClick(picker.jianxi_ll)
        picker.onClick(picker.choiceBtn)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val alert = findView(edit.window.decorView, AlertPopupView::class.java)!!
        val screen = edit.window.decorView
        // The alert's text is wider than half the screen, so the message is readable.
        assertTrue(alert.findViewById<View>(R.id.tv_content).width > screen.width / 2)
        val ok = alert.findViewById<View>(R.id.ivEnter)
        val at = IntArray(2).also { ok.getLocationInWindow(it) }
        // The OK button has a size and lies fully inside the screen, so a user can reach it.
        assertTrue(ok.width > 0 && ok.height > 0 && at[0] + ok.width <= screen.width && at[1] + ok.height <= screen.height)
        // a tap on the OK button where it shows
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Real down and up events at the button's centre go through the window's hit-testing,
            // so a view lying over the button would get the tap instead.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + ok.width / 2f, at[1] + ok.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // After OK, the paper type becomes 2, the canvas loses its element and the title names gap
        // paper.
        assertEquals(2, body.viewModel!!.paperTapeType.value)
        assertEquals(0, body.mEditBodyAdapter.data.size)
        assertEquals(edit.getString(R.string.gap_paper), edit.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun canvasWidthStepsAndStopsAtTenMm() {
        val (edit, body) = openEditor()
        // An 11 mm wide canvas, one millimetre above the lower bound.
        post("TEMPLATE_INIT", TemplateInitEntity(TemplateEntity(paper_type = 1, canvasWidth = 11f, canvasHeight = 12f),
            EditBodyFragment.TemplateModel.CREATE))
        val card = body.requireView().findViewById<View>(R.id.cardView)
        val start = card.layoutParams.width
        edit.findViewById<View>(R.id.tvPlus).performClick()
        ShadowLooper.idleMainLooper()
        // One plus step widens the card by 1 mm in pixels, taking 11 mm to 12 mm.
        assertEquals(start + DisplayUtil.mm2px(1f).toInt(), card.layoutParams.width)
        // Three minus steps from 12 mm would reach 9 mm, but the width stops at 10 mm, which is
        // still below the 11 mm start.
        repeat(3) { edit.findViewById<View>(R.id.tvMinusSign).performClick(); ShadowLooper.idleMainLooper() }
        assertTrue(card.layoutParams.width >= DisplayUtil.mm2px(10f))
        assertTrue(card.layoutParams.width < start)
    }

    @Test
    fun typedCanvasWidthAppliedOnOk() {
        val (edit, body) = openEditor()
        // The switch is tapped before anything is typed in the width field.
        edit.findViewById<View>(R.id.tvSwitchAuto).performClick()
        edit.findViewById<EditText>(R.id.tvCanvasSize).setText("45")
        // The typed 45 takes effect only on OK, and the field then shows it with the mm unit.
        edit.findViewById<View>(R.id.tvOk).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(DisplayUtil.mm2px(45f).toInt(), body.requireView().findViewById<View>(R.id.cardView).layoutParams.width)
        assertEquals("45mm", edit.findViewById<EditText>(R.id.tvCanvasSize).text.toString())
        assertLabelReachable(body)
    }

    @Test
    fun ribbonPickedInRibbonPanelFillsLabelAndAddRibbonLeadsToScan() {
        // A logged-in user id for the requests the ribbon screens make.
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val (edit, body) = openEditor()
        // The ribbon button shows the ChooseRibbonFragment panel, whose list loads from the
        // backend.
        edit.findViewById<View>(R.id.tvRibbon).performClick()
        ShadowLooper.idleMainLooper()
        val panel = edit.supportFragmentManager.fragments.filterIsInstance<ChooseRibbonFragment>().single()
        assertTrue(panel.isVisible)
        val list = panel.requireView().findViewById<RecyclerView>(R.id.rvRibbonList)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Picking the first ribbon makes the label's ribbon background white.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val ribbon = body.requireView().findViewById<ImageView>(R.id.ribbonContainer)
        assertEquals(Color.WHITE, (ribbon.background as ColorDrawable).color)

        // The add-ribbon button starts BuyRibbonActivity, and the intent it started is used to
        // build that screen.
        panel.requireView().findViewById<View>(R.id.tvAddRibbon).performClick()
        val buy = Robolectric.buildActivity(BuyRibbonActivity::class.java, shadowOf(edit).nextStartedActivity)
            .also { controllers.add(it) }.setup().get()
        // Camera permission is granted first, so the scan button starts the ribbon scan rather
        // than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        buy.findViewById<View>(R.id.ivScan).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ScanRibbonActivity::class.java.name, shadowOf(buy).nextStartedActivity.component!!.className)
    }

    @Test
    fun labelSizePickedFromServerListResizesCanvas() {
        val (edit, body) = openEditor()
        // Paper type 2 with a 30 by 12 canvas, set before the size panel opens.
        post("TEMPLATE_INIT", TemplateInitEntity(TemplateEntity(paper_type = 2, canvasWidth = 30f, canvasHeight = 12f),
            EditBodyFragment.TemplateModel.CREATE))
        edit.findViewById<View>(R.id.tvSize).performClick()
        // The panel's list is filled from the backend after the click, so time is advanced to let
        // it appear.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val size = edit.supportFragmentManager.fragments.filterIsInstance<SelectSizeFragment>().single()
        val right = size.requireView().findViewById<RecyclerView>(R.id.rRv)
        // The right-hand list holds two label sizes; the second is picked and then confirmed with
        // OK.
        waitFor { (right.adapter?.itemCount ?: 0) == 2 }
        right.measure(0, 0); right.layout(0, 0, 1000, 1000)
        right.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        size.onClick(size.requireView().findViewById(R.id.tvOK))
        ShadowLooper.idleMainLooper()
        // The picked size is named Yellow, and it sets the card to 40 mm wide and the manual
        // height to 30 mm.
        assertEquals("Yellow", body.mSizeItemEntity!!.name)
        assertEquals(DisplayUtil.mm2px(40f).roundToInt(), body.requireView().findViewById<View>(R.id.cardView).layoutParams.width)
        assertEquals(DisplayUtil.mm2px(30f).roundToInt(), body.manualHSize)
        assertLabelReachable(body)
    }

    @Test
    fun fontDownloadedFromTheTextsFontListThenTakenByTheText() {
        // the font list the splash screen keeps from the backend stand-in
        val fonts = ArrayList(runBlocking { App.API.requestGetFontTypeList() }.data)
        // Stores the list in the Room cache under the key the font list reads, serialised with
        // RoomManagerUtil.
        runBlocking(Dispatchers.IO) { App.DB.cacheDao.insert(Cache("CACHE_GET_FONT_TYPE_LIST_DATA_KEY", RoomManagerUtil.toByteArray(fonts))) }
        // WorkManager started as Android starts it, in the app's default process (named after the package, which
        // Robolectric leaves unset; WorkManager runs work only there)
        App.CONTEXT.applicationInfo.processName = App.CONTEXT.packageName
        // Setting up androidx.startup's provider runs the app's initializers, WorkManager's among
        // them.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "garsaro.aiweiwang.cn.androidx-startup")
        val (edit, body) = openEditor()
        tapGrid(edit, EditTypeEntity.CHARACTER)
        // The text panel's typeface button opens the font list.
        edit.findViewById<View>(R.id.insertFont).findViewById<View>(R.id.tvTypeface).performClick()
        ShadowLooper.idleMainLooper()
        // the system font, then the stand-in's font, not downloaded yet
        waitFor { edit.findViewById<RecyclerView>(R.id.rvFonts)?.adapter?.itemCount == 2 }
        val list = edit.findViewById<RecyclerView>(R.id.rvFonts)
        val adapter = list.adapter as FontListAdapter
        assertEquals(FontStatus.NO_DOWNLOAD_YET, adapter.data[1].fontStatus)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The first tap on a font that is not downloaded yet starts its download through
        // WorkManager.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { adapter.data[1].fontStatus == FontStatus.DOWNLOADED }
        // The file in the app's files directory has exactly the bytes the backend served.
        assertArrayEquals(File("stubs/backend/files/WeiRuanYaHei.ttf").readBytes(), File(App.CONTEXT.filesDir, "WeiRuanYaHei.ttf").readBytes())
        // A second tap, now on a downloaded font, applies it to the selected text.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("WeiRuanYaHei", body.mEditBodyAdapter.data.single().characterEntity.fontFamily)
    }

    @Test
    fun savedLabelReachesUsersServerList() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val (edit, body) = openEditor()
        post("TEMPLATE_INIT", TemplateInitEntity(TemplateEntity(paper_type = 1, canvasWidth = 30f, canvasHeight = 12f),
            EditBodyFragment.TemplateModel.CREATE))
        tapGrid(edit, EditTypeEntity.CHARACTER)
        edit.findViewById<View>(R.id.tvSave).performClick()
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        // Waits until the loading state is set and has left LOADING.
        waitFor { body.viewModel!!.loading.value?.stateData?.loadingDialogStateType.let { it != null && it != LoadingDialogStateType.LOADING } }
        assertEquals(edit.getString(R.string.successfullySaved), body.viewModel!!.loading.value!!.stateData!!.tip)
        // The backend now lists one template for user 7.
        val mine = runBlocking { App.API.requestMyList(1, "0", "7", 10) }
        assertEquals(1, mine.data.data.size)
    }

    @Test
    fun saveWithEmptyCanvasSendsNothing() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val (edit, body) = openEditor()
        // Saving an empty canvas shows only a toast, and the view model's loading state is never
        // set.
        edit.findViewById<View>(R.id.tvSave).performClick()
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        assertEquals(edit.getString(R.string.at_least_one_element_needs_to_be_added), ShadowToast.getTextOfLatestToast())
        assertNull(body.viewModel!!.loading.value)
    }

    /** Native graphics: the printed bitmap is scaled and rotated, which Robolectric's legacy bitmaps cannot hold. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun printSendsTheLabelToTheConnectedPrinterAndRecordsIt() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val (edit, body) = openEditor()
        // The app-wide printer port that the print flow writes to.
        val port = PrinterPortClientUtil.mPrinterPort
        // Connects to a printer by address and name; the test requires connectBY to return true.
        assertTrue(port.connectBY("00:11:22:33:44:55", "M1-printer"))
        // Collects the bytes the port sends from this point on.
        val received = printerReceived(port)
        try {
            tapGrid(edit, EditTypeEntity.CHARACTER)
            // The print button opens a bottom popup, and that popup's own print button starts the
            // job.
            edit.findViewById<View>(R.id.tvPrint).performClick()
            ShadowLooper.idleMainLooper()
            val popup = findView(edit.window.decorView, BottomPrintPopupView::class.java)!!
            popup.findViewById<View>(R.id.tvPrint).performClick()
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            // the printer gets a few commands and the label's dot rows: over 2000 bytes
            waitFor { received.size() > 2000 }
            // Polls the backend until it shows one print record for user 7.
            waitFor { runBlocking { App.API.requestSelectPrintingItem(1, "0", "7") }.data.data.size == 1 }
            // with the server down the print's record cannot be kept, and the dialog says so
            BackendServer.stop()
            try {
                edit.findViewById<View>(R.id.tvPrint).performClick()
                ShadowLooper.idleMainLooper()
                findView(edit.window.decorView, BottomPrintPopupView::class.java)!!.findViewById<View>(R.id.tvPrint).performClick()
                ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
                waitFor { body.viewModel!!.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.ERROR }
                assertEquals(edit.getString(R.string.save_failed), body.viewModel!!.loading.value!!.stateData!!.tip)
            } finally {
                // The server is restarted on the rule's port even when an assertion fails, so the
                // rule's teardown finds it where it was.
                BackendServer.start(URL(backend.base).port)
            }
        } finally {
            // Disconnects the printer whatever the outcome, so the shared port is not left
            // connected.
            port.disconnectBY()
        }
    }
}
