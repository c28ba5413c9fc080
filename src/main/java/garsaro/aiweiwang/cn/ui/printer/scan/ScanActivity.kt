/*
 * Scans QR codes with the camera and turns each result into either a template for the editor or a
 * printer pairing request. Text that starts with a name key is parsed as ScanEntity, posted on
 * EDIT_OFFICIAL_TEMPLATE, and closes the screen. Any other text is parsed as PrinterQREntity and
 * drives a Bluetooth connection through mPrinterPort, with progress shown through
 * viewModel.loading. mEntity holds the scanned printer while the adapter is being switched on, and
 * the PRINTER_ON_SATE_ON event later connects to it. When PRINTER_ON_CONNECTED arrives, jump opens
 * the screen chosen by mJumpPath.
 */
package garsaro.aiweiwang.cn.ui.printer.scan

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import com.google.gson.Gson
import com.google.zxing.Result
import com.inuker.bluetooth.library.BluetoothClient
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.lxj.xpopup.XPopup
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PrinterQREntity
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.databinding.ActivityScanBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityLaunch
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil

class ScanActivity : BaseLoadingActivity<ActivityScanBinding, BaseViewModel>(), HasAndroidInjector,
    View.OnClickListener, CameraScan.OnScanResultCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(this, viewModelFactory)[BaseViewModel::class.java]
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector


    }

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    /**
     * Assigned in initialize, and onClick, onDestroy and the scan callback all read it, so they
     * rely on initialize having run first.
     */
    lateinit var mCameraScan: CameraScan

    override fun getLayout(): Int {
        return R.layout.activity_scan
    }


    /**
     * Printer parsed from the last scan. It stays set while the adapter is off, so
     * PRINTER_ON_SATE_ON can resume the connection.
     */
    private var mEntity: PrinterQREntity? = null
    /**
     * Defaults to 1, the edit screen, until an Int arrives on SCAN_ACTIVITY_JUMP_PATH. With any
     * value other than 0 or 1, jump opens nothing.
     */
    private var mJumpPath = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content view is set, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState)
    }

    override fun initialize() {
        dataBinding.listener = this
        // The camera starts as soon as initialize runs, with vibration off. This activity receives
        // every decoded result.
        mCameraScan = DefaultCameraScan(this, dataBinding.previewView)
        //设置参数
        mCameraScan.setOnScanResultCallback(this)
            .setVibrate(false)
            .startCamera()

        observeObjectSticky("SCAN_ACTIVITY_JUMP_PATH", this, Int::class.java) {
            mJumpPath = it
        }
        observeObject(
            "PRINTER_ON_CONNECTED_STATUS_CHANGE",
            this,
            String::class.java
        ) {
            when (it) {
                "PRINTER_ON_CONNECTED" -> {
                    jump()
                }
                "PRINTER_ON_SATE_ON" -> {
                    // Connects only if a scan is waiting for Bluetooth to come on. Clearing
                    // mEntity keeps a repeated event from connecting to the same printer again.
                    mEntity?.let { it1 -> connectBluetooth(it1);mEntity=null }

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConsumerScanCodeConnection -> {
                //打开关闭手电筒
                mCameraScan.enableTorch(!mCameraScan.isTorchEnabled)
            }
            R.id.ivClose -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The camera is released before the base teardown runs.
        mCameraScan.release()
        super.onDestroy()
    }

    /**
     * If the template branch throws while parsing, the exception is only printed, and the same
     * text falls through to the printer branch below.
     */
    override fun onScanResultCallback(result: Result): Boolean {
        Log.d("vvvv", result.text)
        try {
            // This is a plain prefix test. Text such as {"name":... is treated as a template, and
            // any other text, even other JSON, goes to the printer path.
            if(result.text.startsWith("{\"name\":")){
                postObject(
                    "EDIT_OFFICIAL_TEMPLATE",
                    Gson().fromJson(result.text, ScanEntity::class.java)
                )
                mCameraScan.stopCamera()
                finish()
                return true
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        // On the printer path the camera stays stopped. Only the cancel action of the retry popup
        // restarts it.
        mCameraScan.stopCamera()
        mEntity = try {
            result.text!!.gsonFormat(PrinterQREntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (mEntity == null) {
            mCameraScan.startCamera()
            return true
        }
        // There are three cases. If already connected to the MAC saved under LAST_CONNECT_MAC_KEY,
        // the screen jumps without reconnecting. If connected to another printer, it disconnects
        // first and then connects. If not connected, it either connects directly or turns the
        // adapter on and waits for PRINTER_ON_SATE_ON.
        if (mPrinterPort.isConnectedBY) {
            //如果mac相同不用重新连接蓝牙直接跳转页面
            if (mEntity!!.mac == SpUtil.decodeString("LAST_CONNECT_MAC_KEY")) {
                jump()
            } else {
                mPrinterPort.disconnectBY()
                connectBluetooth(mEntity!!)
            }
        } else {
            if (!mBluetoothClient.isBluetoothOpened) {
                mBluetoothClient.openBluetooth()
            } else {
                connectBluetooth(mEntity!!)
            }
        }
        return true
    }

    private fun jump() {
        // Path 0 opens MainActivity and path 1 opens MainEditActivity.
        when (mJumpPath) {
            //主页
            0 -> {
                ScanActivity@ this.startActivityLaunch(MainActivity::class.java)
            }
            //编辑页
            1 -> {
                ScanActivity@ this.startActivityLaunch(MainEditActivity::class.java)
            }
        }
    }


    /**
     * Wraps the blocking connectBY call in a one-value flow. Because onStart and onCompletion sit
     * upstream of flowOn(Dispatchers.IO), they run on the IO thread, which is why every dialog
     * update uses postValue. onCompletion posts a SUCCESS state with both toasts off on any
     * outcome, which ends the loading dialog. An exception is turned into an ERROR state by catch,
     * and collect then receives nothing.
     */
    fun connectBluetooth(result: PrinterQREntity) {
        GlobalScope.launch(Dispatchers.Main) {
            val order = flow {
                // result.mac is passed for both parameters.
                val call = mPrinterPort.connectBY(result.mac, result.mac)
                emit(call)//将蓝牙连接结果包装成flow
            }.onStart {
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            getString(R.string.bluetooth_connection),
                            LoadingDialogStateType.LOADING
                        )
                    )
                )

            }.onCompletion {
                viewModel!!.loading.postValue(
                    UiStateCustom(
                        loadingDialog = LoadingDialog(
                            "",
                            LoadingDialogStateType.SUCCESS,
                            isShowDialogTip = false,
                            isShowToastTip = false
                        )
                    )
                )
            }.flowOn(Dispatchers.IO)         //请求运行在IO线程
                .catch {

                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.bluetooth_connection_failed),
                                LoadingDialogStateType.ERROR,
                                isShowDialogTip = false,
                                isShowToastTip = false
                            )
                        )
                    )
                }
            // A false result means connectBY returned without throwing but did not connect. In
            // that case an error state is posted and a retry popup is shown.
            order.collect {
                //更新结果
                if (!it) {
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.bluetooth_connection_failed),
                                LoadingDialogStateType.ERROR,
                                isShowDialogTip = false,
                                isShowToastTip = false
                            )
                        )
                    )
                    // Back presses and outside touches are disabled, so the user has to choose
                    // either to reconnect or to return to scanning.
                    XPopup.Builder(this@ScanActivity)
                        .dismissOnBackPressed(false)
                        .hasBlurBg(true) //开启模糊背景
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            AlertPopupView(
                                this@ScanActivity,
                                java.lang.String.format(resources.getString(R.string.reasonzxa)),
                                cancelText = getString(R.string.return_scan),
                                confirmText = getString(R.string.reconnection)
                            ).apply {
                                // The first action calls connectBluetooth again with the same
                                // entity, which starts a new loading cycle. The second restarts
                                // the camera so another code can be scanned.
                                setListener(
                                    { connectBluetooth(result) },
                                    {
                                        mCameraScan.startCamera()
                                    }
                                )
                            }

                        )
                        .show()
                }
            }
        }
    }
}
