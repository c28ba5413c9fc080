/*
 * Shows the industry user page: the printer's connection state and model, the current user's
 * avatar and nickname, and entry points to settings, feedback, tutorials, scanning and template
 * lists. Printer state comes from four places: the injected BYPrintPort read directly, a sticky
 * connection-status string event, a BluetoothInfoEntity event, and the machine LiveData of the
 * activity-scoped IndustryMainViewModel. Scanning is a round trip: requestCameraPermission posts a
 * PermissionRequestEntity with action 6, and the observer registered under this class's name
 * answers that action. The injected fields must be set before viewModel() and lazyInitView run,
 * since both read them.
 */
package garsaro.aiweiwang.cn.ui.industry.user

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import com.gyf.immersionbar.ImmersionBar
import com.inuker.bluetooth.library.BluetoothClient
import com.orhanobut.logger.Logger
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BluetoothInfoEntity
import garsaro.aiweiwang.cn.data.entities.HomeTemplateType
import garsaro.aiweiwang.cn.data.entities.PermissionRequestEntity
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentUserInfoBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.jumpMyTemplateListFragment
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.extension.urlWithType
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.about.AboutUsActivity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.mycount.MyCountActivity
import garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity
import garsaro.aiweiwang.cn.ui.user.UserInfoViewModel
import garsaro.aiweiwang.cn.ui.view.MergeCWHView
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import permissions.dispatcher.ktx.PermissionsRequester

/**
 * Serves as the layout's click listener and as MergeCWHView's callback, so the same view id can
 * arrive through either onClick or callBackOnClick.
 */
class IndustryUserInfoFragment : BaseVMFragment<IndustryFragmentUserInfoBinding, UserInfoViewModel>(),
    View.OnClickListener,
    MergeCWHView.CallBackClick {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    /**
     * Builds the UserInfoViewModel through the injected factory and scopes it to this fragment,
     * not to the activity.
     */
    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(UserInfoViewModel::class.java)

    override fun getLayoutId() = R.layout.industry_fragment_user_info

    /**
     * The binding variables are set before any listener can fire. initIsConnected shows the port's
     * current state and then subscribes to changes. addLifecycleOwner registers the remaining
     * event and LiveData observers.
     */
    override fun lazyInitView() {
        dataBinding.viewModle = viewModel
        dataBinding.listener = this
        ImmersionBar.setTitleBar(this, dataBinding.placeholder1)
        dataBinding.mergeCWH.callBackClick = this
        initIsConnected()
        initPermission()
        addLifecycleOwner()

    }


    /**
     * Activity-scoped, so the machine chosen in another fragment of the same activity reaches this
     * page through mMachine.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()

    private fun addLifecycleOwner() {
        // The event payload is the lambda receiver, so name, model and imgSrc are its properties.
        // The Bluetooth icon is marked selected on every such event.
        observeObject("REFRESH_BLUETOOTH_CONNECT_STATUS_KEY", BluetoothInfoEntity::class.java)
        {
            dataBinding.ivBluetooth.isSelected = true
            dataBinding.tvCatena.text = name
            dataBinding.tvType.text = model
            dataBinding.ivPrinter.setImageUrl(imgSrc)
        }
        mIndustryMainViewModel.mMachine.observe(this)
        {
            // Unlike the event above, the selected state is read from the port each time rather
            // than assumed from the new machine.
            dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
            dataBinding.tvCatena.text = it.series_name
            dataBinding.tvType.text = it.model
            dataBinding.ivPrinter.setImageUrl(it.machine_img)
        }

        // Keyed by this class's name, so it only hears replies to the requests that
        // requestCameraPermission posts with the same sender name.
        observeObject(javaClass.name, this, PermissionRequestEntity::class.java)
        {
            // Action 6 matches the code posted in requestCameraPermission. When Bluetooth is off,
            // this branch only asks to open it and does not navigate, so the scan page opens on a
            // later reply once Bluetooth is on.
            if (action == 6) {
                if (!mBluetoothClient.isBluetoothOpened) {
                    mBluetoothClient.openBluetooth()
                } else {
                    navigateNavHostAgency(
                        R.id.action_industryMainFragment_to_industryScanFragment,
                        bundleOf("BUNDLE_DATA" to true)
                    )
                }
            }
        }
    }

    /**
     * 权限申请入口
     */
    private fun requestCameraPermission() {
        // From Android 12 (API S), Bluetooth scanning and connecting are runtime permissions, so
        // they join camera and location; older versions request camera and location only.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            else arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        // Carries the sender name, a refusal message built by filling camera_storage into the
        // refuse_tip format, action code 6 and the permission array; the reply comes back through
        // the observer in addLifecycleOwner.
        postObject(
            "PERMISSION_REQUEST_KEY",
            PermissionRequestEntity(
                javaClass.name,
                String.format(
                    resources.getString(R.string.refuse_tip),
                    getString(R.string.camera_storage),
                ),
                6,
                permissions
            )
        )
    }

    private lateinit var mPermissionsRequester: PermissionsRequester

    /**
     * 申请权限回调
     */
    private fun initPermission() {
        // Wraps only CAMERA. The trailing lambda runs only once the permission is granted: it
        // posts path 0 under SCAN_ACTIVITY_JUMP_PATH and then starts ScanActivity.
        mPermissionsRequester = this.constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) {
            postObject("SCAN_ACTIVITY_JUMP_PATH", 0)
            startActivityAgency(ScanActivity::class.java)
        }
    }

    /**
     * 缺少权限回调执行
     */
    fun onCameraDenied() {
        Logger.i("权限方法执行 onCameraDenied")
    }

    /**
     * 方法执行前的第一次回调
     *  @param request 中proceed()方法继续原来的操作
     */
    fun onCameraShowRationale(request: PermissionRequest) {
        Logger.i("权限方法执行 onCameraShowRationale")
        // Goes straight on to the system permission prompt without showing any rationale UI first.
        request.proceed()
    }

    /**
     * 不再询问方法
     */
    fun onCameraNeverAskAgain() {
        Logger.i("权限方法执行 onCameraNeverAskAgain")
    }

    /**
     * Sets the state from the port synchronously so the icon is right before any event arrives.
     * The sticky observer then also delivers a status posted before this subscription.
     */
    private fun initIsConnected() {
        dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
        dataBinding.tvConnectStatus.text =
            getString(if (mPrinterPort.isConnectedBY()) R.string.connected else R.string.ununited)

        observeObjectSticky(
            "PRINTER_ON_CONNECTED_STATUS_CHANGE",
            this,
            String::class.java
        )
        {
            // Only the exact string PRINTER_ON_CONNECTED counts as connected; any other value
            // shows the unconnected text and clears the icon.
            dataBinding.ivBluetooth.isSelected = this == "PRINTER_ON_CONNECTED"
            dataBinding.tvConnectStatus.text =
                this.getString(if (this == "PRINTER_ON_CONNECTED") R.string.connected else R.string.ununited)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_AboutUs -> startActivityAgency(AboutUsActivity::class.java)
            // connectAction receives two routes and picks one itself: the first opens the printer
            // fragment, the second the printer detail fragment.
            R.id.cl_connect -> mPrinterPort.connectAction(
                {
                    navigateNavHostAgency(
                        R.id.action_industryMainFragment_to_industryPrinterFragment,
                        Bundle()
                    )
                },
                {
                    navigateNavHostAgency(
                        R.id.action_industryMainFragment_to_industryPrinterDetailFragment,
                        Bundle()
                    )
                })

            R.id.cl_evaluate -> {
                // isLogged picks between the feedback page and LoginActivity.
                isLogged(
                    {
                        navigateNavHostAgency(R.id.action_industryMainFragment_to_feedbackFragment)
                    }, {
                        startActivityAgency(LoginActivity::class.java)
                    }
                )
            }
            R.id.cl_setting -> navigateNavHostAgency(R.id.action_industryMainFragment_to_settingMainFragment2)
            R.id.iv_avatar, R.id.tv_use_name -> {
                isLogged(
                    {
                        //跳转我的主页
                        startActivityAgency(MyCountActivity::class.java)
                    }, {
                        startActivityAgency(LoginActivity::class.java)
                    }
                )
            }
            R.id.iv_scan -> requestCameraPermission()
            // Opens WebActivity with a WebEntity whose title is help_center and whose help URL is
            // extended with the current language id and then a type.
            R.id.clTutorials -> {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra(
                    "WEB_PARAMETER",
                    WebEntity(
                        intent.getString(R.string.help_center),
                        "https://app.printer.example//portal/index/help".urlWithId(
                            StringUtil.languageId
                        ).urlWithType()
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible, so the user shown is looked up again, for
     * example after coming back from LoginActivity.
     */
    override fun onSupportVisible() {
        initImmersion(true, R.color.color0091FF)
        //执行查询当前用户
        isLogged({
            // The stored id is force-unwrapped, so a null from decodeLong throws a
            // NullPointerException here.
            viewModel!!.findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        }) {
            // Clears the avatar and shows the no-login placeholder name.
            viewModel!!.mAvatar.postValue("")
            viewModel!!.mNickname.postValue(getString(R.string.no_login_and_name))
        }
    }

    /**
     * Routes the merged view's clicks to template lists: history to print history, cl_connect to
     * downloaded templates, works to manuscripts.
     */
    override fun callBackOnClick(view: View) {
        when (view.id) {
            R.id.cl_history -> jumpMyTemplateListFragment(HomeTemplateType.PRINT_HISTORY)
            R.id.cl_connect -> jumpMyTemplateListFragment(HomeTemplateType.DOWNLOADED)
            R.id.cl_works -> jumpMyTemplateListFragment(HomeTemplateType.MANUSCRIPT)
        }
    }
}
