/*
 * The printer-model list on the industry home: the list comes from the backend through the main
 * view model, the header shows the first industry model when none was chosen before and remembers it,
 * and a model saved earlier is shown again on the next start.
 */
package garsaro.aiweiwang.cn.ui.industry

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MachineListTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun resetState() {
                SpUtil.encode("MMKV_IS_FIRST_SHOW_AGREEMENT", false)
        SpUtil.encode("SP_SERIES_MODEL", "")
    }

    private fun find(fm: FragmentManager): IndustryHomeFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? IndustryHomeFragment ?: find(it.childFragmentManager) }

    /** Starts the industry main screen and waits until its home header names a model. */
    private fun header(): Pair<String, String> {
        val activity = Robolectric.buildActivity(IndustryMainActivity::class.java).setup().get()
        val end = System.nanoTime() + 10_000_000_000
        var home: Fragment? = null
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            home = find(activity.supportFragmentManager)
            if (home?.view?.findViewById<TextView>(R.id.tv_Type)?.text?.startsWith("L") == true) break
        }
        val view = home!!.requireView()
        return view.findViewById<TextView>(R.id.tv_Catena).text.toString() to view.findViewById<TextView>(R.id.tv_Type).text.toString()
    }

    @Test
    fun firstStartPicksFirstIndustryModel() {
        assertEquals("Industrial series" to "L1", header())
        assertEquals("L1", SpUtil.decodeString("SP_SERIES_MODEL"))
    }

    @Test
    fun savedIndustryModelIsShownAgain() {
        SpUtil.encode("SP_SERIES_MODEL", "L2")
        assertEquals("Industrial series" to "L2", header())
    }
}
