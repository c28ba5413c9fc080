/*
 * Industry template lists against the backend stand-in: a keyword search (type 0) finds the
 * industry templates whose names contain it and does nothing without a keyword; the logged-in user's drafts
 * (type 4) and print history (type 5) list only their own kind of record.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IndustryTemplateListTest {
    @get:Rule
    val backend = BackendRule()

    private val manager by lazy { AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB)) }

    /**
     * Each call builds a new view model and requests the first page, so no state from an earlier
     * search carries over.
     */
    private fun load(type: Int, keyWord: String? = null): IndustryTemplateListViewModel.UiModel? {
        val vm = IndustryTemplateListViewModel(manager)
        vm.requestData(true, BundleEntitySealed.IndustryTemplateSealed(null, type, null, keyWord), 0)
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = vm.uiState.value
            // A null state means nothing was posted, as happens with no keyword; otherwise polling
            // stops once loading has cleared.
            if (state == null || !state.showLoading) return state
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun searchFindsIndustryTemplatesByName() {
        // The keyword is upper case while the match is "Parcel address", so the search ignores
        // case.
        val found = load(0, "PARCEL")!!
        assertEquals(listOf("Parcel address"), found.showSuccess!!.data.map { it.name })
        // The single hit is also the last page, so the list reports that it has reached the end.
        assertTrue(found.showEnd)
        // "Spice jar" is a consumer template, so the industry search leaves it out.
        assertEquals(0, load(0, "spice")!!.showSuccess!!.data.size)
        // With no keyword the view model posts no state at all, so load returns null.
        assertNull(load(0, null))
    }

    @Test
    fun myDraftsAndPrintHistoryListTheUsersOwnRecords() {
        val user = runBlocking {
            manager.requestEmailRegister(mapOf("email" to "a@b.example", "user_pass" to "pw")) as Result.Success
        }.data
        // Storing the user id under LOGGING_IN_ID lets the type 4 and type 5 lists request this
        // user's records.
        SpUtil.encode("LOGGING_IN_ID", user.id.toLong())
        // The draft and the print record get identical fields apart from the name, so only the
        // endpoint used tells them apart.
        fun parts(name: String) = mapOf(
            "user_id" to user.id.toString(), "name" to name, "type" to "1",
            "json" to """{"canvasWidth":50,"canvasHeight":30,"element":[]}"""
        ).mapValues { it.value.toRequestBody() }
        runBlocking {
            assertTrue(manager.requestAddTemplatesItem(parts("Draft one")) is Result.Success)
            assertTrue(manager.requestAddPrinting(parts("Printed one")) is Result.Success)
        }
        // Drafts list only the record added through requestAddTemplatesItem, not the printed one.
        assertEquals(listOf("Draft one"), load(4)!!.showSuccess!!.data.map { it.name })
        // Print history lists only the record added through requestAddPrinting.
        assertEquals(listOf("Printed one"), load(5)!!.showSuccess!!.data.map { it.name })
    }
}
