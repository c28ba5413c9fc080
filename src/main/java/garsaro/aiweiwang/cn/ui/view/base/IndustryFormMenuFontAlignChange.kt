/*
 * Wraps IndustryFormMenuLayout.fontAlignChange as an (Int, Boolean) function. The stored receiver
 * is cast on every call, so any other receiver throws ClassCastException.
 */
package garsaro.aiweiwang.cn.ui.view.base

import kotlin.jvm.internal.FunctionReferenceImpl

class IndustryFormMenuFontAlignChange(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, IndustryFormMenuLayout::class.java, "fontAlignChange", "fontAlignChange(IZ)V", 0),
    (Int, Boolean) -> Any? {
    override fun invoke(p1: Int, p2: Boolean) {
        (receiver as IndustryFormMenuLayout).fontAlignChange(p1, p2)
    }
}
