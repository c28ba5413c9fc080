/*
 * Searches for nearby classic Bluetooth printers of the industry series and sends the matches on
 * to list, failure and scan screens. lazyInitView sets up the binding, registers the Bluetooth
 * on/off listener and the pairing receiver (PIN 0000; both released in onDestroy) and observes
 * permission results before it posts a delayed location permission
 * request. A granted result either turns Bluetooth on, and the state listener then starts a
 * search, or it searches (action 1) or opens the scan screen (action 0) directly. searchDevice
 * filters each result against the activity-scoped machine list and removes duplicates by address
 * into mDevices. It shows the list page on the first match, posts each match separately and shows
 * the failure page if the search ends with no match.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothUtils
import com.orhanobut.logger.Logger

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.PermissionRequestEntity
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.databinding.FragmentSearchAddPrinterBinding
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.helper.receiver.BluetoothConnectActivityReceiver
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListEntity

import org.apache.commons.lang3.StringUtils

/**
 * Also serves as the data-binding click listener, set in initBinding; onClick handles only the
 * scan-code connection button.
 */
class IndustryPrinterFragment : BaseVMFragment<FragmentSearchAddPrinterBinding, IndustryPrinterViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    /**
     * Shared at activity scope; its mMultiMachineList and mMachine values are read with !! in
     * onDeviceFounded, so both must be populated before any device is found.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()

    /**
     * Devices accepted in the current search. searchDevice clears it at every start; it is used to
     * skip duplicate addresses and to decide on the failure page when the search stops.
     */
    private var mDevices = mutableListOf<SearchResult>()

    /**
     * Reset in onSearchStarted so the list page is navigated to at most once per search, on the
     * first accepted device.
     */
    private var mIsShowDeviceList = false
    override fun onHiddenChanged(hidden: Boolean) {

    }

    /**
     * 封装蓝牙状态监听
     */
    private val mBluetoothStateListener = object : BluetoothStateListener() {
        // Turning Bluetooth on always starts a fresh search, including after a permission callback
        // called openBluetooth; turning it off stops any running search.
        override fun onBluetoothStateChanged(openOrClosed: Boolean) {
            Logger.i("onBluetoothStateChanged 蓝牙 = $openOrClosed")
            if (openOrClosed) {
                searchDevice()
            } else {
                mBluetoothClient.stopSearch()
            }
        }
    }

    private var mBluetoothReceiver: BluetoothConnectActivityReceiver? = null


    /**
     * Uses the activity as owner with the injected factory, so every fragment using the same
     * factory in this activity gets the same IndustryPrinterViewModel instance.
     */
    override fun viewModel() =
        ViewModelProvider(requireActivity(), viewModelFactory).get(IndustryPrinterViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_search_add_printer

    lateinit var mTitleBarUniversalAdapter: TitleBarUniversalAdapter


    /**
     * The lateinit title adapter is assigned only here, so initBinding and the search callbacks
     * that touch its tvRight depend on this having run first.
     */
    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        mTitleBarUniversalAdapter =
            TitleBarUniversalAdapter(getString(R.string.add_printer), action = ::titleAction,
                isShowRightText = false)
        return mTitleBarUniversalAdapter
    }

    /**
     * The permission observer is registered before the request is posted, and the request is
     * delayed 500 ms, so the result callback is in place when the answer arrives.
     */
    override fun lazyInitView() {
        initBinding()
        bluetoothOpenStateListener()
        registeredBroadcast()
        addLifecycleOwner()
        requestLocationPermission()
        addBackPressedCallBack()
    }

    /**
     * 开搜函数
     */
    override fun actionRight() {
        // Pops back to printerListLoadingFragment and keeps it on the stack, which drops any list
        // or failure page shown in the container, then restarts the search.
        val navController = Navigation.findNavController(dataBinding.container)
        navController.popBackStack(R.id.printerListLoadingFragment, false)
        searchDevice()
    }

    /**
     * 添加回退的监听
     */
    private fun addBackPressedCallBack() {
        // Bound to this fragment's lifecycle; it replaces the default back handling with
        // navigateUp on the controller found from mRootView.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(mRootView).navigateUp()
            }
        })
    }

    /**
     * 蓝牙是否打开监听
     */
    private fun bluetoothOpenStateListener() {
        mBluetoothClient.registerBluetoothStateListener(mBluetoothStateListener)
    }

    private fun initBinding() {
        dataBinding.listener = this
        dataBinding.viewModel = viewModel
        /**
         * 标题的设置
         */
        mTitleBarUniversalAdapter.mViewHolder.tvRight.text = getString(R.string.search_again)
        mTitleBarUniversalAdapter.mViewHolder.tvRight.setTextColor(getColorAgency(R.color.color0091FF))

    }

    /**
     * 配对Receiver
     */
    private fun registeredBroadcast() {
        // Creates a receiver that listens only for pairing requests and registers it through the
        // Bluetooth library's helper.
        mBluetoothReceiver = BluetoothConnectActivityReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        BluetoothUtils.registerReceiver(mBluetoothReceiver!!, filter)
    }


    private fun addLifecycleOwner() {
        /**
         * 权限获取后的回调监听
         */
        observeObject(javaClass.name, this, PermissionRequestEntity::class.java) {
            // Results that arrive after the fragment is detached are ignored, because the calls
            // below need an attached fragment.
            if (this@IndustryPrinterFragment.activity == null) {
                return@observeObject
            }
            // action echoes the third argument of PermissionRequestEntity: 1 is posted by
            // requestLocationPermission and 0 by requestCameraPermission.
            if (action == 1) {
                /**
                 * 权限是 定位权限 成功后的回调
                 */
                if (!mBluetoothClient.isBluetoothOpened) {
                    // This does not search directly; the state listener starts the search once
                    // Bluetooth reports it is on.
                    mBluetoothClient.openBluetooth()
                } else {
                    searchDevice()
                }
            } else if (action == 0) {
                /**
                 * 权限是 照相机权限 成功后的回调
                 */
                if (!mBluetoothClient.isBluetoothOpened) {
                    // When Bluetooth was off, the camera path only turns it on, and the state
                    // listener then starts a search instead of opening the scan screen.
                    mBluetoothClient.openBluetooth()
                } else {
                    navigateNavHostAgency(
                        R.id.action_industryPrinterFragment_to_industryScanFragment,
                        bundleOf("BUNDLE_DATA" to false)
                    )
                }
            }
        }
    }


    /**
     * 申请定位及蓝牙权限
     */
    private fun requestLocationPermission() {
        // From Android 12 (API S), discovery and connection also need the runtime BLUETOOTH_SCAN
        // and BLUETOOTH_CONNECT permissions; earlier versions need only location.
        val permissionArr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val refuseTip = String.format(resources.getString(R.string.refuse_tip), getString(R.string.location))
        // Tagged with this class name and action 1, which the observer in addLifecycleOwner uses
        // to tell this request apart from the camera one.
        postDelayObject(
            "PERMISSION_REQUEST_KEY",
            PermissionRequestEntity(javaClass.name, refuseTip, 1, permissionArr),
            500
        )
    }


    private fun searchDevice() {
        // Stops any earlier search and empties the list first, so results from two searches never
        // mix and duplicate checks cover only the current search.
        mBluetoothClient.stopSearch()
        mDevices.clear()
        // Classic discovery only, limited to 10000 ms; onSearchStopped follows when it ends.
        val request = SearchRequest.Builder()
            .searchBluetoothClassicDevice(10000)
            .build()
        mBluetoothClient.search(request, object : SearchResponse {
            override fun onSearchStarted() {
                //  设备初始状态为不显示 开始搜索的时候
                mIsShowDeviceList = false
                Logger.i("搜索监听 onSearchStarted")
                // Hides "search again" while a search runs so it cannot be started twice from the
                // title bar.
                mTitleBarUniversalAdapter.mViewHolder.tvRight.visibility = View.GONE
            }

            override fun onDeviceFounded(device: SearchResult) {
                Logger.i("搜索监听 onDeviceFounded, 设备名称 = ${device.name}, 设备地址 =  ${device.address} , 设备状态 = ${device.scanRecord}，蓝牙信号 = ${device.rssi},type = ${device.device.type}")
                //  只处理经典蓝牙或双模设备
                if (device.device.type != BluetoothDevice.DEVICE_TYPE_CLASSIC && device.device.type != BluetoothDevice.DEVICE_TYPE_DUAL) {
                    return
                }
                //  信号小于0，设备才能显示在列表中
                if (device.rssi >= 0) {
                    return
                }
                // 按工业系列机型匹配设备名称
                val providerMultiMachineEntity = mIndustryMainViewModel.mMultiMachineList.value?.find {
                    Logger.i("---123--  ${it.pidArray}")
                    it.type == DeviceItemType.PATTERN.type &&
                            it.pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal &&
                            (device.name.contains(it.pidArray!!.model, true) ||
                                    device.name.contains(mIndustryMainViewModel.mMachine.value!!.model))
                } ?: return  // 跳过其他类型条目
                // 已经添加过当前设备
                if (mDevices.find { StringUtils.equals(device.address, it.address) } != null) {
                    return
                }
                Logger.i("Add Device, 设备名称 = ${device.name}, 设备地址 =  ${device.address} , 设备状态 = ${device.scanRecord},是否显示 = $isHidden")
                mDevices.add(device)
                //  显示设备设备列表界面
                if (!mIsShowDeviceList) {
                    mIsShowDeviceList = true
                    navigateNavHostAgency(dataBinding.container, R.id.printerListFragment,
                        Bundle().also { it.putBoolean("isIndustry", true) })
                }
                /**
                 * 列表监听
                 */
                postDelayObject("BLUETOOTH_SEARCHRESULT_LIST_KEY", PrinterListEntity(mutableListOf(device)), 600)
            }

            override fun onSearchStopped() {
                Logger.i("搜索监听 onSearchStopped")
                //  显示搜索按钮
                mTitleBarUniversalAdapter.mViewHolder.tvRight.visibility = View.VISIBLE
                //  未发现设备
                if (mDevices.isEmpty()) {
                    // Shown only when the search ended with nothing accepted; if any device
                    // matched, the list page stays.
                    navigateNavHostAgency(dataBinding.container, R.id.printerAddFailFragment)
                }
            }

            override fun onSearchCanceled() {
                Logger.i("搜索监听 onSearchCanceled")
            }
        })


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvIndustryScanCodeConnection -> {
                requestCameraPermission()
            }
        }
    }

    //  照相机权限申请
    private fun requestCameraPermission() {
        // The scan path also asks for location and, on Android 12 and later, Bluetooth
        // permissions, so it has the same prerequisites as searching; it is posted at once with
        // action 0.
        val refuseTip = String.format(resources.getString(R.string.refuse_tip), getString(R.string.camera))
        //  意图扫描二维码 先打开蓝牙和 位置权限
        val permissionArr =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        /**
         * 设备权限申请通知
         */
        postObject("PERMISSION_REQUEST_KEY", PermissionRequestEntity(javaClass.name, refuseTip, 0, permissionArr))
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         * 取消对蓝牙状态的监听
         */
        mBluetoothClient.unregisterBluetoothStateListener(mBluetoothStateListener)
        mBluetoothClient.stopSearch()
        mBluetoothReceiver?.let { BluetoothUtils.unregisterReceiver(it) }
    }

    override fun isEnableLoadingHelper() = true
}
