/*
 * Configures the shared alert popup from constructor arguments. The content, layout and both
 * callbacks are passed to BaseAlertPopupView and also override its properties.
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
    override val content: CharSequence,
    override val layoutId: Int = R.layout.popupview_standar_alert_layout,
    finishOnCancel: Boolean = true,
    override var cancelFunction: ((BasePopupView) -> Unit)? = null,
    override var confirmFunction: ((BasePopupView) -> Unit)? = null,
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

    fun isRadio(): Boolean {
        return isRadio
    }

    fun getEnterText(): String {
        return enterText
    }

    /**
     * When isRadio is true, the cancel button and the second divider line are hidden, leaving only
     * the enter button. A non-empty enterText is written to the enter view in both modes.
     */
    override fun onCreate() {
        super.onCreate()
        cancelView.visibility =
            if (isRadio) View.GONE else View.VISIBLE
        line2.visibility = if (!isRadio) View.VISIBLE else View.GONE
        if (enterText.isNotEmpty()) enterView.text = enterText
    }
}
