/*
 * Shows a bottom sheet with two buttons: cancel dismisses it, and confirm calls the listener with
 * this popup without dismissing, so closing is left to the listener.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

@SuppressLint("ViewConstructor")
class BottomPersonalSharePopupView(
    context: Context,
    private val shareConfirmListener: (BasePopupView) -> Unit
) : BottomPopupView(context), View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel ->
                dismiss()

            R.id.tvEnter ->
                shareConfirmListener.invoke(this)
        }
    }

    /**
     * Bound in onCreate, so reading either view before then throws.
     */
    lateinit var tvCancel: View

    lateinit var tvEnter: View


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_personal_share_template
    }

    override fun onCreate() {
        super.onCreate()
        tvEnter = findViewById(R.id.tvEnter)
        tvCancel = findViewById(R.id.tvCancel)
        // Registers this popup as the click handler for both buttons, and onClick routes them by
        // view id.
        setOnClickListenerAgency(this,this, tvEnter, tvCancel)
    }
}
