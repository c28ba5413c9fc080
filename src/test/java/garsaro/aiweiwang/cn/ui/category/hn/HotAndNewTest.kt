/*
 * Community shares in the consumer edition (C4): once a template has been shared, the Latest list the
 * home screen's iv_new opens (TemplateListViewModeNew, Dagger-built in the running MainActivity)
 * shows it, fetched from the backend stand-in.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotAndNewTest {

    companion object {
        // The app builds its ApiService when the application starts, before @Before runs.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("garsaro.backend.url", BackendServer.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = BackendServer.stop()
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (cond()) return
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(50)
        }
        fail("timed out")
    }

    @Test
    fun latestListShowsASharedTemplate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        val home = main.findChildFragment(HomeFragment::class.java) as HomeFragment
        SpUtil.encode("LOGGING_IN_ID", 7L)
        runBlocking { App.API.shareTemplates("7", "0", "1", StringUtil.languageId) }

        val vm = ViewModelProvider(home, home.viewModelFactory)[TemplateListViewModeNew::class.java]
        vm.requestData(true, BundleEntitySealed.IndustryTemplateSealed(type = 0))
        waitFor { vm.uiState.value?.showSuccess != null || vm.uiState.value?.showError != null }
        assertEquals(null, vm.uiState.value!!.showError)
        assertEquals(listOf("Spice jar"), vm.uiState.value!!.showSuccess!!.map { it.title })
    }
}
