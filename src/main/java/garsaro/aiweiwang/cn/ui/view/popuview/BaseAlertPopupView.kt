/*
 * Abstract centered dialog with a cancel and a confirm button, drawn from a layout that the
 * subclass supplies through layoutId. initPopupContent looks up four views by id, fills the
 * content text, and routes clicks on cancel and confirm to onClick. On cancel, the popup is
 * dismissed before the callback, and only if finishOnCancel is set. On confirm, the callback runs
 * first, and dismissal then follows XPopup's autoDismiss setting. Width is capped at 80% of the
 * window.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

/**
 * 自定义带有取消和确定的弹框
 */
abstract class BaseAlertPopupView(context: Context, open val content: CharSequence,
                                  open val layoutId: Int,
                                  private val finishOnCancel: Boolean = true,
                                  open var cancelFunction: ((BasePopupView) -> Unit)? = null,
                                  open var confirmFunction: ((BasePopupView) -> Unit)? = null)
    : CenterPopupView(context), View.OnClickListener {

    protected lateinit var cancelView: View

    protected lateinit var enterView: TextView

    protected lateinit var line2: View

    private lateinit var tvContent: TextView

    /**
     * The supplied layout must contain views with the ids cancel, confirm, line2 and tv_content,
     * because initPopupContent looks up all four.
     */
    override fun getImplLayoutId(): Int = layoutId

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                // When finishOnCancel is false the popup stays open, and the callback receives
                // this view so it can dismiss it itself.
                if (finishOnCancel) {
                    dismiss()
                }
                cancelFunction?.invoke(this)
            }
            R.id.confirm -> {
                // The callback runs while the popup is still showing.
                confirmFunction?.invoke(this)
                if (popupInfo.autoDismiss) dismiss()
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        cancelView = findViewById(R.id.cancel)
        enterView = findViewById(R.id.confirm)
        line2 = findViewById(R.id.line2)
        tvContent = findViewById(R.id.tv_content)
        tvContent.text = content
        // Only cancel and confirm are wired to onClick; line2 is only exposed to subclasses.
        setOnClickListenerAgency(this, cancelView, enterView)
    }

    override fun getMaxWidth(): Int {
        super.getMaxWidth()
        // The result of super is not used; a 1080 px window gives a width of 864.
        return (XPopupUtils.getWindowWidth(context) * .8f).toInt()
    }
}
