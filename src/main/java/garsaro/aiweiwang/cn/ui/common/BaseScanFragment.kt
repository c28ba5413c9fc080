/*
 * Base fragment for camera scanning. After the lazy view setup, it binds itself as the click
 * listener and finds the preview and flash views by id. It then starts a CameraScan on the
 * preview, with vibration off and itself as the result callback. Subclasses supply a layout
 * containing previewView and ivFlash, and they handle the scan results. The camera starts on
 * resume and stops on pause only once lazyInitView has created it, and it is released on destroy.
 */
package garsaro.aiweiwang.cn.ui.common

import android.view.View
import androidx.camera.view.PreviewView
import androidx.databinding.ViewDataBinding
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseViewModel

abstract class BaseScanFragment<K : ViewDataBinding, V : BaseViewModel> : BaseVMFragment<K, V>(), View.OnClickListener,
    CameraScan.OnScanResultCallback {

    lateinit var mCameraScan: CameraScan

    private lateinit var mIvFlashlight: View
    private lateinit var mPreviewView: PreviewView

    override fun lazyInitView() {
        // 12 is the generated binding variable id for the click listener
        dataBinding.setVariable(12, this)
        mPreviewView = dataBinding.root.findViewById(R.id.previewView)
        mIvFlashlight = dataBinding.root.findViewById(R.id.ivFlash)
        mCameraScan = DefaultCameraScan(this, mPreviewView)
        mCameraScan.setOnScanResultCallback(this).setVibrate(false).startCamera()
    }

    override fun onResume() {
        super.onResume()
        if (this::mCameraScan.isInitialized) {
            mCameraScan.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::mCameraScan.isInitialized) {
            mCameraScan.stopCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mCameraScan.isInitialized) {
            mCameraScan.release()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                actionLeft()
            }
            R.id.ivFlash -> {
                toggleTorchState()
            }
        }
    }

    /**
     * Reads the current torch state and flips it, then mirrors the new state in the flash icon's
     * selected flag so the icon follows the torch.
     */
    protected open fun toggleTorchState() {
        val isTorch = mCameraScan.isTorchEnabled
        mCameraScan.enableTorch(!isTorch)
        mIvFlashlight.isSelected = !isTorch
    }

}
