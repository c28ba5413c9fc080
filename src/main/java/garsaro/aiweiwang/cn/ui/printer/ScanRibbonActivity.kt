/*
 * Runs a full-screen camera scanner that reads a QR code from a paper tape and adds that tape to
 * the user's collection. initialize starts DefaultCameraScan on the preview view and registers
 * this activity for decoded results. onScanResultCallback filters the text, stops the camera,
 * parses it into a PaperEntity and hands its number to ScanRibbonViewModel. When that request
 * succeeds, the callback finds the matching ribbon in mRibbons, posts it under
 * "ADD_RIBBON_FROM_KEY" and opens MainEditActivity.
 */
package garsaro.aiweiwang.cn.ui.printer

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.lxj.xpopup.interfaces.OnConfirmListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.PaperEntity
import garsaro.aiweiwang.cn.databinding.ActivityScanBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityLaunch
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity

/**
 * Desc   扫描色带
 */
class ScanRibbonActivity : BaseLoadingActivity<ActivityScanBinding, ScanRibbonViewModel>(), HasAndroidInjector, View.OnClickListener, CameraScan.OnScanResultCallback {
    // 注意导包 javax.inject.Inject;
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // 扫码预览工具类
    private lateinit var mCameraScan: CameraScan

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is a lateinit injected field, so it must be set by injection before the view
     * model is first requested.
     */
    override fun viewModel(): ScanRibbonViewModel = ViewModelProvider(this, viewModelFactory).get(ScanRibbonViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int = R.layout.activity_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature only works before any content view is set, so the window is
        // configured ahead of super.onCreate.
        initWindow()
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化窗口
     */
    private fun initWindow() {
        //去除窗口标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //去除状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun initialize() {
        dataBinding.listener = this
        // mCameraScan is lateinit and assigned only here, so onClick and onDestroy depend on
        // initialize having run first.
        mCameraScan = DefaultCameraScan(this, dataBinding.previewView)
        mCameraScan.setOnScanResultCallback(this)
            .setVibrate(false) // 设置是否震动
            .startCamera()
        dataBinding.tvTip.text = getString(R.string.qr_code_on_paper_tape)
    }

    override fun onResume() {
        super.onResume()
        this.initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            // The torch is toggled by reading its current state and requesting the opposite.
            R.id.tvConsumerScanCodeConnection -> mCameraScan.enableTorch(!mCameraScan.isTorchEnabled) // 开启手电筒或者关闭
        }
    }

    override fun onDestroy() {
        mCameraScan.release()
        super.onDestroy()
    }

    override fun onScanResultCallback(result: Result): Boolean {
        val resultStr = result.text
        // A code is rejected only when its text contains neither "qrcode" nor "number"; text
        // containing either one goes on to JSON parsing.
        if (resultStr.contains("qrcode").not() && resultStr.contains("number").not()) {
            // 不是纸带二维码，提示重新扫描
            mCameraScan.stopCamera()
            val entity = PopupViewEntity().also {
                it.context = this@ScanRibbonActivity
                it.isShow = true
                it.affirmContent = it.getString(R.string.scan_the_qr_code_of_the_paper_tape)
                it.affirmConfirmText = it.getString(R.string.allRight)
                it.affirmConfirmListener = OnConfirmListener { mCameraScan.startCamera() }
            }
            CreateXPopupHelper.createAffirmPopupView(entity)
            return true
        }
        mCameraScan.stopCamera()
        // The scanned text is parsed as JSON, and only its number field is sent on.
        val paperEntity = runCatching { result.text.gsonFormat(PaperEntity::class.java) }.getOrNull()
        if (paperEntity == null) {
            mCameraScan.startCamera()
            return true
        }
        // The view model attaches this action only to its success dialog, so after an error the
        // screen neither refreshes the list nor navigates; it starts the camera again instead.
        viewModel!!.requestAddBackgroundPersonal(paperEntity.number, errorAction = { mCameraScan.startCamera() }) {
            // 更新扫描的纸带数据
            refreshPaperTapeList(paperEntity.number)
            startActivityLaunch(MainEditActivity::class.java)
        }
        return true
    }

    /**
     * 更新扫描的纸带数据
     * 从纸带列表中找到该纸带数据并发送
     */
    private fun refreshPaperTapeList(number: String) {
        viewModel!!.run {
            // mRibbons is assigned in the success branch before the dialog carrying this action is
            // posted, so it holds the fresh list here; every ribbon whose number matches is posted
            // with choose cleared.
            mRibbons.value!!.forEach {
                if (number == it.number) {
                    it.isChoose = false
                    this@ScanRibbonActivity.postObject("ADD_RIBBON_FROM_KEY", it)
                }
            }
        }
    }
}
