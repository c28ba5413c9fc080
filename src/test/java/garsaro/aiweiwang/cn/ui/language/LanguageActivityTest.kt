/*
 * Changing the language: picking a row stores it, switches the app's locale and the language id
 * the backend calls send (2 English, then 1 Chinese), and relaunches the main screen with an OK result;
 * screens opened after choosing Chinese read Chinese.
 */
package garsaro.aiweiwang.cn.ui.language

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finddreams.languagelib.MultiLanguageUtil
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.util.StringUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    /** The helper keeps the context of the first App in the JVM; each test's App gets its own here. */
    @Before
    fun bindLanguageToThisApp() {
        MultiLanguageUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MultiLanguageUtil.init(App.CONTEXT)
    }

    /** The language choice outlives the test's App, so it goes back to following the system. */
    @After
    fun followSystem() = MultiLanguageUtil.getInstance().updateLanguage(0)

    private fun pick(row: Int): LanguageActivity {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return activity
    }

    @Test
    fun pickingALanguageSwitchesAndRelaunchesMain() {
        val activity = pick(1)
        assertEquals("2", StringUtil.languageId)
        assertEquals(Locale.ENGLISH.language, App.CONTEXT.resources.configuration.locales[0].language)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        pick(0)
        assertEquals("1", StringUtil.languageId)
        assertEquals(Locale.CHINESE.language, App.CONTEXT.resources.configuration.locales[0].language)
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("语言", again.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
