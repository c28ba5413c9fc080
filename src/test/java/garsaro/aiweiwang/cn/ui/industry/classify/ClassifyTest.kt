/*
 * Industry template classes against the backend stand-in: the groups of the industry series load with
 * the first class of the first group selected, the selected class lists its templates, and a picked template is
 * fetched into the shared main view model.
 */
package garsaro.aiweiwang.cn.ui.industry.classify

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.waitFor
import com.google.gson.Gson
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    @get:Rule
    val backend = BackendRule()


    /**
     * True only once the loading state reports SUCCESS; a null state counts as not done.
     */
    private fun done(vm: ClassifyViewModel) =
        vm.loading.value?.stateData?.loadingDialogStateType == LoadingDialogStateType.SUCCESS

    @Test
    fun groupsThenSelectedClassTemplatesThenDetails() {
        // Built on the app's own API and database, which the rule's backend answers.
        val manager = AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB))
        val vm = ClassifyViewModel(manager)
        vm.getData()
        // selectGroup is set once the groups have loaded, so it marks the end of getData.
        waitFor { vm.selectGroup.value != null }
        assertEquals(listOf("Retail"), vm.classifyEntities.value!!.map { it.name })
        // Price tags is the first class of the only group, Retail.
        assertEquals("Price tags", vm.selectGroup.value!!.name)

        vm.getList()
        waitFor { done(vm) }
        assertEquals(listOf("Shelf price"), vm.templateListEntity.value!!.map { it.name })
        // One template only, so no further page is offered.
        assertFalse(vm.loadMoreEnable.value!!)

        val main = IndustryMainViewModel(manager)
        // Only model, englishName and type are set; user_height_size is checked after the details
        // request.
        main.mMachine.value = Gson().fromJson("""{"model":"L1","englishName":"L1","type":1}""", MachineEntity.PidArray::class.java)
        // Clears the SUCCESS left by getList, so done waits for the details request's own result.
        vm.loading.value = null
        vm.requestGetTemplatesDetails(main, vm.templateListEntity.value!![0].id.toString())
        waitFor { done(vm) }
        assertEquals("Shelf price", main.mIndustryTemplateEntity.value!!.name)
        // The details request also leaves user_height_size at 30 on the machine in the shared view
        // model.
        assertEquals(30, main.mMachine.value!!.user_height_size)
    }
}
