/*
 * The consumer "my" tab opens from a touch on its tab where the bottom bar shows it, and its help centre row
 * opens the web viewer on the help page with the language id and the consumer template type (0).
 */
package garsaro.aiweiwang.cn.ui.user

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.view.MotionEvent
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
    fun touchedMyTabsHelpRowOpensConsumerHelpPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = activity.findViewById<View>(R.id.tv_my)
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + tab.width / 2f, at[1] + tab.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        find(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.cl_helper).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val web = next.getParcelableExtra<WebEntity>("WEB_PARAMETER")!!
        assertEquals("https://app.example//portal/index/help?language=2&type=0", web.url)
    }
}
