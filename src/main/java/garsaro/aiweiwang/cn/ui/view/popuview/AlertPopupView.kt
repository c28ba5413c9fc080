/*
 * Shows a centred dialog with a message, a cancel button and a confirm button, inflated from a
 * layout the caller can replace. The constructor stores the layout, both labels and the message,
 * then builds the inner content. XPopup runs initPopupContent when the popup is set up, which
 * binds the views and copies the stored texts into them, so setCancelText and setConfirmText only
 * count if called before then. Confirm reports to confirmListener and dismisses only under
 * autoDismiss. Cancel reports to cancelListener and always dismisses.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.view.ImageTextView

class AlertPopupView (
    context: Context,
    content: CharSequence,
    bindLayoutId: Int = R.layout.popupview_layout_affirm_input_size,
    cancelText: CharSequence = context.resources.getString(R.string.cancel),
    confirmText: CharSequence = context.resources.getString(R.string.confirm)
    ) : CenterPopupView(context), View.OnClickListener {
    /**
     * The init block overwrites this with the constructor argument, and likewise confirmText
     * below.
     */
    private var cancelText:CharSequence = getString(R.string.cancel)
    private var confirmText: CharSequence = getString(R.string.confirm)
    var content:CharSequence? = ""
    private lateinit var tvContent: TextView
    private lateinit var ivCancel: ImageTextView
    private lateinit var ivEnter: ImageTextView

    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    init {
        // Must be set before addInnerContent, which inflates the layout id that getImplLayoutId
        // returns from this field.
        this.bindLayoutId = bindLayoutId
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.content = content
        addInnerContent()
    }

    override fun getMaxWidth(): Int {
        // Caps the dialog at 90% of the window width, so a 1080 px window gives at most 972 px.
        return (XPopupUtils.getWindowWidth(getContext()) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return bindLayoutId
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivEnter) {
            if (confirmListener != null) {
                confirmListener!!.onConfirm()
            }
            // Without autoDismiss the dialog stays open after confirm, and the caller must dismiss
            // it.
            if (popupInfo.autoDismiss) {
                dismiss()
            }
        } else if (v.id == R.id.ivCancel) {
            if (cancelListener != null) {
                cancelListener!!.onCancel()
            }
            dismiss()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        this.ivCancel = findViewById(R.id.ivCancel)
        this.ivEnter = findViewById(R.id.ivEnter)
        this.tvContent = findViewById(R.id.tv_content)
        setOnClickListenerAgency(this,this,ivCancel,ivEnter)

        // A null or empty message hides the text view.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        } else {
            tvContent.visibility = GONE
        }

        // Empty labels leave the layout's own button text in place.
        if (!TextUtils.isEmpty(cancelText)) ivCancel.setText(cancelText.toString())
        if (!TextUtils.isEmpty(confirmText.toString())) ivEnter.setText(confirmText.toString())
    }

    /**
     * Both listeners default to null, so calling this with no arguments clears any listeners set
     * earlier. It returns this for chaining.
     */
    fun setListener(confirmListener: OnConfirmListener? = null, cancelListener: OnCancelListener? = null): AlertPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    fun setCancelText(cancelText: CharSequence): AlertPopupView {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: CharSequence): AlertPopupView {
        this.confirmText = confirmText
        return this
    }
}
