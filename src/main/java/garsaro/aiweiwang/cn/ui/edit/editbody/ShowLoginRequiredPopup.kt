/*
 * Replaces the current alert popup with a second one asking the user to log in first. The second
 * popup cannot be closed by the back button or by touching outside it, so the user must pick one
 * of its two buttons.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import com.lxj.xpopup.XPopup
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView

internal class ShowLoginRequiredPopup(private val thisApply: AlertPopupView, private val fragment: EditBodyFragment) : () -> Unit {
    override fun invoke() {
        thisApply.dismiss()

        XPopup.Builder(fragment.requireContext())
            .dismissOnBackPressed(false)
            .hasBlurBg(true)
            .dismissOnTouchOutside(false)
            .asCustom(AlertPopupView(
                fragment.requireContext(),
                thisApply.getString(R.string.please_log_in_first),
                cancelText = thisApply.getString(R.string.cancel),
                confirmText = thisApply.getString(R.string.confirm)
            ).apply {
                setListener(
                    {
                        // Confirm opens LoginActivity through startActivityAgency and then closes
                        // this popup; the fragment itself is not finished here.
                        fragment.startActivityAgency(LoginActivity::class.java)
                        dismiss()
                    },
                    {
                        // Cancel only closes the popup.
                        dismiss()
                    }
                )
            })
            .show()
    }
}
