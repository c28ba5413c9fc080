/*
 * Community shares in the consumer edition: once a template has been shared, the Latest list the
 * home screen's iv_new opens (TemplateListViewModeNew, Dagger-built in the running MainActivity)
 * shows it, fetched from the backend stand-in; its heart collects the share for the user and a second tap
 * uncollects it; a tap on it opens the share's details, whose "create same" opens the shared template in the
 * editor.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.os.Looper
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoActivity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import androidx.recyclerview.widget.RecyclerView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import androidx.lifecycle.ViewModelProvider
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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
    @get:Rule
    val backend = BackendRule()

    /**
     * This shadows the shared top-level waitFor. Each round runs main-looper tasks due in the next
     * 50 ms, then polls for up to 50 ms for messages posted from other threads. It gives up after
     * 300 rounds.
     */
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
        // User 7 is stored as logged in, the same user whose id is passed to shareTemplates.
        SpUtil.encode("LOGGING_IN_ID", 7L)
        runBlocking { App.API.shareTemplates("7", "0", "1", StringUtil.languageId) }

        // Passing home's viewModelFactory gives the Dagger-built view model, scoped to the home
        // fragment.
        val vm = ViewModelProvider(home, home.viewModelFactory)[TemplateListViewModeNew::class.java]
        vm.requestData(true, BundleEntitySealed.IndustryTemplateSealed(type = 0))
        // The wait ends on either outcome, so an error fails at the assertion below with its
        // message rather than as a timeout.
        waitFor { vm.uiState.value?.showSuccess != null || vm.uiState.value?.showError != null }
        assertEquals(null, vm.uiState.value!!.showError)
        assertEquals(listOf("Spice jar"), vm.uiState.value!!.showSuccess!!.map { it.title })
    }

    /**
     * latestListWithAShare sets this, and the details test reads the activity's started intents
     * from it.
     */
    private lateinit var activity: MainActivity

    /** The Latest list that the home screen's iv_new opens, once it shows the share user 7 made of template 1. */
    private fun latestListWithAShare(): Pair<TemplateListFragmentNew, RecyclerView> {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        runBlocking { App.API.shareTemplates("7", "0", "1", StringUtil.languageId) }
        // The share is made before MainActivity is built, so the list's first load already
        // includes it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        val home = main.findChildFragment(HomeFragment::class.java) as HomeFragment
        // Pending bindings run first, so the views are bound before iv_new is clicked.
        home.dataBinding.executePendingBindings()
        home.requireView().findViewById<View>(R.id.iv_new).performClick()
        val hn = main.findChildFragment(HotAndNewFragment::class.java) as HotAndNewFragment
        var latest: TemplateListFragmentNew? = null
        waitFor {
            // Reading the adapter can throw before a fragment is ready, and runCatching counts
            // that as not yet loaded.
            latest = hn.childFragmentManager.fragments.filterIsInstance<TemplateListFragmentNew>()
                .firstOrNull { runCatching { it.mHNTemplateListAdapter.data.isNotEmpty() }.getOrDefault(false) }
            latest != null
        }
        val list = latest!!.requireView().findViewById<RecyclerView>(R.id.rvTemplateList)
        // The list is given a size and laid out so that findViewHolderForAdapterPosition has bound
        // holders to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return latest!! to list
    }

    @Test
    fun heartOnTheLatestListCollectsThenUncollectsTheShare() {
        val (latest, list) = latestListWithAShare()
        // This is the adapter's own item, so its collect flag reflects what the app did after the
        // tap.
        val share = latest.mHNTemplateListAdapter.data[0] as HNTemplateListEntity
        fun collected() = runBlocking { App.API.requestGetNewHotTemplatesNew(0, 1, 10, 7L, StringUtil.languageId, null, 1) }.data.size
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_collect).performClick()
        // The backend count is checked only after the app has changed the flag.
        waitFor { share.collect == 1 }
        assertEquals(1, collected())
        // The holder is looked up again rather than kept from the first tap.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_collect).performClick()
        waitFor { share.collect == 0 }
        assertEquals(0, collected())
    }

    @Test
    fun shareDetailsCreateSameOpensTheSharedTemplateInTheEditor() {
        val (_, list) = latestListWithAShare()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records the intent instead of opening the screen, so the test builds
        // ShareInfoActivity from that intent itself.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShareInfoActivity::class.java.name, intent.component!!.className)
        var init: TemplateInitEntity? = null
        // The observer is registered before the details screen exists, so no TEMPLATE_INIT event
        // it posts is missed.
        LiveEventBus.get("TEMPLATE_INIT", TemplateInitEntity::class.java).observeForever { init = it }
        val details = Robolectric.buildActivity(ShareInfoActivity::class.java, intent).setup().get()
        details.findViewById<View>(R.id.createBtn).performClick()
        // Create-same starts the editor only after its work completes, so the test waits for the
        // start.
        waitFor { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(MainEditActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // Main-looper tasks due in the next 500 ms are run, so the TEMPLATE_INIT event reaches the
        // observer before init is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(EditBodyFragment.TemplateModel.EDIT, init!!.templateModel)
        assertEquals(40f, init!!.template.canvasWidth)
    }
}
