/*
 * Finds nearby classic Bluetooth printers whose names match a consumable-series machine model,
 * then hands them to a printer list screen. On each resume it requests location permissions, plus
 * scan and connect permissions on Android 12 and above. Once they are granted, it either switches
 * Bluetooth on, and the state listener then starts the scan, or it scans at once. Each kept device
 * is posted as a delayed event, and the first one also opens PrinterListActivity, whose RESULT_OK
 * closes this screen. When a scan ends with nothing kept, a fail fragment is shown and the title
 * bar's retry action appears; the receiver and state listener registered during setup are released
 * in onDestroy.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.welvelin.sdk.BYPrintPort
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.orhanobut.logger.Logger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlin.properties.Delegates

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.databinding.ActivityAddPrinterBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarRegisterAdapter
import garsaro.aiweiwang.cn.helper.receiver.BluetoothConnectActivityReceiver
import garsaro.aiweiwang.cn.ui.printer.list.PrinterListActivity

import org.apache.commons.lang3.StringUtils

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class AddPrinterActivity : BaseLoadingActivity<ActivityAddPrinterBinding, AddPrinterViewModel>(),
		HasAndroidInjector, View.OnClickListener {
	/**注入*/
	@Inject
	lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
	
	/**
	 * Drives both the Bluetooth state listener and the device search, so onDestroy must stop the
	 * search and unregister the listener on it.
	 */
	@Inject
	lateinit var mBluetoothClient: BluetoothClient
	
	private lateinit var mBluetoothReceiver: BluetoothConnectActivityReceiver
	private lateinit var permissionsRequester: PermissionsRequester
	/**
	 * Camera requester; granting it leads to the scan destination rather than a Bluetooth search.
	 */
	private lateinit var permissionsRequester1: PermissionsRequester
	
	@Inject
	lateinit var printerPort: BYPrintPort
	
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	private var isData: Boolean = true
	/**
	 * Devices kept in the current scan, cleared at the start of each searchDevice; reading it
	 * before initialize assigns it throws.
	 */
	private var mDevices: MutableList<SearchResult> by Delegates.notNull()
	/**
	 * Title bar adapter whose tvRegister is the retry action, visible only after a scan that kept
	 * nothing.
	 */
	private var loadingAdapter: TitleBarRegisterAdapter by Delegates.notNull()
	
	/**
	 * Starts a search when Bluetooth turns on, for example after openBluetooth in the permission
	 * callback, and stops any search when it turns off.
	 */
	private val mBluetoothStateListener = object : BluetoothStateListener() {
		override fun onBluetoothStateChanged(openOrClosed: Boolean) {
			if (openOrClosed) {
				searchDevice()
			} else {
				mBluetoothClient.stopSearch()
			}
		}
	}
	
	override fun viewModel()=
		ViewModelProvider(this, viewModelFactory as ViewModelProvider.Factory)
			.get(AddPrinterViewModel::class.java)
	
	override fun androidInjector() : AndroidInjector<Any> {
		return fragmentDispatchingAndroidInjector as AndroidInjector<Any>
	}
	
	override fun initialize() {
		// The device filter in onDeviceFounded reads this list from the view model, so the
		// caller's list is copied in before any scan.
		if (intent.getSerializableExtra("mMultiMachineList") != null) {
			viewModel?.mMultiMachineList?.value = intent.getSerializableExtra("mMultiMachineList") as ArrayList<ProviderMultiMachineEntity>
		}
		dataBinding.listener=this

		// Assigned before the permission flow can start a search, since searchDevice and its
		// callbacks read it.
		mDevices = ArrayList()
		initLoadingHelper()
		permissionCheck()
	}
	
	/**LoadingHelper */
	private fun initLoadingHelper() {
		// Registered here to pair with unregisterReceiver in onDestroy.
		registeredBroadcast()
		LoadingHelper(this).let { it ->
			loadingAdapter = TitleBarRegisterAdapter(
				getString(R.string.add_printer),
				getString(R.string.search_again),this
			)
			it.register(ViewType.TITLE,loadingAdapter)
			it.setDecorHeader(ViewType.TITLE)
			// Retry stays hidden while the first search runs.
			loadingAdapter.tvRegister!!.visibility = View.INVISIBLE
			mBluetoothClient.registerBluetoothStateListener(mBluetoothStateListener)
		}
	}
	
	/**注册[ACTION_PAIRING_REQUEST]广播 */
	private fun registeredBroadcast(){
		//注册广播接收器
		mBluetoothReceiver = BluetoothConnectActivityReceiver()
		val filter = IntentFilter()
		filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
		registerReceiver(mBluetoothReceiver, filter)
	}
	
	/**蓝牙权限动态申请 */
	private fun permissionCheck(){
		// From Android 12 (S), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions needed
		// next to location; below that only location is requested.
		permissionsRequester = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
			constructPermissionsRequest(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT,
				onShowRationale = ::onLocationShowRationale,
				onPermissionDenied = ::onLocationDenied,
				onNeverAskAgain = ::onLocationNeverAskAgain,
			) {
				// If Bluetooth is off, only openBluetooth is called and the scan starts from
				// mBluetoothStateListener once it reports on.
				if (!mBluetoothClient.isBluetoothOpened) {
					mBluetoothClient.openBluetooth()
				} else {
					searchDevice()
				}
			}
		}else{
			constructPermissionsRequest(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				onShowRationale = ::onLocationShowRationale,
				onPermissionDenied = ::onLocationDenied,
				onNeverAskAgain = ::onLocationNeverAskAgain,
			) {
				if (!mBluetoothClient.isBluetoothOpened) {
					mBluetoothClient.openBluetooth()
				} else {
					searchDevice()
				}
			}
		}
		
		//摄像头
		permissionsRequester1 = constructPermissionsRequest(
			Manifest.permission.CAMERA,
			onShowRationale = ::onCameraShowRationale,
			onPermissionDenied = ::onCameraDenied,
			onNeverAskAgain = ::onCameraNeverAskAgain
		) {
			// Posts 1 under SCAN_ACTIVITY_JUMP_PATH before navigating the container's nav host to
			// the scan destination.
			postObject<Int>("SCAN_ACTIVITY_JUMP_PATH",1)
			navigateNavHostAgency(dataBinding.container,R.id.scanActivity)
		}
	}
	
	fun onCameraDenied() {
		Logger.i("权限方法执行 onCameraDenied")
	}
	
	fun onCameraShowRationale(request: PermissionRequest) {
		Logger.i("权限方法执行 onCameraShowRationale $request")
		// Proceeds straight to the system dialog without showing any rationale UI.
		request.proceed()
	}
	
	fun onCameraNeverAskAgain() {
		Logger.i("权限方法执行 onCameraNeverAskAgain")
	}
	
	fun onLocationDenied() {
		Logger.i("权限方法执行 onLocationDenied")
	}
	
	fun onLocationShowRationale(request: PermissionRequest) {
		Logger.i("权限方法执行 onLocationShowRationale")
		request.proceed()
	}
	
	fun onLocationNeverAskAgain() {
		Logger.i("权限方法执行 onLocationNeverAskAgain")
	}
	
	
	override fun onResume() {
		super.onResume()
		initImmersion(true)
		// Runs on every resume, so each return to this screen repeats the permission check and,
		// when granted, a fresh search.
		permissionsRequester.launch()
	}
	
	fun searchDevice(){
		//开始搜索部设备之前先清空数据
		mDevices.clear()
		// Only one search runs at a time; a new request first stops the previous one.
		mBluetoothClient.stopSearch()
		//创建SearchRequest对象
		val request = SearchRequest.Builder()
			.searchBluetoothClassicDevice(3000)
			.build()
		//开始搜索
		mBluetoothClient.search(request,object : SearchResponse{
			override fun onSearchStarted() {
				Logger.i("搜索监听 onSearchStarted")
			}
			
			override fun onSearchCanceled() {
				Logger.i("搜索监听 onSearchCanceled")
			}
			
			override fun onSearchStopped() {
				Logger.i("搜索监听 onSearchStopped")
				// An empty list at stop means no device passed the filter in this scan, so the
				// fail fragment replaces the loading one and retry becomes visible.
				if(mDevices.isEmpty()){
					loadingAdapter.tvRegister!!.visibility = View.VISIBLE
					navigateNavHostAgency(dataBinding.container,R.id.printerAddFailFragment)
				}
			}
			
			override fun onDeviceFounded(device: SearchResult) {
				Logger.i("1搜索监听 onDeviceFounded, 设备名称 = ${device.name}, 设备地址 =  ${device.address} , 设备状态 = ${device.scanRecord}，蓝牙信号 = ${device.rssi}")
				// Only classic or dual-mode devices with negative RSSI go on to the model filter.
				// A machine entity matches if it is of PATTERN type, its pidArray type equals the
				// CONSUMPTION_SERIES ordinal, and the device name contains the pidArray model
				// ignoring case or contains mMachine's model (when one is set) with case. For example, the name
				// "AB-M1 x" matches model "m1".
				if((device.device.type == BluetoothDevice.DEVICE_TYPE_CLASSIC || device.device.type == BluetoothDevice.DEVICE_TYPE_DUAL)
					&& device.rssi < 0){
					//只保留名称与耗材系列机型型号匹配的打印机
					val mMultiMachineEntity: ProviderMultiMachineEntity? = viewModel
						?.mMultiMachineList?.value?.find { item ->
							item.type == DeviceItemType.PATTERN.type
								&& item.pidArray!!.type == SeriesType.CONSUMPTION_SERIES.ordinal
								&& (device.name.contains(item.pidArray!!.model,true)
									|| this@AddPrinterActivity.viewModel?.mMachine?.value?.model?.let { device.name.contains(it) } == true)
						}
					if (mMultiMachineEntity != null) {
						// Duplicates are detected by address, but the name condition tests the
						// found device, so a device named exactly "NULL" never counts as already
						// present.
						val search = mDevices.find { device.name != "NULL"
								&& StringUtils.equals(device.address,it.address)
						}
						if(search == null) {
							Logger.i("Add Device, 设备名称 = ${device.name}, 设备地址 =  ${device.address} , 设备状态 = ${device.scanRecord}")
							mDevices.add(device)
							// Only the first kept device opens PrinterListActivity, with request
							// code 123 and the machine list; later devices reach it only through
							// posted events.
							if (mDevices.size == 1) {
								val intent = Intent(this@AddPrinterActivity, PrinterListActivity::class.java)
								if (viewModel?.mMultiMachineList?.value != null){
									intent.putExtra("mMultiMachineList", viewModel?.mMultiMachineList?.value!!.toCollection(ArrayList()))
								}
								startActivityForResult(intent, 123)
							}
							// Each new device is posted alone in a PrinterListEntity under
							// BLUETOOTH_SEARCHRESULT_LIST_KEY, delayed by 600 ms.
							postDelayObject("BLUETOOTH_SEARCHRESULT_LIST_KEY", PrinterListEntity(mutableListOf(device)),600L)
						}
					}
				}
			}
			
		})
	}
	
	override fun onClick(v: View) {
		when(v.id) {
			R.id.ivBack -> { finish() }
			R.id.tvConsumerScanCodeConnection -> { permissionsRequester1.launch() }
			// Retry hides itself again, shows the loading fragment and reruns the permission flow,
			// which leads to a new search.
			R.id.tvRegister -> {
				isData = true
				loadingAdapter.tvRegister!!.visibility = View.INVISIBLE
				navigateNavHostAgency(dataBinding.container,R.id.printerListLoadingFragment)
				permissionsRequester.launch()
			}
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// Stops the search before the listener and receiver are released, so no callbacks arrive
		// after destruction.
		mBluetoothClient.stopSearch()
		mBluetoothClient.unregisterBluetoothStateListener(mBluetoothStateListener)
		unregisterReceiver(mBluetoothReceiver)
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// RESULT_OK from any started activity closes this screen; any other result leaves it open
		// for the next onResume search.
		if (resultCode == RESULT_OK){
			finish()
		}
	}
	
	override fun getLayout() = R.layout.activity_add_printer
}
