/*
 * Drives the industry-edition home screen. It shows a refreshable list of personal templates and
 * the chosen printer model with its connection state, and it routes taps on shortcut tiles to
 * other screens. Data comes from two view models: the fragment-scoped one supplies the template
 * list and details, and the activity-scoped one supplies the machine list and the selected
 * machine. That selected machine, held in mMachine, is the shared state that the model labels
 * follow. Printer state comes from the injected print port and from string-keyed bus messages,
 * while permission requests leave as posted PermissionRequestEntity objects and return through an
 * observer keyed by the class name. lazyInitView must run first, since it creates the adapter,
 * observers and popup that everything else relies on.
 */
package garsaro.aiweiwang.cn.ui.industry.home

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvelin.sdk.BYPrintPort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.luck.picture.lib.basic.PictureSelector
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import kotlin.concurrent.thread
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BluetoothInfoEntity
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.HomeTemplateType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.OptionType
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.PermissionRequestEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentHomeBinding
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.view.popuview.BottomMachineListPopupView
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.extension.urlWithType
import garsaro.aiweiwang.cn.extension.filterShareParams
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.jumpMyTemplateListFragment
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.openCameraAgency
import garsaro.aiweiwang.cn.extension.openPhotoAlbumAgency
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.requestUniversally

/**
 * Acts as its own item-click, view-click and pull-to-refresh listener, so all three entry points
 * are override methods below rather than lambdas.
 */
class IndustryHomeFragment : BaseVMFragment<IndustryFragmentHomeBinding, IndustryHomeViewModel>(),
    OnItemClickListener, View.OnClickListener, OnRefreshListener {
    /**
     * Must be injected before viewModel() is first called; reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until the posted setup in initRvIndustryType runs; the template observer skips
     * every update while it is null.
     */
    private var mIndustryHomeAdapter: IndustryHomeAdapter? = null

    /**
     * Scoped to the host activity, so the selected machine, machine list and template details are
     * shared with other fragments of that activity.
     */
    private val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    /**
     * Built once, from the first machine list that yields a starting index; later list emissions
     * do not rebuild it.
     */
    private var mBottomMachineListPopupView: BottomMachineListPopupView? = null

    private var mBluetoothStateListener: BluetoothStateListener? = null

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_home

    }

    override fun viewModel(): IndustryHomeViewModel {
        return ViewModelProvider(this, viewModelFactory)[IndustryHomeViewModel::class.java]
    }

    /**
     * Order matters: initRvIndustryType posts its adapter setup to the view, so the template
     * request started right after it may answer before the adapter exists, and that answer is then
     * dropped by the observer.
     */
    override fun lazyInitView() {
        initRvIndustryType()
        requestGetTemplates()
        initIsConnected()
        addLifecycleOwner()
        // Pull-to-refresh lands in onRefresh, whose result returns through the same template
        // observer set up in requestGetTemplates.
        dataBinding.refreshLayout.setOnRefreshListener(this)
        initMachineList()
        bluetoothOpenStateListener()
    }

    /**
     * 机型列表
     */
    private fun initMachineList() {
        // Both requests start before observing; mMultiMachineList is LiveData, so a value already
        // present is delivered as soon as the observer is attached.
        mIndustryMainViewModel.checkMachineListVersion()
        mIndustryMainViewModel.requestGetMachineList()
        mIndustryMainViewModel.mMultiMachineList.observe(this) {
            // initStartSelected only invokes this callback when it finds a starting model, so with
            // no match the popup is never created and the model labels keep their layout text.
            initStartSelected(it) { startIndex ->
                if (mBottomMachineListPopupView == null) {
                    mBottomMachineListPopupView =
                        CreateXPopupHelper.createBottomMachineListPopupView(PopupViewEntity().apply {
                            machineEntities = it
                            machineStartIndex = startIndex
                            context = requireContext()
                            machineOnSeriesFunction = this@IndustryHomeFragment::onSeriesFunctionSwitch
                        })
                    // it[startIndex] must have a non-null pidArray; the industry branch always
                    // picks a PATTERN entry, but the non-industry default is index 1 regardless of
                    // its type.
                    dataBinding.tvCatena.text = it[startIndex].pidArray!!.series_name
                    dataBinding.tvType.text = it[startIndex].pidArray!!.englishName
                }
            }
        }
    }

    private fun initIsConnected() {
        // Seeds the indicator from the port directly, so it is correct before any status message
        // arrives.
        dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
        dataBinding.tvConnectStatus.text =
            getString(if (mPrinterPort.isConnectedBY()) R.string.connected else R.string.ununited)
        // Sticky observation replays the last posted status to this new observer, so a connection
        // made before this screen opened is still shown; only the exact text PRINTER_ON_CONNECTED
        // counts as connected.
        observeObjectSticky("PRINTER_ON_CONNECTED_STATUS_CHANGE", this, String::class.java) {
            val message = this
            dataBinding.ivBluetooth.isSelected = message == "PRINTER_ON_CONNECTED"
            dataBinding.tvConnectStatus.text =
                message.getString(if (message == "PRINTER_ON_CONNECTED") R.string.connected else R.string.ununited)
        }
        // Each negative code picks its own message resource and shows it after the numeric code;
        // -2 and -4 share the same text, and any other value shows nothing.
        observeObjectSticky("SHOWERROR", this, Int::class.java) {
            when (this) {
                -1 -> {
                    this.toast("error code = $this," + this.getString(R.string.app_mac_null))
                }
                -2 -> {
                    this.toast("error code = $this," + this.getString(R.string.app_time_out))
                }
                -3 -> {
                    this.toast("error code = $this," + this.getString(R.string.app_socket_exception))
                }
                -4 -> {
                    this.toast("error code = $this," + this.getString(R.string.app_time_out))
                }
            }
        }
    }

    /**
     * 机型选择回调
     */
    private fun onSeriesFunctionSwitch(machineEntity: MachineEntity.PidArray) {
        // Only machines of the industry series keep the user on this screen; any other series
        // leaves the industry flow entirely.
        if (machineEntity.type == SeriesType.INDUSTRY_SERIES.ordinal) {
            dataBinding.apply {
                // An existing connection to the previous printer is dropped first, so the
                // indicator read on the next line reflects the disconnected state.
                if (mPrinterPort.isConnectedBY()) {
                    mPrinterPort.disconnectBY()
                }
                ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
                tvCatena.text = machineEntity.series_name
                tvType.text = machineEntity.englishName
                ivPrinter.setImageUrl(machineEntity.machine_img)
            }
            // Publishing to the shared mMachine also fires the observer in addLifecycleOwner,
            // which rewrites the same labels but takes tvType from model instead of englishName.
            mIndustryMainViewModel.mMachine.value = machineEntity
        } else {
            // Disconnects without checking the state, closes this screen and opens MainActivity.
            mPrinterPort.disconnectBY()
            finishMyself()
            startActivityAgency(MainActivity::class.java)
        }
    }

    private fun initRvIndustryType() {
        dataBinding.apply {
            // Binds this fragment as the click handler, so every layout view wired to the listener
            // routes to onClick.
            setListener(this@IndustryHomeFragment)
            // The setup runs after the next layout pass; until then mIndustryHomeAdapter stays
            // null.
            rvIndustryType.post {
                val mRvAllIndustry = rvIndustryType
                val industryHomeAdapter = IndustryHomeAdapter()
                mRvAllIndustry.layoutManager = LinearLayoutManager(requireContext())
                industryHomeAdapter.setOnItemClickListener(this@IndustryHomeFragment)
                mRvAllIndustry.adapter = industryHomeAdapter
                mIndustryHomeAdapter = industryHomeAdapter
            }
        }
    }

    private fun requestGetTemplates() {
        // The view model is assumed non-null here; the result comes back through
        // mLiveDataTemplateClassifyEntity, observed just below.
        viewModel!!.requestGetTemplatesPersonalList()
        viewModel!!.mLiveDataTemplateClassifyEntity.observe(this) { message ->
            if (mIndustryHomeAdapter == null) return@observe
            // Ends the pull-to-refresh animation, passing isRefresh as its success flag.
            dataBinding.refreshLayout.finishRefresh(message.isRefresh)
            message.isSuccess?.let {
                mIndustryHomeAdapter?.setList(it)
            }
            // On error, the toast falls back to a fixed network-error text when the message is
            // blank, and the refresh is then finished a second time, as failed.
            message.isError?.let { err ->
                activity?.let {
                    it.toast(err.ifBlank { "网络异常" })
                }
                dataBinding.refreshLayout.finishRefresh(false)
            }
        }
    }

    /**
     * Re-reads the port's connection state every time this fragment becomes visible, since it may
     * have changed while another screen was on top, and offers a template shared on the clipboard.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        initImmersion(true, R.color.color333333)
        dataBinding.ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
        dataBinding.tvConnectStatus.text =
            getString(if (mPrinterPort.isConnectedBY()) R.string.connected else R.string.ununited)
        getTemplateFromClipboard()
    }

    /**
     * 模板详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds SimpleTemplateListEntity.Data items; position indexes the
        // adapter's data directly.
        val data = adapter.data[position] as SimpleTemplateListEntity.Data
        // Details are fetched as a personal template of the industry series, and navigation
        // happens only in the completion lambda, so the details screen opens after the request
        // finishes.
        viewModel?.requestGetTemplatesDetails(
            mIndustryMainViewModel,
            data.id.toString(),
            SeriesType.INDUSTRY_SERIES.remoteType,
            PatternType.PERSONAL.type
        ) {
            val bundle = Bundle()
            // Passes the id, the type, the flag "1" and isShowDelete = true; the official-template
            // path in addLifecycleOwner passes "0" instead, together with isScanQrCode and the
            // service id as pid.
            bundle.putParcelable(
                "BUNDLE_DATA",
                BundleEntitySealed.BundleDeleteSealed(
                    data.id.toString(),
                    data.type.toString(),
                    "1",
                    isShowDelete = true
                )
            )
            navigateNavHostAgency(R.id.action_industryHomeFragment_to_industryTemplateDetailsFragment, bundle)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.helperContainer -> {
                // Opens the help page in WebActivity with a title and the help address, extended
                // with the current language id and a type parameter.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra(
                    "WEB_PARAMETER",
                    WebEntity(
                        intent.getString(R.string.help_center),
                        "https://app.label-printer.example//portal/index/help".urlWithId(StringUtil.languageId).urlWithType(),
                    )
                )
                startActivity(intent)
            }
            R.id.clTemplate -> {
                navigateNavHostAgency(R.id.action_industryMainFragment_to_classifyFragment, Bundle())
            }
            // These three tiles open the same template list screen, each with a different
            // HomeTemplateType.
            R.id.clDraft -> {
                jumpMyTemplateListFragment(HomeTemplateType.MANUSCRIPT)
            }
            R.id.clDownloaded -> {
                jumpMyTemplateListFragment(HomeTemplateType.DOWNLOADED)
            }
            R.id.clPrintHistory -> {
                jumpMyTemplateListFragment(HomeTemplateType.PRINT_HISTORY)
            }
            R.id.searchContainer -> {
                val bundle = Bundle()
                // Search opens with an IndustryTemplateSealed built from null arguments and a 0.
                bundle.putParcelable(
                    "BUNDLE_DATA",
                    BundleEntitySealed.IndustryTemplateSealed(null, 0, null, null)
                )
                navigateNavHostAgency(R.id.action_industryMainFragment_to_industrySearchFragment, bundle)
            }
            R.id.connectionStatus -> {
                // connectAction chooses which of the two lambdas runs: one leads to the printer
                // list screen and the other to the printer detail screen.
                mPrinterPort.connectAction({
                    val bundle = Bundle()
                    navigateNavHostAgency(R.id.action_industryMainFragment_to_industryPrinterFragment, bundle)
                }, {
                    val bundle = Bundle()
                    navigateNavHostAgency(R.id.action_industryMainFragment_to_industryPrinterDetailFragment, bundle)
                })
            }
            R.id.printLeftContainer -> {
                navigateNavHostAgency(R.id.action_industryMainFragment_to_industryPdfFileListFragment2)
            }
            R.id.iv_scan -> {
                // Starts the scan flow; the camera permission request carries action 6, which is
                // handled in addLifecycleOwner.
                requestCameraPermission()
            }
            R.id.printRightContainer -> {
                // Starts the photo flow; the request carries action 0, which is handled in
                // addLifecycleOwner.
                requestPermission()
            }
            R.id.showPrinter -> {
                // Does nothing until the machine list has produced the popup.
                mBottomMachineListPopupView?.show()
            }
        }
    }

    private fun addLifecycleOwner() {
        // Receives PermissionRequestEntity objects on the key javaClass.name, the same name that
        // each request built in requestPermission and requestCameraPermission carries; the action
        // code routes each reply.
        observeObject(javaClass.name, this, PermissionRequestEntity::class.java) {
            val permission = this
            when (permission.action) {
                0 -> {
                    // Action 0 shows a bottom sheet for taking a photo or choosing from the album;
                    // its callback receives the ordinal of the chosen option.
                    CreateXPopupHelper.createShowBottomTakePhotoOptionPopupView(
                        PopupViewEntity().apply {
                            isShow = true
                            context = requireContext()
                            bottomTakePhotoOptionPopupViewContent = getString(R.string.Cancel)
                            bottomTakePhotoOptionPopupViewFunction = {when {
                                it == OptionType.PHOTOGRAPH.ordinal -> {
                                    openCameraAgency {
                                        // The 500 ms wait runs on a worker thread so the UI thread
                                        // is not blocked, and navigation is posted back with
                                        // runOnUiThread; nothing is posted if the fragment
                                        // has detached by then.
                                        thread {
                                            Thread.sleep(500)
                                            activity?.runOnUiThread {
                                                val bundle = Bundle()
                                                // Only the first picked item is used, preferring
                                                // realPath and falling back to path when realPath is
                                                // null.
                                                bundle.putParcelable(
                                                    "BUNDLE_DATA", BundleEntitySealed.BundleEntityEntitySealed1(
                                                        if (it[0].realPath != null) it[0].realPath
                                                        else it[0].path
                                                    )
                                                )
                                                navigateNavHostAgency(R.id.action_industryMainFragment_to_industryImageClipFragment, bundle)
                                            }
                                        }
                                    }
                                }
                                it == OptionType.PHOTO_ALBUM.ordinal -> {
                                    // Same flow as the camera branch, but the image is picked from
                                    // the album.
                                    openPhotoAlbumAgency {
                                        thread {
                                            Thread.sleep(500)
                                            activity?.runOnUiThread {
                                                val bundle = Bundle()
                                                bundle.putParcelable(
                                                    "BUNDLE_DATA",
                                                    BundleEntitySealed.BundleEntityEntitySealed1(if (it[0].realPath != null) it[0].realPath else it[0].path)
                                                )
                                                navigateNavHostAgency(R.id.action_industryMainFragment_to_industryImageClipFragment, bundle)
                                            }
                                        }
                                    }
                                }
                                else -> {}
                            } }
                        }
                    )
                }
                // Action 6 asks to turn Bluetooth on when it is off and stops there; the state
                // listener from bluetoothOpenStateListener then opens the scan screen once
                // Bluetooth turns on.
                6 -> {
                    if (!mBluetoothClient.isBluetoothOpened) {
                        mBluetoothClient.openBluetooth()
                        return@observeObject
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean(
                            "BUNDLE_DATA",
                            true
                        )
                        // The scan screen receives a true boolean under the shared BUNDLE_DATA
                        // key.
                        navigateNavHostAgency(R.id.action_industryMainFragment_to_industryScanFragment, bundle)
                    }
                }
            }
        }

        // Every change of the shared selected machine, whether from this screen or another,
        // refreshes the model labels and the printer image.
        mIndustryMainViewModel.mMachine.observe(this){
            dataBinding.apply {
                ivBluetooth.isSelected = mPrinterPort.isConnectedBY()
                tvCatena.text = it.series_name
                tvType.text = it.model
                ivPrinter.setImageUrl(it.machine_img)
            }
        }
        // Registered without a lifecycle owner; a Bluetooth info update always marks the indicator
        // as connected and shows that device's name, model and image.
        observeObject("REFRESH_BLUETOOTH_CONNECT_STATUS_KEY", BluetoothInfoEntity::class.java) {
            val info = this
            dataBinding.apply {
                ivBluetooth.isSelected = true
                tvCatena.text = info.name
                tvType.text = info.model
                ivPrinter.setImageUrl(info.imgSrc)
            }
        }

        // An official template delivered as a ScanEntity is fetched through the main view model as
        // a TEMPLATE pattern. It then opens in the details screen with isScanQrCode set and the
        // scan's pid.
        observeObject("EDIT_OFFICIAL_TEMPLATE", ScanEntity::class.java) {
            val scan = this
            mIndustryMainViewModel.requestGetTemplatesDetails(
                scan.id,
                SeriesType.INDUSTRY_SERIES.remoteType,
                PatternType.TEMPLATE.type
            ) {
                val bundle = Bundle()
                bundle.putParcelable(
                    "BUNDLE_DATA",
                    BundleEntitySealed.BundleDeleteSealed(
                        scan.id,
                        scan.type,
                        "0",
                        isShowDelete = true,
                        isScanQrCode = true,
                        pid = scan.pid
                    )
                )
                navigateNavHostAgency(R.id.action_industryHomeFragment_to_industryTemplateDetailsFragment, bundle)
            }
        }

        // Same update as the sticky observer in initIsConnected, but earlier messages are not
        // replayed.
        observeObject("PRINTER_ON_CONNECTED_STATUS_CHANGE", this, String::class.java) {
            val message = this
            dataBinding.ivBluetooth.isSelected = message == "PRINTER_ON_CONNECTED"
            dataBinding.tvConnectStatus.text =
                message.getString(if (message == "PRINTER_ON_CONNECTED") R.string.connected else R.string.ununited)
        }
    }

    private fun bluetoothOpenStateListener() {
        // The listener is kept so it can be unregistered, and it opens the scan screen only when
        // Bluetooth turns on.
        mBluetoothStateListener?.let { mBluetoothClient.unregisterBluetoothStateListener(it) }
        val listener = object : BluetoothStateListener() {
            override fun onBluetoothStateChanged(openOrClosed: Boolean) {
                if (!openOrClosed) return
                val bundle = Bundle()
                bundle.putBoolean(
                    "BUNDLE_DATA",
                    true
                )
                navigateNavHostAgency(R.id.action_industryMainFragment_to_industryScanFragment, bundle)
            }
        }
        mBluetoothStateListener = listener
        mBluetoothClient.registerBluetoothStateListener(listener)
    }

    private fun requestPermission() {
        // Carries action 0 and asks for the camera plus external-storage read and write
        // permissions; the refusal tip is formatted with the camera-storage label.
        val entity = PermissionRequestEntity(javaClass.name, String.format(resources.getString(R.string.refuse_tip), getString(R.string.camera_storage)), 0, arrayOf("android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"))
        // Posted on the entity's own key; the reply comes back on javaClass.name.
        postObject(entity.key, entity)
    }

    private fun requestCameraPermission() {
        // On Android 11 and above the request is posted on the entity's key, and below that on the
        // fixed PERMISSION_REQUEST_KEY; both carry action 6 and ask only for the camera
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val entity = PermissionRequestEntity(javaClass.name, String.format(resources.getString(R.string.refuse_tip), getString(R.string.camera_storage)), 6, arrayOf("android.permission.CAMERA"))
            postObject(entity.key, entity)
        } else {
            postObject(
                "PERMISSION_REQUEST_KEY",
                PermissionRequestEntity(javaClass.name, String.format(resources.getString(R.string.refuse_tip), getString(R.string.camera_storage)), 6, arrayOf("android.permission.CAMERA"))
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Re-requests the personal template list; finishing the refresh is left to the observer in
        // requestGetTemplates.
        viewModel!!.requestGetTemplatesPersonalList()
    }

    /**
     * Picks the starting machine from data and reports its index through
     * onInitSeriesPositionFunction, marking the entry selected and saving its englishName under
     * SP_SERIES_MODEL.
     */
    private fun initStartSelected(
        data: List<ProviderMultiMachineEntity>,
        onInitSeriesPositionFunction: ((Int) -> Unit)
    ) {
        // The industry edition searches for industry-series PATTERN entries; otherwise only
        // consumption-series entries are restored.
        if (SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")) {
            when {
                // With no saved model, the first industry PATTERN entry wins; for example, with
                // entries [non-PATTERN, consumption PATTERN, industry PATTERN], index 2 is chosen
                // and published to mMachine.
                SpUtil.decodeString("SP_SERIES_MODEL")
                    .isNullOrEmpty() -> {
                    data.forEachIndexed { index, bean ->
                        when (bean.type) {
                            DeviceItemType.PATTERN.type -> {
                                if (bean.pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal) {
                                    onInitSeriesPositionFunction.invoke(index)
                                    bean.pidArray!!.selected = true
                                    SpUtil.encode(
                                        "SP_SERIES_MODEL",
                                        bean.pidArray!!.englishName
                                    )
                                    mIndustryMainViewModel.mMachine.value = bean.pidArray
                                    // This return leaves initStartSelected, not just the
                                    // forEachIndexed lambda, so exactly one entry is chosen.
                                    return
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                    // A saved model is matched by englishName and counts only if it is also an
                    // industry-series entry; break stops at the first such match.
                    for ((index, bean) in data.withIndex()) {
                        when (bean.type) {
                            DeviceItemType.PATTERN.type -> {
                                if (bean.pidArray!!.englishName == SpUtil.decodeString(
                                        "SP_SERIES_MODEL"
                                    )) {
                                    if (bean.pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal) {
                                        onInitSeriesPositionFunction.invoke(index)
                                        bean.pidArray!!.selected = true
                                        SpUtil.encode(
                                            "SP_SERIES_MODEL",
                                            bean.pidArray!!.englishName
                                        )
                                        mIndustryMainViewModel.mMachine.value = bean.pidArray
                                        break
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }

                    // Falls back to the first industry entry only while mMachine is still null, so
                    // a machine already set from an earlier list emission prevents this fallback.
                    if (mIndustryMainViewModel.mMachine.value == null) {
                        data.forEachIndexed { index, bean ->
                            when (bean.type) {
                                DeviceItemType.PATTERN.type -> {
                                    if (bean.pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal) {
                                        onInitSeriesPositionFunction.invoke(index)
                                        bean.pidArray!!.selected = true
                                        SpUtil.encode(
                                            "SP_SERIES_MODEL",
                                            bean.pidArray!!.englishName
                                        )
                                        mIndustryMainViewModel.mMachine.value = bean.pidArray
                                        return
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        } else {
            when {
                SpUtil.decodeString("SP_SERIES_MODEL")
                    .isNullOrEmpty() -> {
                    // Without a saved model, the non-industry edition defaults to index 1, so data
                    // must hold at least two entries with a non-null pidArray at index 1; mMachine
                    // is not set in this branch.
                    onInitSeriesPositionFunction.invoke(1)
                    data[1].pidArray!!.selected = true
                    SpUtil.encode(
                        "SP_SERIES_MODEL",
                        data[1].pidArray!!.englishName
                    )
                }
                else -> {
                    // A saved consumption-series model is restored by englishName; if none
                    // matches, no index is reported and the callback never runs.
                    data.forEachIndexed { index, bean ->
                        when (bean.type) {
                            DeviceItemType.PATTERN.type -> {
                                if (bean.pidArray!!.englishName == SpUtil.decodeString(
                                        "SP_SERIES_MODEL"
                                    )) {
                                    if (bean.pidArray!!.type == SeriesType.CONSUMPTION_SERIES.ordinal) {
                                        onInitSeriesPositionFunction.invoke(index)
                                        bean.pidArray!!.selected = true
                                        SpUtil.encode(
                                            "SP_SERIES_MODEL",
                                            bean.pidArray!!.englishName
                                        )
                                        return
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        mBluetoothStateListener?.let { mBluetoothClient.unregisterBluetoothStateListener(it) }
        mBluetoothStateListener = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are examined, and only request code 188 is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    PictureSelector.obtainSelectorList(data)
                }
            }
        }
    }

    private fun getTemplateFromClipboard() {
        // Waits 300 ms on a worker thread, then reads and parses the clipboard on the UI thread;
        // when filterShareParams yields null, nothing further happens.
        thread {
            Thread.sleep(300)
            activity?.runOnUiThread {
                val text = getClipboardContent(requireActivity())?.filterShareParams()
                if (text != null) {
                    // The clip is cleared before the prompt, so the same shared text is not
                    // offered again; before Android 9 it is overwritten with empty plain text,
                    // because clearPrimaryClip exists only from API 28.
                    val systemService = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        systemService.clearPrimaryClip()
                    else systemService.setPrimaryClip(ClipData.newPlainText(null, null))
                    CreateXPopupHelper.createShowStandardAlertPopupView(PopupViewEntity().apply {
                        context = requireContext()
                        isShow = true
                        standardAlertPopupViewContent = getString(R.string.share_template_text)
                        // On confirm, details are fetched by template id, version and type; the
                        // result is stored in the shared mIndustryTemplateEntity before
                        // navigating, and isShowDelete is true for any templateType other than "0".
                        confirmFunction = {
                            mIndustryMainViewModel.requestUniversally(lifecycleScope, request =  {
                                this.requestGetTemplatesDetails(
                                    text.templateId, text.version, text.templateType
                                )
                            }, resultCall = {
                                mIndustryMainViewModel.mIndustryTemplateEntity.value = it
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "BUNDLE_DATA",
                                    BundleEntitySealed.BundleDeleteSealed(
                                        text.templateId,
                                        text.version,
                                        text.templateType,
                                        isShowDelete = text.templateType != "0"
                                    )
                                )
                                navigateNavHostAgency(R.id.action_industryMainFragment_to_industryTemplateDetailsFragment, bundle)
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns the first clip item coerced to text, or null when there is no clip, no item or no
     * text.
     */
    private fun getClipboardContent(context: Context): String? {
        //获取ClipboardManager系统服务
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //获取剪贴板的剪贴数据集
        val clipData = cmb.getPrimaryClip()
        if (clipData != null && clipData.itemCount > 0) {
            //获取数据集
            val clip = clipData.getItemAt(0)
            if (clip != null) {
                //获取增强型文本
                val content = clip.coerceToText(context)
                //用户最终需要查看的文本
                return if (content != null) content.toString() else null
            }
        }
        return null
    }

}
