/*
 * The consumer home screen against the backend stand-in: the banner loads, a tap on a category
 * of the home grid opens the category screen with that category's templates, a tap on one of
 * them loads it and opens the editor, a scanned official-template code opens that template
 * in the editor, and the bottom bar's "new" button opens the editor on a blank label of the
 * paper type picked in its popup; with no printer connected, the connection tile opens the printer search,
 * which, after a search that finds nothing, searches again and hands a found printer of a consumer model to the
 * printer list.
 */
package garsaro.aiweiwang.cn.ui.home

import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.findView
import org.junit.Rule
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import garsaro.aiweiwang.cn.ui.main.MainViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.list.PrinterListActivity
import org.robolectric.RuntimeEnvironment
import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.view.popuview.BottomSelectPageTypePopupView
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertNull
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: MainActivity
    private lateinit var main: MainFragment
    private lateinit var home: HomeFragment

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Assumes MainFragment is the activity's first fragment; if another fragment comes first,
        // the cast fails here.
        main = activity.supportFragmentManager.fragments.first() as MainFragment
        home = main.findChildFragment(HomeFragment::class.java) as HomeFragment
    }

    /** Runs the main looper, waiting for the backend's answers to be posted to it, until cond holds. */
    private fun waitFor(cond: () -> Boolean) {
        // Each round advances the looper clock 50 ms and runs what falls due. poll then blocks up
        // to 50 ms of real time for a message posted from a background thread. That gives about 15
        // s of real waiting before the test fails.
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (cond()) return
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(50)
        }
        fail("timed out")
    }

    /**
     * nextStartedActivity consumes the intent it returns, so each start is seen once; it is null
     * while nothing was started.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun homeShowsTheBackendBanners() {
        // isSuccess becomes non-null once the home data has arrived.
        waitFor { home.viewModel!!.uiState.value?.isSuccess != null }
        assertEquals(listOf("New label templates", "Ribbons"),
            home.viewModel!!.uiState.value!!.isSuccess!!.banner.map { it.title })
    }

    @Test
    fun categoryFromHomeGridListsItsTemplatesAndOpensOneInTheEditor() {
        waitFor { !home.viewModel!!.classifyEntities.value.isNullOrEmpty() }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // the grid is built 500 ms later
        val grid = home.dataBinding.rvLive.adapter as HomeClassifyAdapter
        assertEquals(listOf("Home"), grid.data.map { it.name })
        // Calls onItemClick directly at position 0 instead of tapping a view, so the grid need not
        // be laid out.
        home.onItemClick(grid, home.dataBinding.rvLive, 0)
        // No looper run comes between click and lookup, so the click must add CategoryFragment
        // under MainFragment at once.
        val category = main.findChildFragment(CategoryFragment::class.java) as CategoryFragment
        waitFor { category.viewModel!!.uiState.value?.showSuccess != null }
        val list = category.mUserPrintTemplatesListAdapter
        assertEquals(listOf("Spice jar", "File folder", "Pantry box"), list.data.map { it.name })

        // Position 1 is File folder, whose remote id 3 is checked at the end.
        category.onItemClick(list, category.dataBinding.rvTemplatesList, 1)
        var started: String? = null
        // The lambda keeps the class it read in started, because a second nextStartedActivity call
        // would return null.
        waitFor { started = nextStarted(); started != null }
        assertEquals(MainEditActivity::class.java.name, started)
        assertEquals("3", category.viewModel!!.template.value!!.remoteId)
    }

    @Test
    fun scannedOfficialTemplateOpensInTheEditor() {
        ShadowLooper.idleMainLooper()
        // Posts what a scan of an official template hands over; its first field, 3, is the remote
        // id asserted below.
        LiveEventBus.get("EDIT_OFFICIAL_TEMPLATE", ScanEntity::class.java).post(ScanEntity("3", "File folder", "12", "0"))
        var started: String? = null
        waitFor { started = nextStarted(); started != null }
        assertEquals(MainEditActivity::class.java.name, started)
        assertEquals("3", home.viewModel!!.template.value!!.remoteId)
    }

    @Test
    fun newButtonOpensEditorOnBlankLabelOfPickedPaperType() {
        // User 7 as the logged-in user; the blank template must carry it as userID.
        SpUtil.encode("LOGGING_IN_ID", 7L)
        var init: TemplateInitEntity? = null
        // observeForever records the event without a lifecycle owner.
        LiveEventBus.get("TEMPLATE_INIT", TemplateInitEntity::class.java).observeForever { init = it }
        main.requireView().findViewById<View>(R.id.cl_new).performClick()
        ShadowLooper.idleMainLooper()
        val picker = findView(activity.window.decorView, BottomSelectPageTypePopupView::class.java)!!
        // Picks the jianxi_ll option, then confirms with choiceBtn; the template checked below has
        // paper_type 2.
        picker.onClick(picker.jianxi_ll)
        picker.onClick(picker.choiceBtn)
        ShadowLooper.idleMainLooper()
        assertEquals(MainEditActivity::class.java.name, nextStarted())
        // When the editor starts, TEMPLATE_INIT has not been delivered yet.
        assertNull(init)
        // 1200 ms of looper time lets the later TEMPLATE_INIT post arrive.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        val template = init!!.template
        assertEquals(EditBodyFragment.TemplateModel.CREATE, init!!.templateModel)
        // The Int, Long and Float literals must match the fields' types, since boxed values of
        // different types are never equal (2L differs from 2).
        assertEquals(listOf(2, 7L, 30f, 12f), listOf(template.paper_type, template.userID, template.canvasWidth, template.canvasHeight))
    }

    @Test
    fun connectionTileSearchesAndListsAFoundConsumerPrinter() {
        // Taken from the activity's ViewModelStore, so this is the instance already made for the
        // activity, not a new one.
        val machines = ViewModelProvider(activity)[MainViewModel::class.java].mMultiMachineList
        waitFor { !machines.value.isNullOrEmpty() }
        // Runs pending data-binding updates now, so the tile reflects the loaded machines before
        // the click.
        home.dataBinding.executePendingBindings()
        home.requireView().findViewById<View>(R.id.connectionStatus).performClick()
        // With no printer connected, the tap must start the search screen; this intent is reused
        // to build that screen.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AddPrinterActivity::class.java.name, intent.component!!.className)

        // Granted before the search screen starts, so it searches without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val search = Robolectric.buildActivity(AddPrinterActivity::class.java, intent).setup().get()
        // the first search ends with nothing found: the fail page and "search again"
        val again = search.findViewById<View>(R.id.tvRegister)
        // Each check also advances the looper one second, so the first search can run out;
        // tvRegister turning visible marks the fail page's search-again button.
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); again.visibility == View.VISIBLE }
        again.performClick()
        // A device object for this address; its name and classic type are set on the shadow so the
        // found broadcast carries them.
        val printer = adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(printer).setName("M1-4466")
        shadowOf(printer).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        // Sent as the system's ACTION_FOUND broadcast, with RSSI as a short, the extra type
        // Android uses for it.
        search.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, printer).putExtra(BluetoothDevice.EXTRA_RSSI, (-50).toShort()))
        ShadowLooper.idleMainLooper()
        // The found printer must be handed on to the printer list screen.
        assertEquals(PrinterListActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }
}
