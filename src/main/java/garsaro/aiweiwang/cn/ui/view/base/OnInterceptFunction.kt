/*
 * Wraps IndustryTextMenuLayout.onIntercept as an (Int) -> Boolean function value and returns its
 * result.
 */
package garsaro.aiweiwang.cn.ui.view.base

private class OnInterceptFunction(private val target: IndustryTextMenuLayout) : (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return target.onIntercept(p1)
    }
}
