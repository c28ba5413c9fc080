/*
 * Configures the shared alert popup from constructor arguments. The content, layout and both
 * callbacks are passed to BaseAlertPopupView and also returned through the overridden getters.
 * onCreate switches between a two-button and a single-button layout and sets the enter label.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import garsaro.aiweiwang.cn.R

/**
 * 标准的alert弹窗
 */
class StandardAlertPopupView(
    context: Context,
    private val content: CharSequence,
    private val layoutId: Int = R.layout.popupview_standar_alert_layout,
    finishOnCancel: Boolean = true,
    private var cancelFunction: ((BasePopupView) -> Unit)? = null,
    private var confirmFunction: ((BasePopupView) -> Unit)? = null,
    private val isRadio: Boolean = false,
    private val enterText: String = ""
) :
    BaseAlertPopupView(
        context,
        content,
        layoutId,
        finishOnCancel,
        cancelFunction,
        confirmFunction
    ) {

    /**
     * The getters and setters below read and replace the properties kept in this class, so a
     * callback swapped in later through a setter is the one its getter returns.
     */
    override fun getContent(): CharSequence {
        return content
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getCancelFunction(): ((BasePopupView) -> Unit)? {
        return cancelFunction
    }

    override fun setCancelFunction(cancelFunction: ((BasePopupView) -> Unit)?) {
        this.cancelFunction = cancelFunction
    }

    override fun getConfirmFunction(): ((BasePopupView) -> Unit)? {
        return confirmFunction
    }

    override fun setConfirmFunction(confirmFunction: ((BasePopupView) -> Unit)?) {
        this.confirmFunction = confirmFunction
    }

    fun isRadio(): Boolean {
        return isRadio
    }

    fun getEnterText(): String {
        return enterText
    }

    /**
     * When isRadio is true, the cancel button and the second divider line are hidden, leaving only
     * the enter button. enterText is written to the enter view in both modes.
     */
    override fun onCreate() {
        super.onCreate()
        getCancelView().visibility =
            if (isRadio) View.GONE else View.VISIBLE
        getLine2().visibility = if (!isRadio) View.VISIBLE else View.GONE
        getEnterView().text = enterText
    }
}
