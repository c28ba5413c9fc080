/*
 * Shows a centred confirmation dialog with a message and a single confirm button, inflated from a
 * layout the caller can replace. The constructor stores the layout, button text and message, then
 * builds the inner content. When XPopup later calls initPopupContent, the views are looked up and
 * the stored text is copied into them, so setters only take effect if called before the popup is
 * set up. Confirm clicks reach confirmListener and dismiss the dialog only when autoDismiss is on.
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

class AffirmPopupView (
    context: Context,
    content: CharSequence,
    bindLayoutId: Int = R.layout.popupview_affirm,
    confirmText: CharSequence = context.resources.getString(R.string.confirm)
    ) : CenterPopupView(context), View.OnClickListener {
    /**
     * The init block replaces this with the constructor argument, so this default only holds until
     * init runs.
     */
    private var confirmText: CharSequence = getString(R.string.confirm)
    var content:CharSequence? = ""
    private lateinit var tvContent: TextView
    private lateinit var ivEnter: ImageTextView

    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    init {
        // Must be set before addInnerContent, because that inflates whatever getImplLayoutId
        // returns, and getImplLayoutId returns this field.
        this.bindLayoutId = bindLayoutId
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
            // Confirm leaves the dialog open when autoDismiss is off, while the cancel branch
            // below always dismisses.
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
        this.ivEnter = findViewById(R.id.ivEnter)
        this.tvContent = findViewById(R.id.tv_content)
        setOnClickListenerAgency(this,this,ivEnter)

        // A null or empty message hides the text view instead of leaving a blank gap.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        } else {
            tvContent.visibility = GONE
        }

        // An empty confirm text keeps whatever label the layout itself defines.
        if (!TextUtils.isEmpty(confirmText.toString())) ivEnter.setText(confirmText.toString())
    }

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener? = null): AffirmPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    /**
     * Returns this for chaining, and only counts if called before initPopupContent copies the text
     * into the button.
     */
    fun setConfirmText(confirmText: CharSequence): AffirmPopupView {
        this.confirmText = confirmText
        return this
    }
}
