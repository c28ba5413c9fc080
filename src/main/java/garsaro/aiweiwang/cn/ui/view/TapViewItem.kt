/*
 * Holds a tab's title, font size and icon resource id as read-only values.
 */
package garsaro.aiweiwang.cn.ui.view

class TapViewItem(
        val title: String,
        val fontSize: Float,
        val ico: Int) {
}
