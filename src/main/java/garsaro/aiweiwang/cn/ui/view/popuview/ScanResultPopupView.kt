/*
 * Shows a centered popup that presents one scanned string as plain text, as a CODE_128 barcode or
 * as a QR code, chosen through a radio group. When the enter button is tapped, it hands the chosen
 * form back through CallBackResult. Views are bound in initPopupContent, so setContent may only be
 * called after that. Code bitmaps are built lazily on selection or eagerly by setContent, are
 * shared between the selection handler and the enter handler, and are recycled on detach.
 * Dismissal resets the selection to the first radio item.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup

/**
 * @FileName    :   garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView.kt
 * @Description :   扫描展示dialog
 */
class ScanResultPopupView(
    context: Context,
    content: CharSequence,
    call: CallBackResult,
    bindLayoutId: Int = R.layout.popupview_scan
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Called with onCancel when the cancel button is tapped, just before the popup dismisses; it
     * is set through setListener.
     */
    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null
    private lateinit var resultRadioGroup: CustomRadioGroup
    private lateinit var ivScanCode: ImageView
    private lateinit var tvResult: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvEnter: TextView
    /**
     * Source string for the text view and for both encoded images; setContent replaces it.
     */
    var mContent: CharSequence = ""
    /**
     * Stays null until a CODE_128 image is built successfully; the enter handler treats null as a
     * value that could not be encoded.
     */
    private var mBitmapOneCode: Bitmap? = null
    /**
     * Stays null until a QR image is built successfully; it has the same meaning for the enter
     * handler as the barcode bitmap.
     */
    private var mBitmapQrCode: Bitmap? = null
    /**
     * Current output form, kept in step with the radio selection and read when enter is tapped.
     */
    private var mDistinguishType =
        ScanResultPopupView.DistinguishType.TEXT
    /**
     * Encoding hints for both code types: UTF-8 text, the highest QR error correction level H and
     * no quiet-zone margin.
     */
    private val hints: Map<EncodeHintType, Any?> = hashMapOf<EncodeHintType, Any?>(
        EncodeHintType.CHARACTER_SET to "utf-8",
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.MARGIN to 0
    )
    private var mCall: CallBackResult

    /**
     * bindLayoutId is assigned before addInnerContent() so that getImplLayoutId already returns
     * the constructor's layout when the content is added.
     */
    init {
        this.mContent = content
        this.bindLayoutId = bindLayoutId
        mCall = call
        addInnerContent()
    }

    override fun getImplLayoutId(): Int {
        return bindLayoutId
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                cancelListener?.onCancel()
                dismiss()
            }

            // The returned entity always carries the selected type. For the two code types, its
            // content is the format_does_not_match string instead of mContent when the matching
            // bitmap is null, for example because encoding threw.
            R.id.tvEnter -> {
                val formatDoesNotMatch = getString(R.string.format_does_not_match)
                mCall.also {
                    when (mDistinguishType) {
                        ScanResultPopupView.DistinguishType.TEXT -> {
                            mCall.comeBackDistinguishEntity(
                                ScanResultPopupView.DistinguishEntity(
                                    distinguishType = mDistinguishType,
                                    content = mContent.toString()
                                )
                            )
                        }

                        ScanResultPopupView.DistinguishType.ONE_DIMENSIONAL_CODE -> {
                            mCall.comeBackDistinguishEntity(
                                ScanResultPopupView.DistinguishEntity(
                                    distinguishType = mDistinguishType,
                                    content = if (mBitmapOneCode == null) formatDoesNotMatch else mContent.toString()
                                )
                            )
                        }

                        ScanResultPopupView.DistinguishType.QR_CODE -> {
                            mCall.comeBackDistinguishEntity(
                                ScanResultPopupView.DistinguishEntity(
                                    distinguishType = mDistinguishType,
                                    content = if (mBitmapQrCode == null) formatDoesNotMatch else mContent.toString()
                                )
                            )
                        }

                        else -> {}
                    }
                }
                confirmListener?.onConfirm()
                // Dismisses only if the popup is configured to close automatically; otherwise it
                // stays open after the callback.
                if (popupInfo.autoDismiss) dismiss()
            }
        }
    }

    interface CallBackResult {
        fun comeBackDistinguishEntity(distinguishEntity: ScanResultPopupView.DistinguishEntity)
    }

    /**
     * Binds the views, fills the radio group from R.array.scan starting at index 0 and wires the
     * click handlers; the lateinit fields cannot be used before this runs.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        resultRadioGroup = findViewById(R.id.resultRadioGroup)
        ivScanCode = findViewById(R.id.ivScanCode)
        tvResult = findViewById(R.id.tvResult)
        tvCancel = findViewById(R.id.tvCancel)
        tvEnter = findViewById(R.id.tvEnter)
        tvResult.text = mContent

        resultRadioGroup.setStringResource(
            R.array.scan, 0,
            bgColorArray = intArrayOf(
                getColorAgency(R.color.color0091FF),
                getColorAgency(R.color.colorF2F2F2)
            ), size = 14F
        )

        resultRadioGroup.setOnClickProxyListener(object : CustomRadioGroup.OnClickProxyListener {
            override fun onClick(index: Int, isSelect: Boolean) {
                // Radio indices are compared with enum ordinals, so the items in R.array.scan must
                // follow the enum's order: index 0 is TEXT, 1 is QR_CODE and 2 is
                // ONE_DIMENSIONAL_CODE.
                when (index) {
                    (DistinguishType.TEXT.ordinal) -> {
                        tvResult.visibility = View.VISIBLE
                        ivScanCode.visibility = View.GONE
                        mDistinguishType =
                            ScanResultPopupView.DistinguishType.TEXT
                    }

                    (DistinguishType.ONE_DIMENSIONAL_CODE.ordinal) -> {
                        // Built at most once per bitmap lifetime and sized to the image view's
                        // current width and height. A failure clears the image and leaves the
                        // bitmap null, so the next selection tries again.
                        if (mBitmapOneCode == null) {
                            try {
                                mBitmapOneCode = CodeUtils.createBarCode(
                                    mContent.toString(),
                                    com.google.zxing.BarcodeFormat.CODE_128,
                                    ivScanCode.width,
                                    ivScanCode.height,
                                    hints,
                                    true
                                )
                                ivScanCode.setImageBitmap(mBitmapOneCode)
                            } catch (e: Exception) {
                                ivScanCode.setImageDrawable(null)
                            }
                        }
                        // Reapplies the cached bitmap and fit-center scaling on every selection,
                        // because the QR branch may have put its own image into the shared image
                        // view.
                        if (mBitmapOneCode != null) {
                            ivScanCode.scaleType = ImageView.ScaleType.FIT_CENTER
                            ivScanCode.setImageBitmap(mBitmapOneCode)
                        }
                        tvResult.visibility = View.GONE
                        ivScanCode.visibility = View.VISIBLE
                        mDistinguishType =
                            ScanResultPopupView.DistinguishType.ONE_DIMENSIONAL_CODE
                    }

                    (DistinguishType.QR_CODE.ordinal) -> {
                        // Same lazy build as the barcode branch, with the last createBarCode flag
                        // set to false instead of true.
                        if (mBitmapQrCode == null) {
                            try {
                                mBitmapQrCode = CodeUtils.createBarCode(
                                    mContent.toString(),
                                    com.google.zxing.BarcodeFormat.QR_CODE,
                                    ivScanCode.width,
                                    ivScanCode.height,
                                    hints,
                                    false
                                )
                                ivScanCode.setImageBitmap(mBitmapQrCode)
                            } catch (e: Exception) {
                                ivScanCode.setImageDrawable(null)
                            }
                        }
                        if (mBitmapQrCode != null) {
                            ivScanCode.scaleType = ImageView.ScaleType.FIT_CENTER
                            ivScanCode.setImageBitmap(mBitmapQrCode)
                        }
                        tvResult.visibility = View.GONE
                        ivScanCode.visibility = View.VISIBLE
                        mDistinguishType =
                            ScanResultPopupView.DistinguishType.QR_CODE
                    }
                }
            }
        })
        // Routes both buttons to onClick above.
        setOnClickListenerAgency(this, tvCancel, tvEnter)
    }

    /**
     * Re-encodes both formats right away for the new string and stores null for any format that
     * throws, so the enter handler reports format_does_not_match for it. The image view is only
     * cleared here; the new bitmap appears on the next radio selection. It reads the lateinit
     * views, so it must run after initPopupContent.
     */
    fun setContent(content: String) {
        mContent = content
        tvResult.text = mContent
        ivScanCode.setImageDrawable(null)
        mBitmapOneCode = try {
            CodeUtils.createBarCode(
                mContent.toString(),
                com.google.zxing.BarcodeFormat.CODE_128,
                ivScanCode.width,
                ivScanCode.height,
                hints,
                true
            )
        } catch (e: Exception) {
            null
        }
        mBitmapQrCode = try {
            CodeUtils.createBarCode(
                mContent.toString(),
                com.google.zxing.BarcodeFormat.QR_CODE,
                ivScanCode.width,
                ivScanCode.height,
                hints,
                false
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 设置取消和确定按钮的回调
     */
    fun setListener(
        confirmListener: OnConfirmListener?,
        cancelListener: OnCancelListener? = null
    ): ScanResultPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    /**
     * 最大宽度限制
     */
    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the window width, for example 864 px on a 1080 px wide window.
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    /**
     * Frees the native memory of both bitmaps and nulls them, so a later selection rebuilds them
     * instead of drawing a recycled bitmap.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBitmapOneCode != null) {
            mBitmapOneCode!!.recycle()
            mBitmapOneCode = null
        }
        if (mBitmapQrCode != null) {
            mBitmapQrCode!!.recycle()
            mBitmapQrCode = null
        }
    }

    /**
     * Clicks the first radio item so the popup reopens in TEXT mode with the text view shown.
     */
    override fun onDismiss() {
        super.onDismiss()
        resultRadioGroup.getChildAt(0).performClick()
    }

    /**
     * Declaration order matters, because initPopupContent matches these ordinals against
     * radio-group indices.
     */
    enum class DistinguishType {
        TEXT,//文字
        QR_CODE,//二维码
        ONE_DIMENSIONAL_CODE,//一维码
    }

    /**
     * Result passed to CallBackResult; its content is either the scanned string or the
     * format-mismatch message.
     */
    data class DistinguishEntity(
        val distinguishType: ScanResultPopupView.DistinguishType,
        val content: String
    )
}
