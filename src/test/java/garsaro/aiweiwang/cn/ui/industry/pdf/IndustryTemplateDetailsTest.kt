/*
 * Industry template details actions as the details screen sends them through its BaseApiViewModel
 * to the backend stand-in: sharing a template posts it to the industry community list; deleting the user's
 * draft removes it from their drafts, while deleting a missing one ends in an error that skips the follow-up.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import androidx.lifecycle.viewModelScope
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.extension.requestUniversally
import garsaro.aiweiwang.cn.util.StringUtil
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IndustryTemplateDetailsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The lazy delegate defers building the manager until the test body first uses it, after the
     * backend rule has been applied.
     */
    private val manager by lazy { AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB)) }

    /** Waits for the request's end state, then runs its follow-up as the loading dialog does. */
    private fun finish(vm: BaseApiViewModel): LoadingDialogStateType {
        // 200 rounds with a 25 ms sleep allow roughly five seconds, plus looper time, before
        // timing out.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val dialog = vm.loading.value?.stateData
            // A null dialog or one still in LOADING keeps polling; any other state is treated as
            // the request's end.
            if (dialog != null && dialog.loadingDialogStateType != LoadingDialogStateType.LOADING) {
                // The follow-up runs before returning, so the caller's flag or counter already
                // reflects it at the next assertion.
                dialog.action?.invoke()
                return dialog.loadingDialogStateType
            }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The cast throws if registration does not return Result.Success, which fails the test before
     * any template request.
     */
    private fun register() = runBlocking {
        (manager.requestEmailRegister(mapOf("email" to "a@b.example", "user_pass" to "pw")) as Result.Success).data.id
    }

    @Test
    fun shareTemplatePostsToIndustryCommunity() {
        val uid = register()
        val vm = BaseApiViewModel(manager)
        var dismissed = false
        vm.requestUniversally(vm.viewModelScope, {
            // Sends the user id, the ordinal of INDUSTRY_SERIES and the language id, each as a
            // string.
            shareTemplates(uid.toString(), SeriesType.INDUSTRY_SERIES.ordinal.toString(), "4", StringUtil.languageId)
        }, isShowToastTip = true) { dismissed = true }
        assertEquals(LoadingDialogStateType.SUCCESS, finish(vm))
        assertEquals(true, dismissed)
        // Lists the community templates filtered by this user's id, so only the share just posted
        // should come back.
        val shares = runBlocking {
            (manager.requestGetNewHotTemplatesNew(1, 1, 10, uid.toLong(), StringUtil.languageId, 0, null) as Result.Success).data
        }
        // The single entry must carry the registering user's id, showing the share was posted
        // under that account.
        assertEquals(listOf("Shelf price" to uid), shares.map { it.title to it.user_id })
    }

    @Test
    fun deleteRemovesDraftAndMissingOneFails() {
        val uid = register()
        val draft = runBlocking {
            val parts = mapOf("user_id" to uid.toString(), "name" to "Draft", "type" to "1",
                "json" to """{"canvasWidth":50,"canvasHeight":30,"element":[]}""").mapValues { it.value.toRequestBody() }
            (manager.requestAddTemplatesItem(parts) as Result.Success).data
        }
        val vm = BaseApiViewModel(manager)
        var removed = 0
        // The trailing lambda counts how many times the follow-up ran; after a successful delete
        // it should be 1.
        vm.requestUniversally(vm.viewModelScope, { requestDeleteItem(draft.id.toString(), "1", "1") }) { removed++ }
        assertEquals(LoadingDialogStateType.SUCCESS, finish(vm))
        // Asks for the user's own list with the same "1" type the draft was created with.
        val left = runBlocking { (manager.requestMyList(1, "1", uid.toString(), 10) as Result.Success).data.data }
        assertEquals(0, left.size)

        // Clearing the old SUCCESS state stops finish from returning it before the second request
        // has reported.
        vm.loading.value = null
        vm.requestUniversally(vm.viewModelScope, { requestDeleteItem(draft.id.toString(), "1", "1") }) { removed++ }
        // Deleting the same id again has nothing to remove, so the request ends in ERROR.
        assertEquals(LoadingDialogStateType.ERROR, finish(vm))
        // The count is still 1, so the error's end state did not run the follow-up.
        assertEquals(1, removed)
        assertFalse(vm.loading.value!!.stateData!!.isShowDialogTip)
    }
}
