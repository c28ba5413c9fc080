/*
 * Drives the user tab, showing the printer's connection state and model, the avatar and nickname
 * that depend on login, and entry points to help, settings, feedback, about, scanning and template
 * lists. Printer views are written from three sources: the injected BYPrintPort's connection flag
 * at start, sticky status-change events, and the machine in the activity-scoped MainViewModel.
 * Because all three write the same icon and text views, the latest update wins. lazyInitView must
 * run first, since it wires these observers and builds the camera permission requester that a scan
 * click launches.
 */
package garsaro.aiweiwang.cn.ui.user

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BluetoothInfoEntity
import garsaro.aiweiwang.cn.databinding.FragmentUserInfoBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.jumpTemplatesList
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.extension.urlWithType
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.about.AboutUsActivity
import garsaro.aiweiwang.cn.ui.feedback.FeedbackActivity
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.main.MainViewModel
import garsaro.aiweiwang.cn.ui.mycount.MyCountActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess.PrinterDetailsActivity
import garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity
import garsaro.aiweiwang.cn.ui.setting.SettingActivity
import garsaro.aiweiwang.cn.ui.view.MergeCWHView
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import permissions.dispatcher.ktx.PermissionsRequester

class UserInfoFragment : BaseVMFragment<FragmentUserInfoBinding, UserInfoViewModel>() ,View.OnClickListener,
    MergeCWHView.CallBackClick {

    /**
     * Assigned in initPermission. Because it is lateinit, a scan click before lazyInitView has run
     * would throw.
     */
    private lateinit var mPermissionsRequester: PermissionsRequester

    @Inject
    lateinit var mPrinterPort:BYPrintPort

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the hosting activity, so machine data set elsewhere in that activity reaches this
     * fragment.
     */
    private val mMainViewModel by activityViewModels<MainViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info
    }


    /**
     * Needs viewModelFactory injected first. For the same fragment, the provider returns the same
     * instance on every call.
     */
    override fun viewModel(): UserInfoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(UserInfoViewModel::class.java)
    }

    override fun lazyInitView() {

        // Show the printer that has just been connected over Bluetooth
        observeObject(
            "REFRESH_BLUETOOTH_CONNECT_STATUS_KEY",
            BluetoothInfoEntity::class.java
        ) {
           // The lambda runs with the posted BluetoothInfoEntity as receiver, so name, model and
           // imgSrc are its fields. A fresh connection marks the icon selected without asking the
           // port.
           dataBinding.ivBluetooth.isSelected = true
            dataBinding.tvCatena.text = name
            dataBinding.tvType.text = model
            setImageUrl(dataBinding.ivPrinter, imgSrc)
        }
        mMainViewModel.mMachine.observe(this){
            // Unlike the event above, the icon here follows the port's real state, since a machine
            // value can arrive while disconnected.
            dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY
            dataBinding.tvCatena.text = it.series_name
            dataBinding.tvType.text = it.model
            setImageUrl(dataBinding.ivPrinter, it.machine_img)
        }
        dataBinding.viewModle = viewModel
        dataBinding.listener = this
        ImmersionBar.setTitleBar(this, dataBinding.placeholder1)
        dataBinding.mergeCWH.callBackClick = this
        initIsConnected()
        initPermission()
    }
    private fun initPermission() {
        // The requiresPermission block runs only once CAMERA is granted. It posts path 0 before
        // opening ScanActivity so the scanner can read it.
        mPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = {
                postObject("SCAN_ACTIVITY_JUMP_PATH",0)
                startActivityAgency(ScanActivity::class.java)
            })
    }
    internal fun onCameraDenied() {
        Logger.i("权限方法执行 onCameraDenied")
    }

    internal fun onCameraShowRationale(request:   PermissionRequest) {
        Logger.i("权限方法执行 onCameraShowRationale")
        // Continues straight to the system permission dialog, so the user never sees a rationale.
        request.proceed()
    }
    internal fun onCameraNeverAskAgain() {
        Logger.i("权限方法执行 onCameraNeverAskAgain")
    }
    private fun initIsConnected(){
        dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY
        // Seeds both views from the port so they are right before any status event arrives.
        dataBinding.tvConnectStatus.text = getString(if (mPrinterPort.isConnectedBY) R.string.connected else R.string.ununited)
        // Follow printer connection status changes
        observeObjectSticky("PRINTER_ON_CONNECTED_STATUS_CHANGE", this, String::class.java) {
            dataBinding.ivBluetooth.isSelected =  this==("PRINTER_ON_CONNECTED")
            dataBinding.tvConnectStatus.text = this.getString(if (this==("PRINTER_ON_CONNECTED")) R.string.connected else R.string.ununited)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.cl_helper -> {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra(
                        "WEB_PARAMETER", WebEntity(
                            getString(R.string.help_center),
                            "https://app.example//portal/index/help".urlWithId(StringUtil.languageId).urlWithType()
                        )
                    )
                })
            }
            R.id.cl_setting ->{startActivity(Intent(requireContext(), SettingActivity::class.java))}
            R.id.cl_evaluate -> {startActivity(Intent(requireContext(), FeedbackActivity::class.java))}
            R.id.cl_AboutUs -> { startActivityAgency(AboutUsActivity::class.java)}
            // isLogged takes the logged-in action first and the logged-out fallback as the
            // trailing lambda.
            R.id.iv_avatar ,R.id.tv_use_name-> isLogged({
                startActivityAgency(MyCountActivity::class.java)
            }) {
                startActivityAgency(LoginActivity::class.java)
            }
            R.id.connectBluetooth->{
                // When connected, the current machine goes to the details screen. Otherwise the
                // multi-machine list is copied into an ArrayList, which is Serializable, for the
                // add screen.
                if (mPrinterPort.isConnectedBY){
                    val bundle = Bundle()
                    bundle.putParcelable("mMachine", mMainViewModel.mMachine.value)
                    startActivityAgency(PrinterDetailsActivity::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putSerializable("mMultiMachineList",ArrayList( mMainViewModel.mMultiMachineList.value))
                    startActivityAgency(AddPrinterActivity::class.java, bundle)
                }
            }
            R.id.iv_scan ->{  mPermissionsRequester.launch()}
        }
    }

    /**
     * Runs each time the tab becomes visible. A logged-in user is reloaded by the stored id, while
     * a logged-out one gets an empty avatar and the placeholder nickname.
     */
    override fun onSupportVisible() {
        initImmersion(true, android.R.color.transparent)
        isLogged({ user ->
            (viewModel!! as UserInfoViewModel).findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        }) {
            (viewModel!! as UserInfoViewModel).mAvatar.postValue("")
            (viewModel!! as UserInfoViewModel).mNickname.postValue(getString( R.string.no_login_and_name))
        }
    }

    override fun callBackOnClick(view: View) {
        // Posted on every click, before navigation and even for ids not matched below.
        postObject("RESET_SELECT", Any())
        when (view.id) {
            // Only the first argument differs per entry (connect 0, works 1, history 2), and the
            // second is always 1.
            R.id.cl_connect -> jumpTemplatesList(0, 1)
            R.id.cl_history -> jumpTemplatesList(2, 1)
            R.id.cl_works -> jumpTemplatesList(1, 1)
        }
    }
}
