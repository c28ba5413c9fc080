/*
 * The program's start: the launcher activity comes up through the manifest's App (Dagger graph,
 * initializers, injection) against the backend stand-in, and the splash screen routes to the
 * industry edition's main screen, the default edition.
 */
package garsaro.aiweiwang.cn.ui.splash

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun launcherStartsThroughAppAndRoutesToIndustryMain() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // No edition chosen yet: the industry edition is the default.
        SpUtil.removeKey("IS_INDUSTRY_EDITION")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val splash = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as SplashFragment
        splash.onClick(splash.requireView())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IndustryMainActivity::class.java.name, next.component!!.className)
    }
}
