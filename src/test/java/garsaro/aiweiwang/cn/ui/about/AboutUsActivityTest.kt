/*
 * The about screen: the app version is shown, and the about, privacy and agreement rows open the
 * web viewer on their portal pages in the current language.
 */
package garsaro.aiweiwang.cn.ui.about

import android.view.View
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun rowsOpenPortalPages() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("v1.0.0", activity.findViewById<TextView>(R.id.tv_ver).text.toString())
        val pages = listOf(R.id.cl_AboutUs to "about", R.id.cl_Policy to "privacy", R.id.cl_UserAgreement to "agreement")
        for ((row, page) in pages) {
            activity.findViewById<View>(row).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, next.component!!.className)
            val web = next.getParcelableExtra<WebEntity>("WEB_PARAMETER")!!
            assertEquals("https://app.example//portal/index/$page?language=2", web.url)
        }
    }
}
