/*
 * Adding a ribbon by scanning its tape's QR code: ScanRibbonActivity needs a camera, so its view model is
 * taken from the app's own view-model factory (as the editor host holds it) and given the number a scan yields; it
 * calls the backend stand-in's add_background_personal and the user's ribbon list gains the ribbon.
 */
package garsaro.aiweiwang.cn.ui.printer

import garsaro.aiweiwang.cn.BackendRule
import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.DefaultCameraScan
import java.util.concurrent.TimeUnit
import garsaro.aiweiwang.cn.findView
import garsaro.aiweiwang.cn.ui.view.popuview.AffirmPopupView
import org.robolectric.RuntimeEnvironment
import org.junit.Rule
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Each test builds its own activity. The view-model tests log in under a different user id each,
 * and the camera tests grant the camera permission before building ScanRibbonActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ScanRibbonTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Runs at most 200 rounds. Each round idles the main looper, checks the condition, then polls
     * the paused main looper for up to 50 ms for new messages, which gives roughly 10 seconds plus
     * work. The cast needs the paused looper mode. One last check asserts with "timed out".
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (cond()) return
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(50)
        }
        assertTrue("timed out", cond())
    }

    /**
     * setup() brings MainEditActivity up to resumed before its viewModelFactory is read. The
     * provider then returns the ScanRibbonViewModel scoped to that host.
     */
    private fun scanViewModel(): ScanRibbonViewModel {
        val host = Robolectric.buildActivity(MainEditActivity::class.java).setup().get()
        return ViewModelProvider(host, host.viewModelFactory)[ScanRibbonViewModel::class.java]
    }

    @Test
    fun scannedRibbonIsAddedToUsersList() {
        // The login id is the user the ribbon is added for. The other tests use 8 and 9.
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val vm = scanViewModel()
        vm.requestAddBackgroundPersonal("R002")
        waitFor { vm.mRibbons.value != null }
        // drop(1) skips the list's first entry, so only the added ribbons are compared. For
        // example, a list [x, R002] becomes [R002].
        assertEquals(listOf("R002"), vm.mRibbons.value!!.drop(1).map { it.number })
        assertEquals(LoadingDialogStateType.SUCCESS, vm.loading.value!!.stateData!!.loadingDialogStateType)
    }

    @Test
    fun unknownRibbonNumberLeavesListUnset() {
        SpUtil.encode("LOGGING_IN_ID", 8L)
        val vm = scanViewModel()
        vm.requestAddBackgroundPersonal("NOPE")
        // For an unknown number the list never gets a value, so the wait ends on the ERROR loading
        // state instead.
        waitFor { vm.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.ERROR }
        assertEquals(null, vm.mRibbons.value)
    }

    @Test
    fun codeThatIsNotATapeCodeAsksToScanTheTapesCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanRibbonActivity::class.java).setup().get()
        assertTrue(scan.onScanResultCallback(Result("hello", null, null, BarcodeFormat.QR_CODE)))
        waitFor { findView(scan.window.decorView, AffirmPopupView::class.java) != null }
    }

    @Test
    fun tapeCodeTheServerRefusesStartsTheCameraAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        SpUtil.encode("LOGGING_IN_ID", 9L)
        val scan = Robolectric.buildActivity(ScanRibbonActivity::class.java).setup().get()
        // Reads the activity's private camera-scan object through reflection, so its field can be
        // cleared and watched.
        val camera = ScanRibbonActivity::class.java.getDeclaredField("mCameraScan").apply { isAccessible = true }.get(scan)
        // DefaultCameraScan's startCamera sets this future anew
        val started = DefaultCameraScan::class.java.getDeclaredField("mCameraProviderFuture").apply { isAccessible = true }
        // The callback returns true for a tape code the server refuses ("NOPE").
        assertTrue(scan.onScanResultCallback(Result("{\"number\":\"NOPE\"}", null, null, BarcodeFormat.QR_CODE)))
        // Clearing the future only after the callback has started the request means the wait below
        // ends only when startCamera sets it again.
        started.set(camera, null)
        waitFor { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); started.get(camera) != null }
    }
}
