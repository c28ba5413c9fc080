/*
 * The process start: App builds the Dagger graph and runs the initializers, so the API service,
 * the Room database and the activity tracker are ready before any screen opens.
 */
package garsaro.aiweiwang.cn.app

import garsaro.aiweiwang.cn.ui.about.AboutUsActivity
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startSetsUpServicesAndTracksActivities() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app.apiService, App.API)
        assertSame(app.db, App.DB)
        assertEquals("smart_print.db", App.DB.openHelper.databaseName)
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        ActivityManagerUtil.finishActivity(AboutUsActivity::class.java)
        assertTrue(activity.isFinishing)
    }
}
