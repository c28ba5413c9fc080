/*
 * Scans a printer QR code with the camera and uses the decoded name and MAC to start a Bluetooth
 * connection. DefaultCameraScan passes each decoded result to onScanResultCallback. That method
 * stops the camera, parses the text into a PrinterQREntity and then chooses to reuse the current
 * connection, replace it or open Bluetooth first. connectBluetooth wraps the connect call in a
 * flow whose hooks post loading, success and error dialog states to the view model's loading
 * LiveData. Every path that stops scanning leaves a popup action that calls startCamera again, and
 * onDestroy releases the scanner.
 */
package garsaro.aiweiwang.cn.ui.common

import android.content.Context
import android.util.AndroidRuntimeException
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.inuker.bluetooth.library.BluetoothClient
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.PrinterQREntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.databinding.FragmentScanPrinterQrCodeBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.view.popuview.AffirmPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * 扫描打印机二维码并连接打印机
 */

class FragmentScanPrinterQrCode : BaseVMFragment<FragmentScanPrinterQrCodeBinding, BaseViewModel>(),
    View.OnClickListener,
    CameraScan.OnScanResultCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    /**
     * Assigned only in lazyInitView, so onClick throws UninitializedPropertyAccessException if it
     * runs before it; onDestroy checks it first.
     */
    lateinit var mCameraScan: CameraScan

    /**
     * Holds the entity parsed from the most recent valid scan and is overwritten on each one.
     */
    private var mEntity: PrinterQREntity? = null

    /**
     * Built through the injected factory, so viewModelFactory must be injected before the first
     * call.
     */
    override fun viewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get(BaseViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the title while the window still accepts features and turns on the fullscreen
        // flag for the host activity each time the fragment attaches.
        try {
            requireActivity().requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: AndroidRuntimeException) {
        }
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_scan_printer_qr_code

    override fun lazyInitView() {
        dataBinding.listener = this

        // The scanner is bound to this fragment and to the binding's preview view, and the
        // callback is set before startCamera.
        mCameraScan = DefaultCameraScan(this, dataBinding.previewView)
        mCameraScan.setOnScanResultCallback(this)
            .setVibrate(false)
            .startCamera()
    }

    /**
     * 页面加载完成后调用
     */
    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    //点击事件
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConsumerScanCodeConnection -> {
                // Reads the current torch state from the scanner and sets the opposite, so each
                // click toggles it.
                mCameraScan.enableTorch(!mCameraScan.isTorchEnabled)
            }
        }
    }

    override fun onDestroy() {
        // The camera is released before the base class tears down.
        if (this::mCameraScan.isInitialized) mCameraScan.release()
        super.onDestroy()
    }

    /**
     * 完成识别后调用
     */
    override fun onScanResultCallback(result: Result): Boolean {
        // Only checks for substrings, so any text containing both "name" and "mac" reaches
        // gsonFormat, for example {"name":"P1","mac":"AA:BB"}.
        val parsed = if (result.text.contains("name") && result.text.contains("mac")) {
            runCatching { result.text.gsonFormat(PrinterQREntity::class.java) }.getOrNull()
        } else null
        if (parsed != null) {
            mCameraScan.stopCamera()
            mEntity = parsed
            // isConnect below always returns false, so the else branch is always the one taken.
            if (isConnect()) {
                // If the scanned MAC equals the one stored under LAST_CONNECT_MAC_KEY, actionLeft
                // is called without reconnecting.
                if (mEntity!!.mac == SpUtil.decodeString("LAST_CONNECT_MAC_KEY")) {
                    actionLeft()
                } else {
                    disconnect()
                    connectBluetooth(mEntity!!)
                }
            } else {
                // When Bluetooth is off, this path only asks to open it and starts no connection.
                if (!mBluetoothClient.isBluetoothOpened) {
                    mBluetoothClient.openBluetooth()
                    connectBluetooth(mEntity!!)
                } else {
                    connectBluetooth(mEntity!!)
                }
            }
            return true
        }
        // For a non-matching code, the popup cannot be dismissed by back or an outside touch, so
        // its confirm action is the only path back to scanning.
        mCameraScan.stopCamera()
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .hasBlurBg(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                AffirmPopupView(
                    requireContext(),
                    getString(R.string.scan_connect),
                    confirmText = getString(R.string.allRight)
                ).apply {
                    setListener(
                        { mCameraScan.startCamera() }
                    )
                }
            )
            .show()
        return true
    }

    fun connectBluetooth(result: PrinterQREntity) {
        //蓝牙连接
        GlobalScope.launch(Dispatchers.Main) {
            flow {
                emit(connect(result.mac))
            }
                .onStart {
                    // onStart runs before the flow block. It runs on IO because of flowOn, which
                    // is why postValue is used instead of setValue.
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.bluetooth_connection),
                                LoadingDialogStateType.LOADING
                            )
                        )
                    )
                }
                .onCompletion {
                    // onCompletion runs whether connect returned or threw, so the loading dialog
                    // is always replaced by a SUCCESS state with empty text.
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                "",
                                LoadingDialogStateType.SUCCESS, false, false
                            )
                        )
                    )
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // catch sits after flowOn, so it and collect run on Main. An exception from
                    // connect posts an ERROR state only, with no alert.
                    viewModel!!.loading.postValue(
                        UiStateCustom(
                            loadingDialog = LoadingDialog(
                                getString(R.string.bluetooth_connection_failed),
                                LoadingDialogStateType.ERROR, false, false
                            )
                        )
                    )
                }
                .collect {
                    // A false result posts an error and shows an alert. Reconnect calls
                    // connectBluetooth again with the same entity, and return restarts the camera.
                    // Because connect returns false, every attempt ends here.
                    if (!it) {
                        viewModel!!.loading.postValue(
                            UiStateCustom(
                                loadingDialog = LoadingDialog(
                                    getString(R.string.bluetooth_connection_failed),
                                    LoadingDialogStateType.ERROR, false, false
                                )
                            )
                        )
                        XPopup.Builder(requireContext())
                            .dismissOnBackPressed(false)
                            .hasBlurBg(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                AlertPopupView(
                                    requireContext(),
                                    String.format(resources.getString(R.string.reasonzxa)),
                                    cancelText = getString(R.string.return_scan),
                                    confirmText = getString(R.string.reconnection)
                                ).apply {
                                    setListener(
                                        { connectBluetooth(result) },
                                        { mCameraScan.startCamera() }
                                    )
                                }
                            )
                            .show()
                    }
                }
        }
    }

    /**
     * Always returns false for any MAC.
     */
    fun connect(mac: String): Boolean {
        return false
    }

    /**
     * Always returns false, and the caller ignores the result.
     */
    fun disconnect(): Boolean {
        return false
    }

    /**
     * Always returns false.
     */
    fun isConnect(): Boolean {
        return false
    }
}
