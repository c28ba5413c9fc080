/*
 * View model with two observable holders, a list of ProviderMultiMachineEntity and one
 * MachineEntity.PidArray, which holders of it set and observe.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity

class AddPrinterViewModel @Inject constructor() : BaseViewModel() {

    val mMultiMachineList = MutableLiveData<List<ProviderMultiMachineEntity>>()

    val mMachine = MutableLiveData<MachineEntity.PidArray>()
}
