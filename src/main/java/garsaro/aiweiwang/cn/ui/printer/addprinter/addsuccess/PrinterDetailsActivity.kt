/*
 * Shows details of a connected printer and lets the user disconnect it. initialize reads a
 * MachineEntity.PidArray from the "mMachine" intent extra. It installs a title bar whose action
 * finishes the page and wires the disconnect row to disconnect(). It then fills the Bluetooth
 * version, firmware version, model and image from that machine. The injected BYPrintPort is the
 * connection being shown. Disconnecting only takes effect while the port reports a connection.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvelin.sdk.BYPrintPort
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.databinding.ActivityPrinterDetailsBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter

class PrinterDetailsActivity : BaseActivity<ActivityPrinterDetailsBinding, PrinterDetailsViewModel>(),
    HasAndroidInjector, View.OnClickListener {

    /**
     * HasAndroidInjector
     * */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * 小票机端口
     * */
    @Inject
    lateinit var printerPort: BYPrintPort

    /**
     * ViewModelFactory
     * */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): PrinterDetailsViewModel =
        ViewModelProvider(this, viewModelFactory).get(PrinterDetailsViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        //获取 PidArray
        val machine: MachineEntity.PidArray? = intent.getParcelableExtra("mMachine")

        // The title bar is set up before the UI is filled, so it appears even when no machine
        // extra was passed.
        LoadingHelper(this).apply {
            register(
                ViewType.TITLE,
                TitleBarAdapter(
                    getString(R.string.printer_details),
                    {
                        finish()
                    },
                )
            )
        }.setDecorHeader(ViewType.TITLE)

        //点击（断开）已连接小票机
        dataBinding.slDisconnect.setOnClickListener {
            disconnect()
        }

        //初始化 UI 逻辑
        initializeUI(machine = machine)
    }

    override fun onClick(v: View) {

    }

    /**
     * 初始化 UI 逻辑
     *
     * @param machine # 小票机
     * */
    private fun initializeUI(machine: MachineEntity.PidArray?) {
        val binding = dataBinding
        // When the extra is missing, the labels and image keep whatever the layout defines.
        if (null != machine) {
            //蓝牙版本
            binding.tvBluetoothVersionName.text = machine.bluetoothVersion

            //固件版本
            binding.tvFirmwareVersionName.text = machine.firmwareVersion

            //设备型号
            binding.tvDeviceModelName.text = machine.model

            //显示小票机 pic
            binding.ivNoFindPrinter.setImageUrl(machine.machine_img)
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    /**
     * 断开已连接的小票机
     * */
    private fun disconnect() {
        // If no printer is connected, tapping disconnect does nothing and the page stays open.
        if (printerPort.isConnectedBY()) {
            // The page is closed only after the port has been told to disconnect.
            printerPort.disconnectBY()

            //关闭页面
            finish()
        }
    }

    override fun getLayout(): Int = R.layout.activity_printer_details
}
