/*
 * Wraps IndustryTextMenuLayout.fontAlignChange as an (Int, Boolean) function value and passes both
 * arguments through unchanged.
 */
package garsaro.aiweiwang.cn.ui.view.base

private class FontAlignChangeFunction(private val target: IndustryTextMenuLayout) :
    (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        target.fontAlignChange(p1, p2)
    }
}
