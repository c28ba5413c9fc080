/*
 * Exposes IndustryFormMenuLayout.onIntercept as an (Int) function and returns its result. The
 * receiver is cast on each invoke, so it must be that layout.
 */
package garsaro.aiweiwang.cn.ui.view.base

import kotlin.jvm.internal.FunctionReferenceImpl

class IndustryFormMenuInterceptFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, IndustryFormMenuLayout::class.java, "onIntercept", "onIntercept(I)Z", 0),
    (Int) -> Any? {
    override fun invoke(p1: Int): Boolean {
        return (receiver as IndustryFormMenuLayout).onIntercept(p1)
    }
}
