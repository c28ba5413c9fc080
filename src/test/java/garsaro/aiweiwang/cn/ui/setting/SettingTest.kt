/*
 * The settings screen: its rows open the language, font and density screens, and the cache
 * row clears Glide's image disk cache and shows the size again.
 */
package garsaro.aiweiwang.cn.ui.setting

import android.view.View
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.ui.density.DensityActivity
import garsaro.aiweiwang.cn.ui.font.FontActivity
import garsaro.aiweiwang.cn.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Both tests build SettingActivity and idle the main looper before reading or clicking its views.
 */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun rowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(activity)
        activity.findViewById<View>(R.id.cl_Language).performClick()
        // The language screen is opened for a result with request code 11. The font and density
        // screens are opened without a result.
        val language = shadow.nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, language.intent.component!!.className)
        assertEquals(11, language.requestCode)
        activity.findViewById<View>(R.id.cl_Font).performClick()
        assertEquals(FontActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.cl_Density).performClick()
        assertEquals(DensityActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun cacheRowClearsImageCache() {
        // The image directory is the "Image" folder under external files "Cache", or under
        // filesDir when no external directory exists. mkdirs creates it when absent.
        val dir = File(App.CONTEXT.getExternalFilesDir("Cache")?.path ?: App.CONTEXT.filesDir.path, "Image").apply { mkdirs() }
        // A 3 MiB file of zeros, which the size row shows as "3M".
        File(dir, "cached.0").writeBytes(ByteArray(3 * 1024 * 1024))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val size = activity.findViewById<TextView>(R.id.tvCacheSize)
        assertEquals("3M", size.text.toString())
        // Clicking cl_Version starts the clearing, which the row reports asynchronously.
        activity.findViewById<View>(R.id.cl_Version).performClick()
        // Polls for up to 5 seconds of real time until the row reads "0M". The assertion after the
        // loop reports the failure if it never does.
        val end = System.nanoTime() + 5_000_000_000
        while (size.text.toString() != "0M" && System.nanoTime() < end) ShadowLooper.idleMainLooper()
        assertEquals("0M", size.text.toString())
    }
}
