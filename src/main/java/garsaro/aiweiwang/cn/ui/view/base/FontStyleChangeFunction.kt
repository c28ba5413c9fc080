/*
 * Wraps IndustryTextMenuLayout.fontStyleChange as an (Int, Boolean) function value and passes both
 * arguments through unchanged.
 */
package garsaro.aiweiwang.cn.ui.view.base

private class FontStyleChangeFunction(private val target: IndustryTextMenuLayout) :
    (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        target.fontStyleChange(p1, p2)
    }
}
