/*
 * The help centre row of the consumer "my" tab (T7): it opens the web viewer on the help page with the
 * language id and the consumer template type (0).
 */
package garsaro.aiweiwang.cn.ui.user

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.view.View
import androidx.fragment.app.FragmentManager
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    @get:Rule
    val backend = BackendRule()

    private fun find(fm: FragmentManager): UserInfoFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? UserInfoFragment ?: find(it.childFragmentManager) }

    @Test
    fun helpRowOpensConsumerHelpPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.cl_my).performClick()
        ShadowLooper.idleMainLooper()
        find(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.cl_helper).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val web = next.getParcelableExtra<WebEntity>("WEB_PARAMETER")!!
        assertEquals("https://app.example//portal/index/help?language=2&type=0", web.url)
    }
}
