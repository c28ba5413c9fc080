/*
 * Scans a QR code to pair a Bluetooth printer, or optionally to open a template, and handles what
 * follows once the printer connects. A code beginning with "N:" is split into a printer name and a
 * MAC address, both kept in fields, and passed to connectBluetooth, which runs the SDK connect on
 * IO behind a loading dialog and offers a retry popup on failure. When the "PRINTER_ON_CONNECTED"
 * event arrives, the observer uses the stored name to pick the matching model from the
 * activity-scoped machine list. It then saves the connection to SpUtil, broadcasts it, and
 * navigates back. A JSON code is parsed into a ScanEntity and posted for template editing, but
 * only when the fragment argument allows it.
 */
package garsaro.aiweiwang.cn.ui.industry.scan

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.welvelin.sdk.BYPrintPort
import com.google.gson.Gson
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.BluetoothInfoEntity
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.databinding.FragmentScanBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.isExitFragment
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.popProxy
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.common.BaseScanFragment
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListViewModel
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil

class IndustryScanFragment : BaseScanFragment<FragmentScanBinding, IndustryTemplateListViewModel>() {

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    /**
     * Set by onScanResultCallback just before connecting and read later by the connection
     * observer, so these fields always describe the most recent scanned printer.
     */
    private var mAddress: String = ""

    private var mName: String = ""

    /**
     * Scoped to this fragment through the injected factory, so viewModelFactory must be injected
     * before the first call.
     */
    override fun viewModel(): IndustryTemplateListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(IndustryTemplateListViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId() = R.layout.fragment_scan

    /**
     * Read from the "BUNDLE_DATA" argument in lazyInitView, defaulting to false; only when true
     * are JSON template codes accepted.
     */
    private var mSupportScanTemplate: Boolean = false

    /**
     * Shared with the host activity, so the machine list and the current machine survive this
     * fragment and are seen by other screens.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()

    override fun lazyInitView() {
        super.lazyInitView()
        mSupportScanTemplate = requireArguments().getBoolean("BUNDLE_DATA", false)
        // Reacts only when the posted string equals "PRINTER_ON_CONNECTED"; any other value on
        // this key is ignored.
        observeObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", this, String::class.java) {
            if (this == "PRINTER_ON_CONNECTED") {
                isIndustry()
                if (SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")) {
                    // Requires mMultiMachineList to be set, since the !! throws on null. A PATTERN
                    // entry is matched when its model is a substring of the scanned name; for
                    // example, model "X1" matches name "X1-ABC". Every entry that matches is
                    // applied in turn.
                    mIndustryMainViewModel.mMultiMachineList.value!!.forEach { entity ->
                        if (entity.type == DeviceItemType.PATTERN.type && mName.contains(entity.pidArray!!.model)) {
                            //如果选中特殊的机型，那么需要记录，因为，实际的数据，都是以machine_对象进行操作
                            val temp = mIndustryMainViewModel.mMachine.value!!
                            // Copies the user's size, label, paper, interval, angle and mirror
                            // settings from the current machine onto the matched entry before it
                            // replaces the current machine, so those settings carry over to the
                            // new model.
                            entity.pidArray!!.apply {
                                user_height_size = temp.user_height_size
                                user_width_size = temp.user_width_size
                                user_label_name = temp.user_label_name
                                user_paper_type = temp.user_paper_type
                                user_interval = temp.user_interval
                                user_angle = temp.user_angle
                                user_mirror = temp.user_mirror
                            }

                            mIndustryMainViewModel.mMachine.value = entity.pidArray
                            // Stores the connection details so they can be read back later, and
                            // the post below tells listeners to refresh the connection status.
                            SpUtil.encode("LAST_CONNECT_MAC_KEY", mAddress)
                            SpUtil.encode("LAST_CONNECT_PRINTER_NAME_KEY", mName)
                            SpUtil.encode("LAST_CONNECT_PRINTER_MODEL_NAME_KEY", entity.pidArray!!.model)
                            SpUtil.encode("LAST_CONNECT_PRINTER_FIRMWARE_VERSION_KEY", entity.pidArray!!.firmwareVersion)
                            SpUtil.encode("LAST_CONNECT_PRINTER_BLUETOOTH_VERSION_KEY", entity.pidArray!!.bluetoothVersion)
                            SpUtil.encode("LAST_CONNECT_PRINTER_IMG_KEY", entity.pidArray!!.machine_img)
                            postObject(
                                "REFRESH_BLUETOOTH_CONNECT_STATUS_KEY",
                                BluetoothInfoEntity(
                                    mAddress,
                                    mName,
                                    entity.pidArray!!.model,
                                    entity.pidArray!!.firmwareVersion,
                                    entity.pidArray!!.bluetoothVersion,
                                    entity.pidArray!!.machine_img,
                                )
                            )
                        }
                    }
                    // Both callbacks passed to isExitFragment return to industryMainFragment and
                    // keep it on the stack: one pops through the NavController, the other through
                    // popProxy.
                    this@IndustryScanFragment.isExitFragment(IndustryPrinterFragment::class.java, { Navigation.findNavController(it.requireView()).popBackStack(R.id.industryMainFragment, false) }, {
                        this@IndustryScanFragment.popProxy(R.id.industryMainFragment)
                    })
                } else {
                    // Outside the industry edition, no model matching is done; only the MAC and
                    // name are stored before the fragment closes itself.
                    SpUtil.encode("LAST_CONNECT_MAC_KEY", mAddress)
                    SpUtil.encode("LAST_CONNECT_PRINTER_NAME_KEY", mName)
                    this@IndustryScanFragment.finishMyself()
                }
            }
        }
    }

    override fun onScanResultCallback(result: Result): Boolean {
        // Accepts only codes beginning with "N:" or with a JSON "name" key. Any other code stops
        // the camera, shows a toast and calls actionLeft, and the checks below are still
        // evaluated.
        if (!result.text.startsWith("N:") && !result.text.startsWith("{\"name\":")) {
            mCameraScan.stopCamera()
            toast(getString(R.string.format_does_not_match))
            actionLeft()
        }
        // A code that fails to parse as a ScanEntity is silently ignored here and falls through to
        // the "N:" check.
        if (mSupportScanTemplate) {
            try {
                if (result.text.startsWith("{\"name\":")) {
                    val scanEntity = Gson().fromJson<ScanEntity>(result.text, ScanEntity::class.java)
                    actionLeft()
                    postObject("EDIT_OFFICIAL_TEMPLATE", scanEntity)
                    mCameraScan.stopCamera()
                    return true
                }
            } catch (e: Exception) {
            }
        }
        if (result.text.startsWith("N:")) {
            try {
                // For "N:Printer,M:AABBCCDDEEFF", the name is the text between "N:" and the first
                // comma ("Printer"), and the MAC is formatted from everything after "M:". If there
                // is no comma, indexOf gives -1, substring throws, and the error is only logged.
                val makerIndex = result.text.indexOf("N:") + 2
                val start_colon_index = result.text.indexOf(",")
                val modelStartIndex = result.text.indexOf("M:") + 2
                val name = result.text.substring(makerIndex, start_colon_index)
                val mac = getMac(result.text.substring(modelStartIndex))
                Logger.i("name = $name,mac = $mac")
                mCameraScan.stopCamera()
                mAddress = mac
                mName = name
                connectBluetooth(mac, name)
            } catch (e: Exception) {
                Logger.i("连接错误 = ${e.message}")
            }
        }

        // Returns true on every path, including rejected and failed codes.
        return true
    }

    // Inserts a ':' after every second character, except after the last one
    private fun getMac(mac: String): String {
        val macStringBuilder = StringBuilder()
        var times = 0
        mac.forEach {
            macStringBuilder.append(it)
            // For "AABBCCDDEEFF", a colon follows the characters at indices 1, 3, 5, 7 and 9 but
            // not the last one at 11, giving "AA:BB:CC:DD:EE:FF". An odd-length input ends without
            // a trailing pair separator.
            if (times % 2 == 1 && times != mac.length - 1) {
                macStringBuilder.append(":")
            }
            times += 1
        }
        return macStringBuilder.toString()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every return to visibility, so the transparent status bar is restored after
        // other screens change it.
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .init()
    }

    fun connectBluetooth(address: String, name: String) {
        // The connect call, onStart and onCompletion all sit upstream of flowOn(Dispatchers.IO)
        // and therefore run on IO. That is why the loading state is sent with postValue rather
        // than set directly. The collect block runs on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            flow {
                emit(mPrinterPort.connectBY(address, name))
            }.onStart {
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.bluetooth_connection),
                            LoadingDialogStateType.LOADING,
                        )
                    )
                )
            }.onCompletion {
                // onCompletion runs both after a normal emit and when connectBY throws, so the
                // dialog is first moved to SUCCESS. If there was an exception, the downstream
                // catch then posts the ERROR state.
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            "",
                            LoadingDialogStateType.SUCCESS,
                            false,
                            false
                        )
                    )
                )
            }.flowOn(Dispatchers.IO).catch {
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.bluetooth_connection_failed),
                            LoadingDialogStateType.ERROR,
                            false,
                            false
                        )
                    )
                )
                emit(false)
            }.collect {
                // connectBY returning false is a failure without an exception. It shows the error
                // state and then offers a retry prompt whose confirm action calls connectBluetooth
                // again with the same address and name.
                if (!it) {
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.bluetooth_connection_failed),
                                LoadingDialogStateType.ERROR,
                                false,
                                false
                            )
                        )
                    )
                    if (SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")) {
                        val createXPopupHelper = CreateXPopupHelper
                        createXPopupHelper.createShowStandardAlertPopupView(
                            PopupViewEntity().apply {
                                context = requireContext()
                                this.isShow = true
                                this.finishOnCancel = true
                                // The printer name fills the placeholder in the reason string.
                                standardAlertPopupViewContent = String.format(resources.getString(R.string.reason), name)
                                confirmFunction = {
                                    connectBluetooth(address, name)
                                }
                            }
                        )
                    } else {
                        // Outside the industry edition, the prompt can be closed neither by back
                        // press nor by touching outside it, so the user must respond to it through
                        // its own controls.
                        XPopup.Builder(requireContext())
                            .dismissOnBackPressed(false)
                            .hasBlurBg(true)
                            .dismissOnTouchOutside(false).asCustom(AlertPopupView(requireContext(), String.format(resources.getString(R.string.reason), name)).apply {
                                this.setListener {
                                    connectBluetooth(address, name)
                                }
                            }).show()
                    }

                }
            }

        }
    }


}
