/*
 * Take-photo option sheet with no behavior of its own. It only supplies defaults and passes every
 * constructor argument unchanged to BaseBottomOptionPopupView.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import androidx.annotation.ColorRes
import com.lxj.xpopup.core.BasePopupView
import garsaro.aiweiwang.cn.R

/**
 * By default it uses the cancel string, the popupview_take_photo layout, dismissal on selection
 * and color111111, and it has no callbacks.
 */
class BottomTakePhotoOptionPopupView(
    context: Context,
    override val content: CharSequence = context.getString(R.string.cancel),
    override val innerLayoutId: Int = R.layout.popupview_take_photo,
    override val dismissOnSelectOption: Boolean = true,
    @ColorRes override val colorId: Int = R.color.color111111,
    override var cancelFunction: ((BasePopupView) -> Unit)? = null,
    override var bottomOptionFunction: (Int.() -> Unit)? = null
) : BaseBottomOptionPopupView(context, content, innerLayoutId, dismissOnSelectOption, colorId, cancelFunction, bottomOptionFunction)
