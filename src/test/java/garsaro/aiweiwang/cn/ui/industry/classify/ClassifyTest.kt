/*
 * Industry template classes (job I2) against the backend stand-in: the groups of the industry series load with
 * the first class of the first group selected, the selected class lists its templates, and a picked template is
 * fetched into the shared main view model.
 */
package garsaro.aiweiwang.cn.ui.industry.classify

import backend.BackendServer
import com.google.gson.Gson
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {

    companion object {
        /** Fixed before the App (and so its ApiService) is built for each test. */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointAtBackend() {
            System.setProperty("garsaro.backend.url", "http://127.0.0.1:$port/")
        }
    }

    @Before
    fun startBackend() {
        BackendServer.start(port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun await(cond: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (cond()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun done(vm: ClassifyViewModel) =
        vm.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.SUCCESS

    @Test
    fun groupsThenSelectedClassTemplatesThenDetails() {
        val manager = AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB))
        val vm = ClassifyViewModel(manager)
        vm.getData()
        await { vm.selectGroup.value != null }
        assertEquals(listOf("Retail"), vm.classifyEntities.value!!.map { it.name })
        assertEquals("Price tags", vm.selectGroup.value!!.name)

        vm.getList()
        await { done(vm) }
        assertEquals(listOf("Shelf price"), vm.templateListEntity.value!!.map { it.name })
        assertFalse(vm.loadMoreEnable.value!!)

        val main = IndustryMainViewModel(manager)
        main.mMachine.value = Gson().fromJson("""{"model":"L1","englishName":"L1","type":1}""", MachineEntity.PidArray::class.java)
        vm.loading.value = null
        vm.requestGetTemplatesDetails(main, vm.templateListEntity.value!![0].id.toString())
        await { done(vm) }
        assertEquals("Shelf price", main.mIndustryTemplateEntity.value!!.name)
        assertEquals(30, main.mMachine.value!!.user_height_size)
    }
}
