/*
 * The logged-in user's own templates in the consumer edition: the home screen's "works" entry shows the
 * templates tab with the templates the user saved on the backend stand-in, and a row's delete, once confirmed,
 * removes the template on the backend and from the list.
 */
package garsaro.aiweiwang.cn.ui.category.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.findView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.ui.view.popuview.StandardAlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserTemplatesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun worksListsTheUsersTemplatesAndDeleteRemovesOne() {
        // Logs in user 7, so the app's requests for the user's own lists use that id, which
        // matches the user_id sent below.
        SpUtil.encode("LOGGING_IN_ID", 7L)
        // Each form field becomes a request body, the form the add-template request takes; the
        // template is a 30 by 12 canvas with no elements.
        val parts = mapOf("user_id" to "7", "name" to "Jar lid", "type" to "0",
            "json" to """{"canvasWidth":30,"canvasHeight":12,"element":[]}""").mapValues { it.value.toRequestBody() }
        // The save goes through the app's own data manager, so the template reaches the backend
        // the same way a save from the app does.
        runBlocking { AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB)).requestAddTemplatesItem(parts) }
        // Reads the names on the first page of user 7's list straight from the API; it is used
        // before the UI opens and again after the delete.
        fun mine() = runBlocking { App.API.requestMyList(1, "0", "7", 10) }.data.data.map { it.name }
        assertEquals(listOf("Jar lid"), mine())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainFragment is the activity's first fragment, and the home and templates screens are
        // its children.
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        val home = main.findChildFragment(HomeFragment::class.java) as HomeFragment
        home.requireView().findViewById<View>(R.id.cl_works).performClick()
        val templates = main.findChildFragment(UserTemplatesFragment::class.java) as UserTemplatesFragment
        var works: UserFragmentPrintTemplatesList? = null
        // The templates list loads asynchronously. runCatching treats a list fragment whose
        // adapter cannot be read yet as not ready, so polling goes on until one shows data.
        waitFor {
            works = templates.childFragmentManager.fragments.filterIsInstance<UserFragmentPrintTemplatesList>()
                .firstOrNull { runCatching { it.mUserPrintTemplatesListAdapter.data.isNotEmpty() }.getOrDefault(false) }
            works != null
        }
        val adapter = works!!.mUserPrintTemplatesListAdapter
        assertEquals(listOf("Jar lid"), adapter.data.map { it.name })

        val list = works!!.requireView().findViewById<RecyclerView>(R.id.rv_templatesList)
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteIv).performClick()
        // The row's delete button only opens a confirm popup; nothing is removed until its confirm
        // button is tapped.
        val confirm = findView(activity.window.decorView, StandardAlertPopupView::class.java)!!
        confirm.findViewById<View>(R.id.confirm).performClick()
        // the loading dialog shows its success tip for a while before it runs the removal
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); adapter.data.isEmpty() }
        // The list empties on screen, and the backend no longer has the template either.
        assertEquals(emptyList<String>(), mine())
    }
}
