/*
 * The industry main screen's own start jobs: the first-run privacy popup (agree keeps the
 * screen and is remembered, disagree closes it), leaving with two back presses (the first only warns), and a
 * PDF opened from another app, copied into the app's files and shown with its pages rendered.
 */
package garsaro.aiweiwang.cn.ui.industry

import android.widget.TextView
import garsaro.aiweiwang.cn.BackendRule
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfShowFragment
import garsaro.aiweiwang.cn.waitFor
import garsaro.aiweiwang.cn.writePdf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Rule
import android.app.ActivityManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.ui.view.popuview.AgreementPopupView
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Installs StopAtExit as the ActivityManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IndustryMainActivityTest.StopAtExit::class])
class IndustryMainActivityTest {
    @get:Rule
    val backend = BackendRule()

    /** Ends the exit at its last step, before it would stop the test's own process. */
    @Implements(ActivityManager::class)
    class StopAtExit : ShadowActivityManager() {
        // Throws instead of returning, so nothing after killBackgroundProcesses runs; catching
        // ExitReached shows the exit got this far.
        @Implementation
        override fun killBackgroundProcesses(packageName: String) = throw ExitReached()
    }

    /**
     * A type of its own, so the test catches exactly this and any other exception still fails it.
     */
    class ExitReached : RuntimeException()

    @Before
    fun resetState() {
                /**
                 * Sets the first-show flag before each test, so every first start shows the
                 * agreement popup.
                 */
                SpUtil.encode("MMKV_IS_FIRST_SHOW_AGREEMENT", true)
    }

    private fun start(intent: Intent = Intent()): IndustryMainActivity {
        val activity = Robolectric.buildActivity(IndustryMainActivity::class.java, intent).setup().get()
        // Runs what start-up posted to the main looper before the caller inspects the screen.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Searches only the direct children of the content view; returns null when the popup is not
     * shown.
     */
    private fun agreement(activity: IndustryMainActivity): AgreementPopupView? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AgreementPopupView>().firstOrNull()
    }

    @Test
    fun agreeingToPrivacyIsRememberedAndNotAskedAgain() {
        val activity = start()
        val popup = agreement(activity)!!
        // lastLoadedUrl shows which page the popup's web view was asked to load.
        assertEquals("https://app.vendor.example//portal/index/privacy?language=2", shadowOf(popup.webView).lastLoadedUrl)
        assertEquals("Agree", popup.findViewById<TextView>(R.id.tvAgree).text.toString())
        popup.findViewById<View>(R.id.tvAgree).performClick()
        assertFalse(activity.isFinishing)
        assertNull(agreement(activity))
        // The decode default is true, so reading false proves the flag was written.
        assertFalse(SpUtil.decodeBoolean("MMKV_IS_FIRST_SHOW_AGREEMENT", true))
        // A fresh start, with the flag now false, must show no popup.
        assertNull(agreement(start()))
    }

    @Test
    fun disagreeingClosesTheAppAndAsksAgainNextTime() {
        val activity = start()
        agreement(activity)!!.findViewById<View>(R.id.tvDisagree).performClick()
        // isFinishing is true once finish() has been called.
        assertTrue(activity.isFinishing)
        // Disagreeing leaves the flag true, so the next start asks again.
        assertTrue(agreement(start()) != null)
    }

    @Test
    fun secondBackPressWithinTwoSecondsExits() {
        val activity = start()
        // The first press only shows the warning toast.
        activity.onBackPressedSupport()
        assertEquals(activity.getString(R.string.press_again_to_exit_the_program), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press runs the exit down to killBackgroundProcesses, where StopAtExit throws;
        // reaching the next line means the exit never got there.
        try {
            activity.onBackPressedSupport()
            throw AssertionError("the second press did not exit")
        } catch (e: ExitReached) {
            // finish() was called before the exit reached the process-kill step.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun pdfOpenedFromAnotherAppIsCopiedAndShownPageByPage() {
        // The 3-page PDF is written to the cache dir, outside filesDir, so the last check shows a
        // copy was made.
        val shared = writePdf(File(RuntimeEnvironment.getApplication().cacheDir, "shared.pdf"), 3)
        // ACTION_VIEW with a file Uri and the PDF MIME type, as another app would send it.
        val activity = start(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(shared), "application/pdf"))
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        // The PDF screen is reached by navigation inside the NavHostFragment, so the test waits
        // until it is the last child fragment.
        waitFor { host.childFragmentManager.fragments.lastOrNull() is IndustryPdfShowFragment }
        val show = host.childFragmentManager.fragments.last() as IndustryPdfShowFragment
        // The counter reads current/total: page 1 of 3.
        assertEquals("1/3", show.dataBinding.tvPage.text.toString())
        waitFor {
            // 16 ms of looper time per check lets the page render post its bitmap.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            show.requireView().findViewById<ImageView>(R.id.iv_banner)?.drawable is BitmapDrawable
        }
        // The copy keeps the shared file's name.
        assertTrue(File(activity.filesDir, "shared.pdf").exists())
    }
}
