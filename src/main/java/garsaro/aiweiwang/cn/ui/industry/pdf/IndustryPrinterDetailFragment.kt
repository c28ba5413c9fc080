/*
 * Shows the details of the last connected printer, read from stored preferences, and lets the user
 * disconnect it or open the printer search screen. The BYPrintPort and ViewModelFactory are
 * injected. The binding routes clicks on its views to onClick, which dispatches by view id. The
 * title bar's right action navigates to the printer list.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.welvelin.sdk.BYPrintPort

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.IndustryPrinterDetailBinding
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.util.SpUtil

class IndustryPrinterDetailFragment :
    BaseVMFragment<IndustryPrinterDetailBinding, IndustryPdfReadViewModel>(), View.OnClickListener {
    /**
     * The connection checks and the disconnect in disconnect() go through this injected port.
     */
    @Inject
    lateinit var mPrinterPort: BYPrintPort
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The ViewModel is scoped to this fragment, so the provider returns the same instance for as
     * long as the fragment's ViewModel store lives.
     */
    override fun viewModel(): IndustryPdfReadViewModel {
        return ViewModelProvider(this, viewModelFactory)[IndustryPdfReadViewModel::class.java]

    }

    override fun getLayoutId(): Int = R.layout.industry_printer_detail

    /**
     * The title bar shows the printer details title and an add icon, and hands its navigation
     * events to titleAction from the base class.
     */
    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter =
        TitleBarUniversalAdapter(
            title = getString(R.string.printer_details),
            resIdRight = R.drawable.btn_topbar_add, isShowRightImage = true,
            action = this::titleAction
        )


    override fun lazyInitView() {
        initializeUI()
    }

    /**
     * 初始化入口
     */
    private fun initializeUI() {
        dataBinding.apply {
            // Binding the fragment as listener lets clickable views in the layout call onClick.
            listener = this@IndustryPrinterDetailFragment
            // Each field shows the value saved under its key at the last connection. The values
            // are read only once here, so a newer connection is not shown until the view is
            // initialised again.
            tvAddressName.text = SpUtil.decodeString("LAST_CONNECT_MAC_KEY")
            tvDeviceModelName.text = SpUtil.decodeString("LAST_CONNECT_PRINTER_MODEL_NAME_KEY")
            tvBluetoothVersionName.text = SpUtil.decodeString("LAST_CONNECT_PRINTER_BLUETOOTH_VERSION_KEY")
            tvFirmwareVersionName.text = SpUtil.decodeString("LAST_CONNECT_PRINTER_FIRMWARE_VERSION_KEY")
            ivNoFindPrinter.setImageUrl(SpUtil.decodeString("LAST_CONNECT_PRINTER_IMG_KEY"))
        }
    }

    /**
     * 搜索打印机
     */
    override fun actionRight() {
        // An empty bundle is passed, so no data goes to the printer list screen.
        val bundle = Bundle()
        navigateNavHostAgency(R.id.action_industryPrinterDetailFragment_to_industryPrinterFragment, bundle)
    }

    override fun onClick(v: View) {
        // Clicks on ids not listed here are ignored.
        when (v.id) {
            R.id.ProductManual ->
                //产品说明书
                productDescription()

            R.id.tvUpdate ->
                updateFirmware()
            R.id.slDisconnect -> disconnect()
        }
    }

    /**
     * 断开连接
     */
    private fun disconnect() {
        // The port is disconnected and the screen is left through actionLeft only while the port
        // reports a live connection. Otherwise the click does nothing and the screen stays.
        if (mPrinterPort.isConnectedBY()) {
            mPrinterPort.disconnectBY()
            actionLeft()
        }

    }

    private fun productDescription() {


    }

    private fun updateFirmware() {


    }

    /**
     * Returning true puts this screen on the base fragment's loading helper.
     */
    override fun isEnableLoadingHelper(): Boolean = true
}
