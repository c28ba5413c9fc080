/*
 * Reads a code either live from the camera preview or from one gallery image, and on a non-empty
 * decode posts the text under the "SHOW_DISTINGUISH_POPUP_VIEW" key and closes. initialize must
 * run first: it creates mCameraScan, registers this activity as its result callback, starts the
 * camera and adds a title bar whose right text opens the gallery picker. Live scans end in
 * onScanResultCallback, and picked images end in the picker's onResult, which decodes the file off
 * the main thread. Click handlers read and flip the torch state held by mCameraScan, and onDestroy
 * releases it.
 */
package garsaro.aiweiwang.cn.ui.industry.scan

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welvelin.sdk.BYPrintPort
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.google.zxing.Result
import com.inuker.bluetooth.library.BluetoothClient
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.databinding.IndustryActivityScanBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter

class IndustryScanActivity : BaseLoadingActivity<IndustryActivityScanBinding,BaseViewModel>(),
    HasAndroidInjector, View.OnClickListener, CameraScan.OnScanResultCallback {

    /**
     * Created in initialize and read by onClick, toggleTorchState and onDestroy, so those all rely
     * on initialize having run first.
     */
    private lateinit var mCameraScan: CameraScan

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var mBluetoothClient: BluetoothClient

    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(this,viewModelFactory)[BaseViewModel::class.java]
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.industry_activity_scan
    }

    override fun initialize() {
        dataBinding.setListener(this)
        // The scanner draws into the layout's previewView and sends decoded frames to
        // onScanResultCallback.
        mCameraScan = DefaultCameraScan(this, dataBinding.previewView)
        mCameraScan.setOnScanResultCallback(this)
            .setVibrate(false)
            .startCamera()
        val helper = LoadingHelper(this)
        helper.register(
            ViewType.TITLE,
            TitleBarUniversalAdapter(
                title = getString(R.string.scan_code),
                isShowRightText = true,
                rightText = getString(R.string.photo_album),
                action = this::titleAction
            )
        )
        helper.setDecorHeader(ViewType.TITLE)
    }

    var avatarFile: File? = null
    /**
     * Only the title bar's right text reacts here, and any other view id is ignored.
     */
    fun titleAction(v: View) {
        when (v.id) {
            R.id.tvRight -> {
                selectImage()
            }
        }
    }
    private fun selectImage(){
        // The picker allows at most one image, so onResult reads only the first entry.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine()).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {

            }

            override fun onResult(result: ArrayList<LocalMedia>) {
                // Keeps the path of the compressed copy, or of the original file when no copy was
                // made, in avatarFile for the decode below.
                avatarFile= File(result[0].compressPath ?: result[0].realPath)
                // Decoding an image file blocks, so it runs on the IO dispatcher in a scope tied
                // to this activity's lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {
                    val s=CodeUtils.parseCode(avatarFile!!.absolutePath)
                    // A non-empty result is handled like a live scan: it is posted and then the
                    // screen closes. Otherwise the can_only_recognize message is shown and the
                    // screen stays open.
                    if (!s.isNullOrEmpty()){
                        postObject("SHOW_DISTINGUISH_POPUP_VIEW", s)
                        finish()
                    }else{
                        val msg= getString(R.string.can_only_recognize)
                        toast(msg)
                    }

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            R.id.ivFlash -> toggleTorchState()
            R.id.tvConsumerScanCodeConnection -> mCameraScan.enableTorch(!mCameraScan.isTorchEnabled)
        }

    }

    /**
     * Reads the torch state once and sets both the camera and ivFlash's selected state to its
     * opposite, so a torch that is off turns on and the icon becomes selected.
     */
    protected fun toggleTorchState() {
        val isTorchOn = mCameraScan.isTorchEnabled
        mCameraScan.enableTorch(!isTorchOn)
        dataBinding.ivFlash.isSelected = !isTorchOn
    }

    override fun onDestroy() {
        // Frees the camera before the base class tears down the activity.
        mCameraScan.release()
        super.onDestroy()
    }

    override fun onScanResultCallback(result: Result): Boolean {
        // Only non-empty text posts the result and closes the screen, but true is returned in
        // every case.
        if (result.text.isNotEmpty()) {
            this.postObject("SHOW_DISTINGUISH_POPUP_VIEW", result.text)
            finish()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    PictureSelector.obtainSelectorList(data)
                }
            }
        }
    }
}
