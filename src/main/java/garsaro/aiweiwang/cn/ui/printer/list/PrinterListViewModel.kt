/*
 * Keeps printer-list screen state as LiveData. It holds one machine entry and the list of several
 * printers that PrinterListActivity fills from its launching intent.
 */
package garsaro.aiweiwang.cn.ui.printer.list

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager

class PrinterListViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseApiViewModel(appDataManager) {

    val mMachine = MutableLiveData<MachineEntity.PidArray>()

    //多个打印机数据
    val mMultiMachineList = MutableLiveData<List<ProviderMultiMachineEntity>>()

}
