/*
 * Lists Bluetooth printers found by a search and connects to the one the user taps. Search results
 * arrive as an event keyed "BLUETOOTH_SEARCHRESULT_LIST_KEY" and are appended to the adapter. A
 * tap on either connect button in a row calls connectBluetooth, which stores the chosen result in
 * mResult and runs the blocking connect on the IO dispatcher while the view model shows a loading
 * dialog. Success is handled by the "PRINTER_ON_CONNECTED_STATUS_CHANGE" event, not inside the
 * flow; that handler reads mResult, saves the last-connected printer and leaves the screen. The
 * isIndustry argument picks which activity-scoped machine list is used and how the screen exits.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvelin.sdk.BYPrintPort
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.search.SearchResult
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BluetoothInfoEntity
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.StateType
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterListBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterViewModel
import garsaro.aiweiwang.cn.ui.printer.list.PrinterListViewModel
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * 展示搜索到的打印机列表界面
 */
class PrinterListFragment : BaseVMFragment<FragmentAddPrinterListBinding, IndustryPrinterViewModel>(),
    OnItemChildClickListener {

    @Inject
    lateinit var mBluetoothClient: BluetoothClient
    private lateinit var mPrinterListAdapter: PrinterListAdapter
    @Inject
    lateinit var mPrinterPort: BYPrintPort
    /**
     * The search result of the latest connect attempt. It is set before connecting and read when
     * the connected event arrives, so that event must not come before a row has been tapped.
     */
    private var mResult: SearchResult? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()
    private val mPrinterListViewModel by activityViewModels<PrinterListViewModel>()
    /**
     * Read from the "isIndustry" argument; it stays false when the argument is absent.
     */
    var isIndustry = false
    /**
     * Obtained at activity scope through the injected factory, so the loading state posted here
     * reaches whatever observes it at activity level.
     */
    override fun viewModel(): IndustryPrinterViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(IndustryPrinterViewModel::class.java)

    override fun lazyInitView() {
        isIndustry = arguments?.getBoolean("isIndustry", isIndustry) == true
        BluetoothAdapter.getDefaultAdapter()
        dataBinding.rvPrintList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            if (this@PrinterListFragment.isIndustry){
                // The activity's view model must already hold the machine list, or this line
                // throws. The adapter keeps the list to find an image for each row.
                val providerMachines = mIndustryMainViewModel.mMultiMachineList.value!!
                mPrinterListAdapter =
                    PrinterListAdapter(providerMachines)
            }else{
                val providerMachines = mPrinterListViewModel.mMultiMachineList.value!!
                mPrinterListAdapter =
                    PrinterListAdapter(providerMachines)
            }
            adapter = mPrinterListAdapter
            mPrinterListAdapter.setOnItemChildClickListener(this@PrinterListFragment)
        }
        // Each post appends its printers after those already shown. addData does not merge, so a
        // printer posted twice appears twice.
        observeObject("BLUETOOTH_SEARCHRESULT_LIST_KEY", this, PrinterListEntity::class.java){
            mPrinterListAdapter.addData(printers)
            Logger.i("设备数量 = "+mPrinterListAdapter.data.size)
        }
        observeObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", this, String::class.java){
            // Only the exact string "PRINTER_ON_CONNECTED" is handled; any other status is
            // ignored.
            if (this == "PRINTER_ON_CONNECTED"){
                //蓝牙连接成功
                if (this.isIndustry()){
                    //工业版本
                    mIndustryMainViewModel.mMultiMachineList.value!!.forEach { entity ->
                        if (entity.type == DeviceItemType.PATTERN.type && mResult!!.name.contains(entity.pidArray!!.model)){
                            // This runs for each PATTERN entry whose model is contained in the
                            // connected device's name, for example name "ABC-Q1" with model "Q1".
                            // The user's label settings are copied from the current machine onto
                            // the matched entry before it replaces mMachine, so they carry over.
                            // If several entries match, each repeats this, and the last one
                            // becomes mMachine and the saved model.
                            entity.pidArray!!.user_height_size = mIndustryMainViewModel.mMachine.value!!.user_height_size
                            entity.pidArray!!.user_width_size = mIndustryMainViewModel.mMachine.value!!.user_width_size
                            entity.pidArray!!.user_label_name = mIndustryMainViewModel.mMachine.value!!.user_label_name
                            entity.pidArray!!.user_paper_type = mIndustryMainViewModel.mMachine.value!!.user_paper_type
                            entity.pidArray!!.user_interval = mIndustryMainViewModel.mMachine.value!!.user_interval
                            entity.pidArray!!.user_angle = mIndustryMainViewModel.mMachine.value!!.user_angle
                            entity.pidArray!!.user_mirror = mIndustryMainViewModel.mMachine.value!!.user_mirror
                            mIndustryMainViewModel.mMachine.value = entity.pidArray
                            // These values are persisted so the last printer can be found again;
                            // the refresh event carries the same values to other listeners.
                            SpUtil.encode("LAST_CONNECT_MAC_KEY",mResult!!.address)
                            SpUtil.encode("LAST_CONNECT_PRINTER_NAME_KEY",mResult!!.name)
                            SpUtil.encode("LAST_CONNECT_PRINTER_MODEL_NAME_KEY",entity.pidArray!!.model)
                            SpUtil.encode("LAST_CONNECT_PRINTER_FIRMWARE_VERSION_KEY",entity.pidArray!!.firmwareVersion)
                            SpUtil.encode("LAST_CONNECT_PRINTER_BLUETOOTH_VERSION_KEY",entity.pidArray!!.bluetoothVersion)
                            SpUtil.encode("LAST_CONNECT_PRINTER_IMG_KEY",entity.pidArray!!.machine_img)
                            postObject("REFRESH_BLUETOOTH_CONNECT_STATUS_KEY", BluetoothInfoEntity(mResult!!.address,mResult!!.name,entity.pidArray!!.model,entity.pidArray!!.firmwareVersion,entity.pidArray!!.bluetoothVersion,entity.pidArray!!.machine_img))
                        }
                    }
                    // Navigates back whether or not any entry matched.
                    Navigation.findNavController(requireActivity(), R.id.container).navigateUp()
                }else{
                    // Only the address and name are saved here; the model, version and image keys
                    // keep their earlier values.
                    SpUtil.encode("LAST_CONNECT_MAC_KEY",mResult!!.address)
                    SpUtil.encode("LAST_CONNECT_PRINTER_NAME_KEY",mResult!!.name)
                    //普通版本
                    activity!!.setResult(Activity.RESULT_OK)
                    activity!!.finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_printer_list
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both child views registered in the adapter lead here. The cast holds because the adapter
        // holds only SearchResult items.
        connectBluetooth(adapter.data[position] as SearchResult)
    }

    /**
     * 根据获取的mac地址，连接打印机
     */
    fun connectBluetooth(result: SearchResult) {
        // Stored before the coroutine starts so the connected-status observer can read it.
        mResult = result
        // Launched in the fragment's lifecycle scope, so it is cancelled with the fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            flow {
                mPrinterPort.isConnectedBY()
                // The Boolean from connectBY is the only value emitted. flowOn below moves this
                // block, onStart and onCompletion to Dispatchers.IO.
                val isConnectSuccess = mPrinterPort.connectBY(result.address,result.name)
                emit(isConnectSuccess)
            }.onStart {
                //展示蓝牙连接中的加载框
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        StateType.LOADING_DIALOG,
                        LoadingDialog(
                            getString(R.string.bluetooth_connection),
                            loadingDialogStateType = LoadingDialogStateType.LOADING
                        )
                    )
                )
            }.onCompletion { throwable ->
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        StateType.LOADING_DIALOG,
                        LoadingDialog(
                            "",
                            LoadingDialogStateType.SUCCESS,
                            false,
                            false
                        )
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch { error ->
                    toast("错误提示 =  "+error.message.toString())
                    // catch sits downstream of onCompletion. On an exception, the SUCCESS state is
                    // posted first and this ERROR state follows it, so the error dialog is the
                    // last state.
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            StateType.LOADING_DIALOG,
                            LoadingDialog(
                                getString(R.string.bluetooth_connection_failed),
                                LoadingDialogStateType.ERROR,
                                false,
                                false
                            )
                        )
                    )
                }.collect(object : FlowCollector<Boolean> {
                    // A true result posts nothing here; the connected-status event drives the
                    // success path.
                    override suspend fun emit(value: Boolean) {
                        //连接失败，展示连接失败的提示框
                        if (!value){
                            viewModel!!.loading.postValue(UiStateCustom(StateType.LOADING_DIALOG, LoadingDialog(getString(R.string.bluetooth_connection_failed), LoadingDialogStateType.ERROR, false, false)))
                            // The stored edition flag, not isIndustry, chooses the popup. Both
                            // popups offer a retry.
                            if (SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")){
                                val popupViewEntity = PopupViewEntity()
                                popupViewEntity.context = requireContext()
                                popupViewEntity.isShow = true
                                popupViewEntity.finishOnCancel = true
                                val content = String.format(resources.getString(R.string.reason),result.name)
                                popupViewEntity.standardAlertPopupViewContent = content
                                // A retry starts a new attempt with the same result, including a
                                // new loading dialog.
                                popupViewEntity.confirmFunction = {
                                    //再次尝试连接蓝牙
                                    connectBluetooth(result)
                                }
                                CreateXPopupHelper.createShowStandardAlertPopupView(popupViewEntity)
                            }else{
                                // Back presses and outside touches cannot dismiss the popup, so
                                // the user must act on it.
                                XPopup.Builder(requireContext()).dismissOnBackPressed(false).hasBlurBg(true).dismissOnTouchOutside(false).asCustom(
                                    AlertPopupView(
                                        requireContext(),String.format(resources.getString(R.string.reason),result.name)).apply {
                                        setListener {
                                            connectBluetooth(result)
                                        }
                                    }
                                ).show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * 简单介绍： 展示搜索到的打印机列表
     */
    class PrinterListAdapter(var machines: List<ProviderMultiMachineEntity>) : BaseQuickAdapter<SearchResult, BaseViewHolder>(R.layout.item_printer_list) {
        /**
         * Clicks on either view are reported through onItemChildClick.
         */
        init {
            addChildClickViewIds(R.id.tvConnection, R.id.tvIndustryScanCodeConnection)
        }
        override fun convert(holder: BaseViewHolder, item: SearchResult) {
            holder.setText(R.id.tvPrinterName,item.name)
            // group and the scan-code connect view are shown in opposite cases of the edition
            // flag.
            holder.setVisible(R.id.group,!SpUtil.decodeBoolean("IS_INDUSTRY_EDITION"))
            holder.setVisible(R.id.tvIndustryScanCodeConnection,SpUtil.decodeBoolean("IS_INDUSTRY_EDITION"))
            // This uses the same containment match as the connected handler. The image view is
            // cleared first, so when no machine matches it shows no image.
            holder.getView<ImageView>(R.id.ivNoFindPrinter).let { Glide.with(it).clear(it); it.setImageDrawable(null) }
            machines.find { it.type == DeviceItemType.PATTERN.type && item.name.contains(it.pidArray!!.model) }?.let {
                holder.getView<ImageView>(R.id.ivNoFindPrinter).setImageUrl(it.pidArray!!.machine_img)
            }
        }
    }
}
