/*
 * Industry home: the home view model loads the industry templates from the backend stand-in,
 * caches them and falls back to that cache when the backend is down; a template picked from the list or named by
 * a scanned QR code is fetched into the shared main view model, whose machine takes its name and size.
 */
package garsaro.aiweiwang.cn.ui.industry.home

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import kotlinx.coroutines.runBlocking
import garsaro.aiweiwang.cn.waitFor
import backend.BackendServer
import java.net.URL
import com.google.gson.Gson
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric, so the Android classes the view models reach are shadowed and need no
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class IndustryHomeTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Builds a new data manager over the app-wide API and database on each call, so a cache
     * written through one manager can be read back through another.
     */
    private fun manager() = AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB))


    /**
     * The machine's JSON sets only model, English name and type, so its label name and sizes can
     * come only from a loaded template.
     */
    private fun mainWithMachine() = IndustryMainViewModel(manager()).apply {
        mMachine.value = Gson().fromJson("""{"model":"L1","englishName":"L1","type":1}""", MachineEntity.PidArray::class.java)
    }

    @Test
    fun homeListShowsIndustryTemplatesAndFallsBackToCache() {
        val vm = IndustryHomeViewModel(manager())
        vm.requestGetTemplatesPersonalList()
        // The request is asynchronous; waitFor keeps polling until the live data has been set.
        waitFor { vm.mLiveDataTemplateClassifyEntity.value != null }
        val fresh = vm.mLiveDataTemplateClassifyEntity.value!!
        assertTrue(fresh.isRefresh)
        assertEquals(listOf("Shelf price", "Parcel address"), fresh.isSuccess!!.map { it.name })
        // the cache is written in the background
        waitFor { runBlocking { manager().findByKey<Any>("CACHE_INDUSTRY_HOME_DATA_KEY") } != null }

        // With the server stopped the next request fails, so its result must come from the cache;
        // clearing the value first makes the wait see only that new result.
        BackendServer.stop()
        vm.mLiveDataTemplateClassifyEntity.value = null
        vm.requestGetTemplatesPersonalList()
        waitFor { vm.mLiveDataTemplateClassifyEntity.value != null }
        // The server is restarted before the assertions, so it is back up even if one of them
        // fails.
        BackendServer.start(URL(backend.base).port)
        val cached = vm.mLiveDataTemplateClassifyEntity.value!!
        // isRefresh separates the two sources: true for the fresh result, false for the cached
        // one, while both carry the same two names.
        assertFalse(cached.isRefresh)
        assertEquals(listOf("Shelf price", "Parcel address"), cached.isSuccess!!.map { it.name })
    }

    @Test
    fun pickedTemplateFillsTheSharedMachine() {
        val main = mainWithMachine()
        val vm = IndustryHomeViewModel(manager())
        // Id "5" is the "Parcel address" template; its details go into the shared main view model,
        // whose machine takes the name, width 100 and height 50.
        vm.requestGetTemplatesDetails(main, "5")
        // The home view model's loading state turns SUCCESS only once the fetch has been applied.
        waitFor { vm.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.SUCCESS }
        assertEquals("Parcel address", main.mIndustryTemplateEntity.value!!.name)
        val machine = main.mMachine.value!!
        assertEquals("Parcel address", machine.user_label_name)
        assertEquals(100, machine.user_width_size)
        assertEquals(50, machine.user_height_size)
    }

    @Test
    fun scannedOfficialTemplateLoadsIntoMainViewModel() {
        val main = mainWithMachine()
        // A scan calls the main view model directly with the TEMPLATE pattern; id "4" gives "Shelf
        // price", width 50.
        main.requestGetTemplatesDetails("4", pattern = PatternType.TEMPLATE.type)
        waitFor { main.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.SUCCESS }
        assertEquals("Shelf price", main.mIndustryTemplateEntity.value!!.name)
        assertEquals(50, main.mMachine.value!!.user_width_size)
    }

    @Test
    fun unknownTemplateShowsErrorAndLeavesMachine() {
        val main = mainWithMachine()
        val vm = IndustryHomeViewModel(manager())
        // Id "999" is unknown to the backend, so loading ends in ERROR and the template stays null
        // and the label name unset.
        vm.requestGetTemplatesDetails(main, "999")
        waitFor { vm.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.ERROR }
        assertEquals(null, main.mIndustryTemplateEntity.value)
        assertEquals(null, main.mMachine.value!!.user_label_name)
    }
}
